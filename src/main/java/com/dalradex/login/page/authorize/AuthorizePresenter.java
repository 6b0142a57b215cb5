/*
 * Sends the phone number, school code, student name and student id to AccountRepository.register,
 * bound to this presenter's lifecycle, and lets AuthorizeCallback handle the result.
 */
package com.dalradex.login.page.authorize;

import repository.AccountRepository;
import dalradex.sdk.http.LifecycleObservable;

public class AuthorizePresenter extends AuthorizePresenterBase {

    private AccountRepository authApi;

    @Override
    public void onCreate() {
        // authApi is created here, so requestLogin only works after onCreate.
        authApi = new AccountRepository();
    }

    public rx.Subscription requestLogin(String phoneNum, String schoolCode, String studentName, String studentId) {
        return LifecycleObservable.create(authApi.register(phoneNum, schoolCode, studentName, studentId))
                                  .bindLifecycle(this)
                                  .subscribe(new AuthorizeCallback(this, true));
    }
}
