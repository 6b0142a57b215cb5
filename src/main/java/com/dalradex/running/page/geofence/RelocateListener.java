/*
 * Handles relocate taps on the detail page by reframing the map over the fence and the last stored
 * location.
 */
package com.dalradex.running.page.geofence;

import app.util.RxUtils;

class RelocateListener implements RxUtils.ClickListener {

	final GeoFenceDetailActivity activity;

	RelocateListener(GeoFenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		activity.initPresenter();
	}
}
