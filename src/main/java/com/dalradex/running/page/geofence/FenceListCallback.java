/*
 * Handles the fence list response that the list presenter requests. A non-null list replaces the
 * cached school fence list, and the view is then told to show it; the list activity reads the list
 * back from that cache.
 */
package com.dalradex.running.page.geofence;

import com.dalradex.common.bean.GeoFenceDetail;

import app.storage.UserInfoStorage;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

import java.util.List;

class FenceListCallback extends DataCallback<List<GeoFenceDetail>> {

	final GeoFenceListPresenter presenter;

	FenceListCallback(GeoFenceListPresenter presenter, boolean needProgress) {
		super(needProgress);
		this.presenter = presenter;
	}

	@Override
	protected void onData(List<GeoFenceDetail> data) {
		// A null result leaves both the cache and the screen unchanged.
		if (data != null) {
			UserInfoStorage.setSchoolGeoFenceList(data);
			presenter.view.showFenceList();
		}
	}

	@Override
	protected void onFinish() {
		super.onFinish();
	}

	@Override
	protected boolean shouldSkipError(BaseEntity result) {
		return super.shouldSkipError(result);
	}
}
