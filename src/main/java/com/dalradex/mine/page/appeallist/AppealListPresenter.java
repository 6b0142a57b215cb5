/*
 * Requests one page of appeals for an audit status from RunRepository, ties the request to the
 * presenter's lifecycle and delivers the result through AppealListCallback. The returned
 * Subscription lets the caller cancel it.
 */
package com.dalradex.mine.page.appeallist;

import rx.Subscription;

import app.run.repo.RunRepository;
import dalradex.sdk.http.LifecycleObservable;

public class AppealListPresenter extends AppealListBasePresenter {

    /**
     * Created in onCreate, so fetchRecords must not run before it.
     */
    private RunRepository repository;

    public Subscription fetchRecords(int auditStatus, int pageNo) {
        // The page number doubles as the callback's requestType, which decides between replacing
        // and appending rows.
        return LifecycleObservable.create(repository.fetchAppeals(auditStatus, pageNo))
                .bindLifecycle(this)
                .subscribe(new AppealListCallback(this, true, pageNo));
    }

    @Override
    public void onCreate() {
        repository = new RunRepository();
    }

}
