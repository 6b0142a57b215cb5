/*
 * Chains a second request after a file upload: when the upload response has code 0 and carries a
 * fileCode, it submits that code with the stored record code and sport type.
 */
package com.dalradex.common.service

import app.api2.UserApi
import com.alibaba.fastjson.JSONObject
import dalradex.sdk.http.BaseEntity
import rx.Observable
import rx.functions.Func1

internal class FileCodeMapper(private val builder: UserApi, private val runRecordCode: String, private val sportType: Int) : Func1<BaseEntity<JSONObject>, Observable<BaseEntity<Any>>?> {

    override fun call(entity: BaseEntity<JSONObject>): Observable<BaseEntity<Any>>? {
        if (entity.code == 0 && entity.data.containsKey("fileCode")) {
            return builder.submitForm(runRecordCode, sportType, entity.data.getString("fileCode"))
        }
        // Any other response, including a nonzero code or a missing fileCode, gets null instead of
        // a submit request.
        return null;
    }
}
