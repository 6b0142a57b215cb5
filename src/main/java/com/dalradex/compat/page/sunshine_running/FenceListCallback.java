/*
 * Caches the school's geo-fence list returned by SunshineRunningPresenter2.loadFenceList in
 * UserInfoStorage, with a loading dialog shown on the given activity. It stores the result without
 * notifying the view, so readers must take the list from storage afterwards.
 */
package com.dalradex.compat.page.sunshine_running;

import android.app.Activity;

import app.storage.UserInfoStorage;

import com.dalradex.common.bean.GeoFenceDetail;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DialogCallback;

import java.util.List;

class FenceListCallback extends DialogCallback<List<GeoFenceDetail>> {
    final SunshineRunningPresenter2 presenter;

    FenceListCallback(SunshineRunningPresenter2 presenter, Activity activity, boolean showLoading) {
        super(activity, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onData(List<GeoFenceDetail> data) {
        // A null body leaves whatever list was cached before in place instead of overwriting it.
        if (data != null) {
            UserInfoStorage.setSchoolGeoFenceList(data);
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
