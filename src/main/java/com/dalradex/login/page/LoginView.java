package com.dalradex.login.page;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.common.bean.UserInfo;

/**
 * 登录页面视图
 */
public interface LoginView extends ContextProvider {

    /**
     * 登录成功
     *
     * @param info 用户信息
     */
    void onLoginSuccess(UserInfo info);

    /**
     * 获取验证参数成功
     *
     * @param data 验证参数
     */
    void onTicketReceived(String data);
}
