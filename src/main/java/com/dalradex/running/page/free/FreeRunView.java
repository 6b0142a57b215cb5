/*
 * Display contract driven by FreeRunPresenter's callbacks. The route, pace and step show methods
 * receive the list that failed to upload, and showFlags and showFlagsError receive the three flags
 * from submitFlags after success or failure.
 */
package com.dalradex.running.page.free;

import com.dalradex.running.bean.IntervalPace;
import com.dalradex.running.bean.IntervalStep;

import dalradex.sdk.map.lib_base.HCJLatLng;

import com.dalradex.common.base.ContextProvider;

import java.util.List;

public interface FreeRunView extends ContextProvider {

    void showError(String message);

    void setLoading(boolean isLoading);

    void showRoutePoints(List<HCJLatLng> points);

    void showIntervalPaces(List<IntervalPace> paces);

    void showIntervalSteps(List<IntervalStep> steps);

    void showFlags(boolean homeIsShow, boolean routeIsShow, boolean isMuteState);

    void showFlagsError(boolean homeIsShow,boolean routeIsShow,boolean isMuteState);
}
