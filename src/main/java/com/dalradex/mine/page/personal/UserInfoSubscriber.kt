/*
 * Stores the freshly fetched user info and reports success, or reports an error when no info came
 * back.
 */
package com.dalradex.mine.page.personal

import android.app.Activity
import app.storage.UserInfoStorage
import com.dalradex.common.bean.UserInfo
import dalradex.sdk.http.HttpClient
import dalradex.sdk.http.callback.DialogCallback

class UserInfoSubscriber constructor(private val presenter: AvatarPresenter, activity: Activity, showLoading: Boolean) : DialogCallback<UserInfo>(activity, showLoading) {
    override fun onData(userInfo: UserInfo?) {
        if (userInfo != null) {
            // Copies the current token from the HTTP client config before saving, so the stored
            // record carries that token rather than whatever the response held.
            userInfo.token = HttpClient.getInstance().interceptor.config.token

            UserInfoStorage.setUserInfo(userInfo)

            presenter.mView.showSuccess()
        } else {
            presenter.mView.showError()
        }
    }
}
