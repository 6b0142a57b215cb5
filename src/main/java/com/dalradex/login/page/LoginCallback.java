/*
 * Receives the login response and hands the UserInfo to the presenter's view through
 * onLoginSuccess. The onFinish and shouldSkipError overrides here only delegate to DialogCallback.
 */
package com.dalradex.login.page;

import android.app.Activity;

import com.dalradex.common.bean.UserInfo;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DialogCallback;

class LoginCallback extends DialogCallback<UserInfo> {

    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter, Activity activity, boolean interceptError) {
        super(activity, interceptError);
        this.presenter = presenter;
    }

    @Override
    protected void onData(UserInfo data) {
        presenter.view.onLoginSuccess(data);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity response) {
        return super.shouldSkipError(response);
    }
}
