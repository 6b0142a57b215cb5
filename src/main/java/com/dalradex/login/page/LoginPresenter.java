/*
 * Sends the verification-code and login requests through AccountRepository and wraps each one in a
 * LifecycleObservable bound to this presenter. The results go to SendTicketCallback or
 * LoginCallback, which call back into the view.
 */
package com.dalradex.login.page;

import android.app.Activity;

import repository.AccountRepository;
import dalradex.sdk.http.LifecycleObservable;

public class LoginPresenter extends LoginPresenterBase {

    private AccountRepository loginApi;

    @Override
    public void onCreate() {
        // loginApi exists only after onCreate, so both request methods must be called after it.
        loginApi = new AccountRepository();
    }

    /**
     * 发送验证码
     *
     * @param phoneNum 手机号
     * @return 订阅
     */
    public rx.Subscription sendVerifyCode(String phoneNum) {
        return LifecycleObservable.create(loginApi.sendAuthCode(phoneNum))
                                  .bindLifecycle(this)
                                  .subscribe(new SendTicketCallback(this, true));
    }

    /**
     * 提交登录
     *
     * @param phoneNum     手机号码
     * @param verifyCode   验证码
     * @param verifyTicket 权限验证参数
     * @return 订阅
     */
    public rx.Subscription login(String phoneNum, String verifyCode, String verifyTicket) {
        // view.getContext() is cast to Activity for LoginCallback, so the view must be backed by
        // an Activity.
        return LifecycleObservable.create(loginApi.login(phoneNum, verifyCode, verifyTicket))
                                  .bindLifecycle(this)
                                  .subscribe(new LoginCallback(this, (Activity) view.getContext(), true));
    }
}
