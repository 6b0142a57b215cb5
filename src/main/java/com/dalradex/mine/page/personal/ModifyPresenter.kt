/*
 * Sends one profile field change to the server, placing the value in the nickName or slogan slot
 * by key and leaving the other slots null. ModifySubscriber handles the result.
 */
package com.dalradex.mine.page.personal

import android.app.Activity
import app.api2.UserApi
import dalradex.sdk.http.LifecycleObservable

class ModifyPresenter : ModifyPresenterBase() {
    private lateinit var commonModel: UserApi

    override fun onCreate() {
        commonModel = UserApi()
    }

    fun updateProfile(key: String, value: String) {
        // A key other than nickName or slogan sends every text slot as null.
        LifecycleObservable.create(commonModel.updateUserInfo(0.0, 0.0,
                if ("nickName" == key) value else null, if ("slogan" == key) value else null, null))
                .bindLifecycle(this)
                .subscribe(ModifySubscriber(this, key, value, mView.context as Activity, true))
    }
}
