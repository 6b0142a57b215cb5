/*
 * Checks for an unfinished run before a new one starts, keeping the fence the user picked. With no
 * unfinished run (a null body), the fence goes to the view's onGeoFenceSelected so that the start
 * can go on; otherwise the view gets the unfinished run instead.
 */
package com.dalradex.compat.page.sunshine_running;

import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.UnfinishedRunning;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class UnfinishedRunningCallback extends DataCallback<UnfinishedRunning> {
    final SunshineRunningPresenter2 presenter;
    final GeoFenceDetail detail;

    /**
     * The fence is used only when no unfinished run is returned.
     */
    UnfinishedRunningCallback(SunshineRunningPresenter2 presenter, boolean showLoading, GeoFenceDetail geoFenceDetail) {
        super(showLoading);
        this.presenter = presenter;
        this.detail = geoFenceDetail;
    }

    @Override
    protected void onData(UnfinishedRunning data) {
        if (data == null) {
            ((SunshineRunningView) presenter.view).onGeoFenceSelected(detail);
        } else {
            ((SunshineRunningView) presenter.view).onUnfinishedRunning(data);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        return super.shouldSkipError(entity);
    }
}
