package com.dalradex.running.page.sunshine_record;

import android.app.Activity;

import rx.Subscription;

import dalradex.sdk.http.LifecycleObservable;

import app.sport.api.GeoFenceApi;
import app.sport.api.RunningApi;

public class SunshineRecordPresenterImpl extends SunshineRecordPresenter {
    private GeoFenceApi listApi;
    private RunningApi statisticsApi;

    /**
     * The request is bound to the presenter's lifecycle. view.getContext() must return an Activity
     * for the cast.
     */
    public void loadStatistics(int sportType, int tabPosition) {
        LifecycleObservable.create(statisticsApi.getSportStatics(sportType, tabPosition))
                .bindLifecycle(this)
                .subscribe(new StatisticsCallback(this,
                        (Activity) view.getContext(), true));
    }

    @Override
    public void onCreate() {
        listApi = new GeoFenceApi();
        statisticsApi = new RunningApi();
    }

    /**
     * The subscription is returned so that the activity can hold it and hand it to unsubscribe() before a
     * newer request or on destroy.
     */
    public Subscription loadRecordList(int nextPage) {
        return LifecycleObservable.create(listApi.getSunshineRecords(nextPage))
                .bindLifecycle(this)
                .subscribe(new RecordListCallback(this, true, nextPage));
    }
}
