/*
 * Presenter for a sport record tab that fetches summary statistics and paged records from a
 * RunRepository, binding each request to this presenter's lifecycle.
 */
package com.dalradex.mine.page.sportsrecord;

import android.app.Activity;

import app.run.repo.RunRepository;
import rx.Subscription;
import dalradex.sdk.http.LifecycleObservable;

public class SportsRecordPresenter extends SportsRecordPresenterBase {


    private RunRepository model;

    public void loadStatics(int timeType) {
        LifecycleObservable.create(model.fetchRunRecordCount(timeType))
                .bindLifecycle(this)
                .subscribe(new SportStaticsCallback(
                        this, (Activity) view.getContext(),true));
    }

    @Override
    public void onCreate() {
        // model is created only here, so loadStatics and loadRecords depend on onCreate having
        // run.
        model = new RunRepository();
    }

    /**
     * The second argument is the page number. It goes to the repository and to RecordListCallback,
     * which treats 1 as a fresh list. The returned Subscription lets the fragment cancel the
     * request.
     */
    public Subscription loadRecords(int timeType, int pageType) {
        return LifecycleObservable.create(model.fetchSportRecords(timeType, pageType))
                .bindLifecycle(this)
                .subscribe(new RecordListCallback(
                        this, true,pageType));
    }
}
