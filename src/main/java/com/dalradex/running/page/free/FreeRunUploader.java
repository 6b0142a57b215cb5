/*
 * Presenter that sends run requests through RunningApi. Each public method wraps one API
 * observable in a LifecycleObservable bound to this presenter and subscribes its own callback
 * object. The api field is created only in onCreate, so each request method needs onCreate to have
 * run first.
 */
package com.dalradex.running.page.free;

import app.sport.api.RunningApi;
import dalradex.sdk.http.LifecycleObservable;

import java.util.Map;

/**
 * 像服务器请求的接口封装
 */
public class FreeRunUploader extends BaseTargetSettingPresenter {
    private RunningApi api;

    public void uploadTrackPoint(double longitude, double latitude, long startTime, long distance, long pace) {
        // The start time, distance and pace are also handed to the callback, along with the true
        // flag.
        LifecycleObservable.create(api.startRun(longitude, latitude, startTime, distance, pace)).bindLifecycle(this)
                .subscribe(new RunRecordCallback(this, true, startTime, distance, pace));
    }

    public void uploadRunData(Map<String, Object> data) {
        LifecycleObservable.create(api.saveRunRecord(data)).bindLifecycle(this)
                .subscribe(new FinishRunCallback(this));
    }

    public void loadRunHistory() {
        LifecycleObservable.create(api.getUnfinishedRunning()).bindLifecycle(this)
                .subscribe(new UnfinishedRunningCallback(this, true));
    }

    public void uploadRunSummary(Map<String, Object> map) {
        LifecycleObservable.create(api.uploadRunEvent(map)).bindLifecycle(this)
                .subscribe(new DiscardRunCallback(this));
    }

    @Override
    public void onCreate() {
        // Until this runs, api is null and every request method throws NullPointerException.
        api = new RunningApi();
    }
}
