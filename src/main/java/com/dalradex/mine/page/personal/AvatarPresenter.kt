/*
 * Uploads a picture as the user's avatar, saves the returned file code into the profile, then
 * reloads the user info. The three requests are chained through two mappers and end in a
 * subscriber that stores the result.
 */
package com.dalradex.mine.page.personal

import android.app.Activity
import app.api2.UserApi
import dalradex.sdk.http.LifecycleObservable
import java.io.File

class AvatarPresenter : AvatarPresenterBase() {
    lateinit var commonModel: UserApi

    override fun onCreate() {
        // onCreate must run before uploadAvatar, or reading the lateinit commonModel throws.
        commonModel = UserApi()
    }

    fun uploadAvatar(file: File?) {
        LifecycleObservable.create(commonModel.uploadAvatar(1, file)
                .flatMap(AvatarUploadMapper(this))
                .flatMap(UserInfoFetchMapper(this)))
                .bindLifecycle(this)
                .subscribe(UserInfoSubscriber(this, mView.context as Activity, true))
    }
}
