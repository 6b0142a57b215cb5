/*
 * Handles the user info response. A non-null result gets the token from the HTTP client's
 * interceptor config, is stored in UserInfoStorage and is passed to the view. A null result or an
 * error reports onLoadFailed instead.
 */
package com.dalradex.compat.page.home;

import com.dalradex.common.bean.UserInfo;

import app.storage.UserInfoStorage;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.http.callback.DataCallback;

class UserInfoCallback extends DataCallback<UserInfo> {

    final HomePresenter presenter;

    UserInfoCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onData(UserInfo data) {
        if (data != null) {
            // The token is copied from the client config, so the stored record holds the token the
            // HTTP client is configured with.
            data.setToken(HttpClient.getInstance().getInterceptor().getConfig().token);

            UserInfoStorage.setUserInfo(data);
            ((HomeView) presenter.view).onUserInfoLoaded(data);
        } else {
            ((HomeView) presenter.view).onLoadFailed();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity error) {
        return super.shouldSkipError(error);
    }

    @Override
    protected boolean handleError(int code, String message) {
        ((HomeView) presenter.view).onLoadFailed();
        // The view is told about the failure first; the base class still decides the returned
        // result.
        return super.handleError(code, message);
    }

}
