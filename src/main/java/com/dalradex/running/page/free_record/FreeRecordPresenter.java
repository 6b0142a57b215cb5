/*
 * Creates both API clients in onCreate and sends the statistics and record-list requests. Each
 * request is bound to the presenter's lifecycle and answered by StaticsCallback or
 * RecordListCallback, which call back into the view. Requests made before onCreate would find null
 * clients.
 */
package com.dalradex.running.page.free_record;

import android.app.Activity;

import rx.Subscription;

import app.sport.api.RunningApi;
import app.sport.api.SunshineRecordApi;

import dalradex.sdk.http.LifecycleObservable;

public class FreeRecordPresenter extends FreeRecordBasePresenter {

    private RunningApi service;
    private SunshineRecordApi api;

    /**
     * The view's context is cast to Activity for the dialog callback, so the view must be hosted
     * in an Activity.
     */
    public void requestStatics(int timeType, int type) {
        LifecycleObservable.create(service.getSportStatics(timeType, type))
                .bindLifecycle(this)
                .subscribe(new StaticsCallback(this, (Activity) view.getContext(), true));
    }

    @Override
    public void onCreate() {
        this.service = new RunningApi();
        this.api = new SunshineRecordApi();
    }

    /**
     * The returned handle is what the fragment later calls unsubscribe() on. pageNo 1 is treated as a
     * refresh by the callback.
     */
    public Subscription requestRecordList(int pageNo){
        return LifecycleObservable.create(api.getSunshineRecords(pageNo))
                .bindLifecycle(this)
                .subscribe(new RecordListCallback(this, true, pageNo));
    }

}
