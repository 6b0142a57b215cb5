/*
 * Callbacks through which a presenter reports to the running page: data and status refreshes, a
 * failed finish, a chosen fence, an unfinished run, a ready start and coded prompts. It also
 * extends ContextProvider.
 */
package com.dalradex.compat.page.sunshine_running;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.StartRunEntity;
import com.dalradex.common.bean.UnfinishedRunning;

public interface SunshineRunningView extends ContextProvider {
    void onDataRefresh();

    void onValidStatusChanged();

    void onRunStatusUpdated();

    void onFinishRunFailed();

    void onGeoFenceSelected(GeoFenceDetail geoFenceDetail);

    void onUnfinishedRunning(UnfinishedRunning unfinishedRunning);

    void onStartRunReady(boolean exceedsMaxWeekTimes, StartRunEntity startRunEntity, GeoFenceDetail geoFenceDetail);

    /**
     * The code picks the UI: the fragment handles 2021, 2022 and 2023 and ignores any other value.
     */
    void onRunPrompt(int code, String msg, GeoFenceDetail geoFenceDetail);

    void showToast(String msg);
}
