/*
 * Applies the server's reported clock difference: the reduceTimes value is saved in
 * AppConfigStorage and then copied into the HTTP interceptor config, so both hold the same offset.
 */
package com.dalradex.compat.service

import app.storage.AppConfigStorage
import com.alibaba.fastjson.JSONObject
import dalradex.sdk.http.BaseEntity
import dalradex.sdk.http.HttpClient
import dalradex.sdk.http.callback.DataCallback

class ServerTimeCallback(showError: Boolean) : DataCallback<JSONObject>(showError) {

    override fun onData(result: JSONObject?) {
        // Responses without reduceTimes leave the stored and interceptor offsets untouched.
        if (result != null && result.containsKey("reduceTimes")) {
            val timeOffset = result.getLongValue("reduceTimes")
            // Offsets of up to one second are treated as none
            if (Math.abs(timeOffset) > 1000) {
                AppConfigStorage.setTimeOffset(timeOffset)
            } else {
                AppConfigStorage.setTimeOffset(0L)
            }
            // Reading back from storage keeps the interceptor in step with what was saved.
            HttpClient.getInstance().interceptor.config.timeOffset = AppConfigStorage.getTimeOffset()
        }
    }

    /**
     * Errors are ignored, so a failed sync keeps the previous offset.
     */
    override fun onError(code: Int, message: String) {
    }

    override fun onFinish() {
        super.onFinish()
    }

    override fun shouldSkipError(entity: BaseEntity<*>?): Boolean {
        return super.shouldSkipError(entity)
    }
}
