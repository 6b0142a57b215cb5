/*
 * Handles the result of the logout request by removing the token and user id from the shared HTTP
 * interceptor config; finishing and error skipping stay with DataCallback.
 */
package com.dalradex.common.service

import android.util.Log
import dalradex.sdk.http.BaseEntity
import dalradex.sdk.http.HttpClient
import dalradex.sdk.http.callback.DataCallback

class LogoutCallback(showError: Boolean) : DataCallback<Any>(showError) {

    /**
     * Runs only for a successful response, so a failed logout leaves the stored credentials in
     * place.
     */
    override fun onData(obj: Any?) {
        Log.e("LogoutService","logoutSuccess-------thread:"+Thread.currentThread().name)
        // Clears the credentials used for signing requests
        val config = HttpClient.getInstance().interceptor.config
        config.token = null
        config.userId = null
    }

    override fun onFinish() {
        super.onFinish()
    }

    /**
     * Defers to the base class, so errors are filtered as for other callbacks.
     */
    override fun shouldSkipError(entity: BaseEntity<*>?): Boolean {
        return super.shouldSkipError(entity)
    }
}
