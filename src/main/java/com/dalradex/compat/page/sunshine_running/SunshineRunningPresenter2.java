/*
 * Sends the sunshine-running network requests through RunRepository and hands each reply to a
 * callback that updates the view or local storage. A run can start in two ways. requestStartRun
 * checks the run config first and, through StartRunMapper, chains into fetchStartRun, while
 * startRun calls fetchStartRun directly. Both end in StartRunCallback. onCreate must run before
 * any request because it creates the repository.
 */
package com.dalradex.compat.page.sunshine_running;

import android.app.Activity;

import app.run.repository.RunRepository;

import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.StartRunEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.LifecycleObservable;

import java.util.Map;

/**
 * Presenter for the sunshine running page. Every request is bound to this presenter through
 * LifecycleObservable.bindLifecycle.
 */
public class SunshineRunningPresenter2 extends SunshineRunningPresenter {
    /**
     * Null until onCreate runs, and every request method dereferences it.
     */
    private RunRepository api;

    /**
     * Calls finishSunRun, while finishRun calls finishFreeRun; on success both lead to a refresh
     * of the view's data.
     */
    public void interruptRun(Map<String, Object> param) {
        LifecycleObservable.create(api.finishSunRun(param)).bindLifecycle(this)
                .subscribe(new InvalidReasonCallback(this));
    }

    @Override
    public void onCreate() {
        api = new RunRepository();
    }

    public void loadDetail() {
        LifecycleObservable.create(api.querySunRunAbstractInfo()).bindLifecycle(this).subscribe(
                new RunningDetailCallback(this, false));
    }

    /**
     * The callback shows a loading dialog on the view's context, which is cast to Activity, so the
     * view must be hosted by an Activity.
     */
    public void loadFenceList(String schoolCode) {
        LifecycleObservable.create(api.querySchoolFences(schoolCode)).bindLifecycle(this).subscribe(
                new FenceListCallback(this, (Activity) view.getContext(), true));
    }

    public void startRun(String schoolCode, String subSchoolCode,
                         double lat, double lng, GeoFenceDetail geoFenceDetail) {
        fetchStartRun(schoolCode, subSchoolCode, lat, lng)
                .subscribe(createStartCallback(true, geoFenceDetail));
    }

    /**
     * Passes false as the action flag, so the view knows this start came through the checked path
     * rather than a forced one.
     */
    public void requestStartRun(String schoolCode, String subSchoolCode,
                                double lat, double lng, GeoFenceDetail geoFenceDetail) {
        LifecycleObservable.create(api.checkSunRunConfig(schoolCode, subSchoolCode)).bindLifecycle(this)
                .flatMap(new StartRunMapper(this, schoolCode, subSchoolCode, lat, lng, geoFenceDetail))
                .subscribe(createStartCallback(false, geoFenceDetail));
    }

    public void loadUnfinishedRunning(GeoFenceDetail geoFenceDetail) {
        LifecycleObservable.create(api.queryUnFinishRun()).bindLifecycle(this).subscribe(
                new UnfinishedRunningCallback(this, true, geoFenceDetail));
    }

    public void finishRun(Map<String, Object> param) {
        LifecycleObservable.create(api.finishFreeRun(param)).bindLifecycle(this).subscribe(
                new RunRecordCallback(this));
    }

    /**
     * Package-visible so that StartRunMapper can chain into it; the Observable it returns is not
     * subscribed yet.
     */
    final rx.Observable<BaseEntity<StartRunEntity>> fetchStartRun(String schoolCode, String subSchoolCode,
                                                        double lat, double lng) {
        return LifecycleObservable.create(api.startSunRun(schoolCode, subSchoolCode, lat, lng)).bindLifecycle(this);
    }

    /**
     * Both start paths build their subscriber here; loading is always shown, and actionRequired
     * becomes StartRunCallback.autoStart.
     */
    private rx.Subscriber createStartCallback(
            boolean actionRequired, GeoFenceDetail geoFenceDetail) {
        return new StartRunCallback(this, (Activity) view.getContext(),
                actionRequired, true, geoFenceDetail);
    }
}
