package com.dalradex.login.page;

import com.dalradex.common.base.BasePresenter;

/**
 * 登录页面提供方
 */
public abstract class LoginPresenterBase extends BasePresenter<LoginView> {
}
