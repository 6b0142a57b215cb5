/*
 * Callbacks the presenter uses to report results. Each upload failure method receives the same
 * list that was sent, and the run state methods get back the two flags given to updateRunState.
 */
package com.dalradex.running.page.sunshine_run;

import com.dalradex.running.bean.IntervalPace;
import com.dalradex.running.bean.IntervalStep;

import dalradex.sdk.map.lib_base.HCJLatLng;

import com.dalradex.common.base.ContextProvider;

import java.util.List;

public interface SunshineRunView extends ContextProvider {

    void onStepsUploadFailed(List<IntervalStep> steps);

    void onAuthFailed();

    void onRunStateUpdated(boolean fromUser, boolean interruptByPanel);

    void onRunStateUpdateFailed(boolean fromUser, boolean interruptByPanel);

    void showErrorMessage(String msg);

    void onPacesUploadFailed(List<IntervalPace> paces);

    void onPointsUploadFailed(List<HCJLatLng> points);

}
