/*
 * Fetches the common app configuration from a service: start() sends a plain intent,
 * onHandleIntent calls fetchConfig, and fetchConfig subscribes CommonConfigCallback to UserApi's
 * appConfig request so the result reaches AppConfigStorage.
 */
package com.dalradex.compat.service

import android.content.Context
import android.content.Intent
import app.api2.UserApi
import com.dalradex.common.base.BaseIntentService
import dalradex.sdk.http.LifecycleObservable

class CommonConfigIntentService : BaseIntentService("CommonConfigIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        fetchConfig()
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, CommonConfigIntentService::class.java)
            context.startService(intent)
        }
    }

    private fun fetchConfig() {
        // A new UserApi is built for each fetch.
        val api = UserApi()
        LifecycleObservable.create(api.appConfig).subscribe(CommonConfigCallback(true))
    }
}
