/*
 * Last step of the avatar upload chain. It saves the fetched user to storage and then tells the
 * view to refresh; null data makes the view show the upload error instead.
 */
package com.dalradex.compat.page.mine;

import android.app.Activity;

import com.dalradex.common.bean.UserInfo;

import app.storage.UserInfoStorage;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.http.callback.DialogCallback;

class UserInfoCallback extends DialogCallback<UserInfo> {
    final MinePresenter presenter;

    UserInfoCallback(MinePresenter presenter, Activity activity, boolean dialog) {
        super(activity, dialog);
        this.presenter = presenter;
    }

    @Override
    protected void onData(UserInfo data) {
        if (data != null) {
            // Before saving, the fetched user gets the token from the HTTP client's config, so the
            // stored record keeps the token the client is currently using.
            data.setToken(HttpClient.getInstance().getInterceptor().getConfig().token);
            UserInfoStorage.setUserInfo(data);
            presenter.view.onUserInfoUpdated();
        } else {
            presenter.view.showUploadError();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity baseEntity) {
        return super.shouldSkipError(baseEntity);
    }


}
