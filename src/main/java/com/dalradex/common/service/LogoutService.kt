/*
 * Sends the logout request from a service: start() fires a plain intent, onHandleIntent calls
 * logout, and logout subscribes LogoutCallback to UserApi's empty-response request.
 */
package com.dalradex.common.service

import android.content.Context
import android.content.Intent
import app.api2.UserApi
import com.dalradex.common.base.BaseIntentService
import dalradex.sdk.http.LifecycleObservable

class LogoutService : BaseIntentService("LogoutService") {

    override fun onHandleIntent(intent: Intent?) {
        logout()
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, LogoutService::class.java)
            // The intent carries no extras, and onHandleIntent ignores its contents.
            context.startService(intent)
        }
    }

    private fun logout() {
        val api = UserApi()

        LifecycleObservable.create(api.getEmptyResponse())
                .subscribe(LogoutCallback(true))
    }
}
