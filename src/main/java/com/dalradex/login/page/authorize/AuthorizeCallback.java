/*
 * Handles a successful registration response. It copies the user id and token into the HttpClient
 * interceptor's config, stores the UserInfo, then tells the view to open the body-info editor.
 */
package com.dalradex.login.page.authorize;

import com.dalradex.common.bean.UserInfo;

import app.storage.UserInfoStorage;
import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.http.callback.DataCallback;

class AuthorizeCallback extends DataCallback<UserInfo> {

    final AuthorizePresenter presenter;

    AuthorizeCallback(AuthorizePresenter presenter, boolean interceptError) {
        super(interceptError);
        this.presenter = presenter;
    }

    @Override
    protected void onData(UserInfo data) {
        HttpClient.getInstance().getInterceptor().getConfig().userId = data.getUserId();
        HttpClient.getInstance().getInterceptor().getConfig().token = data.getToken();
        // Storage must be set before openBodyInfoEdit, because that method reads the sex from
        // UserInfoStorage.
        UserInfoStorage.setUserInfo(data);

        // 跳转到个人信息界面。
        presenter.view.openBodyInfoEdit();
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
