/*
 * Triggers the server time sync: start() launches the service, onHandleIntent calls syncTime, and
 * syncTime subscribes ServerTimeCallback to UserApi's jsonResult request, whose callback updates
 * the stored offset.
 */
package com.dalradex.compat.service

import android.content.Context
import android.content.Intent
import app.api2.UserApi
import com.dalradex.common.base.BaseIntentService
import dalradex.sdk.http.LifecycleObservable

class SyncTimeIntentService : BaseIntentService("ServerTimeIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        syncTime()
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, SyncTimeIntentService::class.java)
            context.startService(intent)
        }
    }

    private fun syncTime() {
        val api = UserApi()
        LifecycleObservable.create(api.jsonResult).subscribe(ServerTimeCallback(true))
    }
}
