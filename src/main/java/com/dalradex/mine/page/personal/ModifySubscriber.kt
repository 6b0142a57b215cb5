/*
 * Applies a field edit the server accepted to the stored user info, then tells the view it saved.
 */
package com.dalradex.mine.page.personal

import android.app.Activity
import app.storage.UserInfoStorage
import dalradex.sdk.http.callback.DialogCallback

class ModifySubscriber(private val presenter: ModifyPresenter, private val key: String,
                       private val value: String, activity: Activity,
                       showLoading: Boolean) : DialogCallback<Any>(activity, showLoading) {
    override fun onData(data: Any?) {
        // Reads, changes and writes back the whole stored record, so only the edited field
        // changes; the response data itself is ignored.
        val userInfo = UserInfoStorage.getUserInfo()
        // An unknown key still rewrites the unchanged record and reports success.
        when (key) {
            "nickName" -> userInfo.nickName = value
            "slogan" -> userInfo.slogan = value
            else -> {
            }
        }
        UserInfoStorage.setUserInfo(userInfo)
        presenter.mView.showSaveSuccess()
    }
}
