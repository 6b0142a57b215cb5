/*
 * Turns the upload response into the next request. When code is 0 and data holds fileCode, it
 * sends that code as the new avatar through updateUserInfo. Otherwise it reports an error to the
 * view and returns null in place of an Observable.
 */
package com.dalradex.mine.page.personal

import com.alibaba.fastjson.JSONObject
import dalradex.sdk.http.BaseEntity
import rx.Observable
import rx.functions.Func1

internal class AvatarUploadMapper(private val presenter: AvatarPresenter) : Func1<BaseEntity<JSONObject>, Observable<BaseEntity<Any>>> {
    override fun call(entity: BaseEntity<JSONObject>): Observable<BaseEntity<Any>>? {
        return if (entity.code == 0) {
            if (entity.data.containsKey("fileCode")) {
                presenter.commonModel.updateUserInfo(0.0, 0.0, null, null, entity.data.getString("fileCode"))
            } else {
                presenter.mView.showError()

                null
            }
        } else {
            presenter.mView.showError()

            null
        }
    }
}
