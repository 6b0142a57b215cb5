/*
 * Fetches schools matching a keyword from the account repository and hands the result to a
 * SchoolListCallback, bound to this presenter's lifecycle. onCreate must run before loadSchools,
 * because onCreate creates the repository.
 */
package com.dalradex.login.page.authorize;

import repository.AccountRepository;
import dalradex.sdk.http.LifecycleObservable;
import rx.Subscription;

public class SchoolAuthorizePresenter extends BaseSchoolAuthorizePresenter {

    private AccountRepository model;

    /**
     * The load mode passes both to the query and to the callback, which uses it to choose between
     * replacing and appending.
     */
    public Subscription loadSchools(String keyword, final int loadMode) {
        return LifecycleObservable.create(model.querySchools(keyword, loadMode))
                .bindLifecycle(this)
                .subscribe(new SchoolListCallback(this, loadMode));
    }

    @Override
    public void onCreate() {
        model = new AccountRepository();
    }
}
