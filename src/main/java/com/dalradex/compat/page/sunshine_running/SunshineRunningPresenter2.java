package com.dalradex.compat.page.sunshine_running;

import android.app.Activity;

import app.run.repository.RunRepository;

import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.StartRunEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpObservables;

import java.util.Map;

/**
 * Presenter for the sunshine running page. Every request is bound to this presenter through
 * HttpObservables.bind.
 */
public class SunshineRunningPresenter2 extends SunshineRunningPresenter {
    private RunRepository api;

    /**
     * Sends the record to finishSunRun; it is used for sport type 1 with invalid reasons attached.
     */
    public void interruptRun(Map<String, Object> param) {
        HttpObservables.create(api.finishSunRun(param)).bind(this)
                .a(new InvalidReasonCallback(this));
    }

    @Override
    public void onDestroy() {
        api = new RunRepository();
    }

    /**
     * Refreshes the summary quietly, without a loading indicator.
     */
    public void loadDetail() {
        HttpObservables.create(api.querySunRunAbstractInfo()).bind(this).a(
                new RunningDetailCallback(this, false));
    }

    public void loadFenceList(String schoolCode) {
        HttpObservables.create(api.querySchoolFences(schoolCode)).bind(this).a(
                new FenceListCallback(this, (Activity) view.getContext(), true));
    }

    /**
     * Forced start: skips checkSunRunConfig and calls the start endpoint directly with autoStart
     * true.
     */
    public void startRun(String schoolCode, String subSchoolCode,
                         double lat, double lng, GeoFenceDetail geoFenceDetail) {
        fetchStartRun(schoolCode, subSchoolCode, lat, lng)
                .a(createStartCallback(true, geoFenceDetail));
    }

    /**
     * Normal start: checks the school config first, and StartRunMapper calls the start endpoint
     * only on code 0.
     */
    public void requestStartRun(String schoolCode, String subSchoolCode,
                                double lat, double lng, GeoFenceDetail geoFenceDetail) {
        HttpObservables.create(api.checkSunRunConfig(schoolCode, subSchoolCode)).bind(this)
                .b(new StartRunMapper(this, schoolCode, subSchoolCode, lat, lng, geoFenceDetail))
                .a(createStartCallback(false, geoFenceDetail));
    }

    public void loadUnfinishedRunning(GeoFenceDetail geoFenceDetail) {
        HttpObservables.create(api.queryUnFinishRun()).bind(this).a(
                new UnfinishedRunningCallback(this, true, geoFenceDetail));
    }

    /**
     * Sends the record to finishFreeRun; it is used for sport type 2.
     */
    public void finishRun(Map<String, Object> param) {
        HttpObservables.create(api.finishFreeRun(param)).bind(this).a(
                new RunRecordCallback(this));
    }

    /**
     * Shared by both start paths, so forced and checked starts hit the same endpoint with the same
     * binding.
     */
    final h.i<BaseEntity<StartRunEntity>> fetchStartRun(String schoolCode, String subSchoolCode,
                                                        double lat, double lng) {
        return HttpObservables.create(api.startSunRun(schoolCode, subSchoolCode, lat, lng)).bind(this);
    }

    /**
     * Always shows loading. The view's context must be an Activity, or the cast throws.
     */
    private h.o createStartCallback(
            boolean actionRequired, GeoFenceDetail geoFenceDetail) {
        return new StartRunCallback(this, (Activity) view.getContext(),
                actionRequired, true, geoFenceDetail);
    }
}
