/*
 * Sends run data to the server through RunningApi: steps, track points and paces are uploaded, and
 * the run record is saved. Each call wraps the API request in a LifecycleObservable bound to this
 * presenter and subscribes a callback that keeps the sent list or flags. Failures are therefore
 * handed back to the view with the same data. onCreate must run before any upload, because it is
 * where api is created.
 */
package com.dalradex.running.page.sunshine_run;

import com.dalradex.running.bean.IntervalPace;
import com.dalradex.running.bean.IntervalStep;

import app.sport.api.RunningApi;
import dalradex.sdk.http.LifecycleObservable;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.List;
import java.util.Map;

public class SunshineRunPresenter extends SunshineRunPresenterBase {

    private RunningApi api;

    /**
     * Maps server codes to view actions for the upload callbacks: 2072 calls onAuthFailed, and
     * 2073 and 2074 show the server message. True means the code was handled; any other code
     * returns false.
     */
    boolean handleErrorCode(int code, String msg) {
        switch (code) {
            case 2072:
                view.onAuthFailed();
                return true;
            case 2073:
            case 2074:
                view.showErrorMessage(msg);
                return true;
        }
        return false;
    }

    public void uploadSteps(final List<IntervalStep> steps, long duration, String runCode) {
        LifecycleObservable.create(api.uploadIntervalSteps(steps, duration, runCode))
                .bindLifecycle(this)
                .subscribe(new StepUploadCallback(this, steps));
    }

    @Override
    public void onCreate() {
        api = new RunningApi();
    }

    public void uploadTrack(final List<HCJLatLng> points, String runCode) {
        LifecycleObservable.create(api.uploadPois(points, runCode))
                .bindLifecycle(this)
                .subscribe(new LatLngUploadCallback(this, points));
    }

    public void uploadPaces(final List<IntervalPace> paces, long duration, String runCode) {
        LifecycleObservable.create(api.uploadIntervalPaces(paces, duration, runCode))
                .bindLifecycle(this)
                .subscribe(new PaceUploadCallback(this, paces));
    }

    /**
     * The params map goes to saveRunRecord unchanged, and both flags only travel through
     * RunStateUploadCallback back to the view.
     */
    public void updateRunState(final boolean fromUser, final boolean interruptByPanel, final Map<String, Object> params) {
        LifecycleObservable.create(api.saveRunRecord(params))
                .bindLifecycle(this)
                .subscribe(new RunStateUploadCallback(this, fromUser, interruptByPanel));
    }
}
