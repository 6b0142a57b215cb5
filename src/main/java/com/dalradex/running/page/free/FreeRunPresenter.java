/*
 * Presenter that sends run data to the server through RunningApi. Each upload method builds a
 * request, binds it to this presenter's lifecycle through LifecycleObservable, and subscribes a
 * callback that holds the submitted data. That lets a failed upload hand the same list, or the
 * same flags, back to FreeRunView. onCreate must run before any upload, because it creates the
 * RunningApi instance that all of them use. The list callbacks share handleErrorCode to turn
 * certain server codes into view updates.
 */
package com.dalradex.running.page.free;

import com.dalradex.running.bean.IntervalPace;
import com.dalradex.running.bean.IntervalStep;

import app.sport.api.RunningApi;

import dalradex.sdk.http.LifecycleObservable;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.List;
import java.util.Map;

public class FreeRunPresenter extends BaseFreeRunPresenter {

    private RunningApi requestBuilder;

    @Override
    public void onCreate() {
        requestBuilder = new RunningApi();
    }

    public void uploadRoute(List<HCJLatLng> points, String postfix) {
        LifecycleObservable.create(requestBuilder.uploadPois(points, postfix))
                .bindLifecycle(this)
                .subscribe(new SubmitLatLngCallback(this, points));
    }


    public void uploadPaces(List<IntervalPace> paces, long startTime, String postfix) {
        LifecycleObservable.create(requestBuilder.uploadIntervalPaces(paces, startTime, postfix))
                .bindLifecycle(this)
                .subscribe(new SubmitPaceCallback(this, paces));
    }

    public void uploadSteps(List<IntervalStep> steps, long startTime, String postfix) {
        LifecycleObservable.create(requestBuilder.uploadIntervalSteps(steps, startTime, postfix))
                .bindLifecycle(this)
                .subscribe(new SubmitStepCallback(this, steps));
    }

    /**
     * The three booleans are not sent with the request; ToggleCallback carries them and echoes
     * them to showFlags or showFlagsError depending on the outcome.
     */
    public void submitFlags(boolean homeIsShow, boolean routeShow, Map<String, Object> params, boolean isMuteState) {
        LifecycleObservable.create(requestBuilder.uploadRunEvent(params))
                .bindLifecycle(this)
                .subscribe(new ToggleCallback(this, homeIsShow, routeShow, isMuteState));
    }

    // Returns true when the business error code was handled by the view
    boolean handleErrorCode(int code, String message) {
        // Code 2072 only clears the loading state, and 2073 and 2074 show the server message.
        // Every other code returns false, so the calling callback falls back to DataCallback's own
        // shouldSkipError.
        switch (code) {
            case 2072:
                view.setLoading(false);
                return true;
            case 2073:
            case 2074:
                view.showError(message);
                return true;
            default:
                return false;
        }
    }
}
