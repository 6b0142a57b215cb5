/*
 * Fetches the school's fences. The API call is bound to this presenter's lifecycle, and its result
 * goes to FenceListCallback with a progress indicator shown.
 */
package com.dalradex.running.page.geofence;

import app.sport.api.GeoFenceApi;

import dalradex.sdk.http.LifecycleObservable;

public class GeoFenceListPresenter extends GeoFencePresenter {

	private GeoFenceApi fenceApi;

	@Override
	public void onCreate() {
		// Must run before loadFences, which uses this API.
		fenceApi = new GeoFenceApi();
	}

	public void loadFences(String schoolCode) {
		LifecycleObservable.create(fenceApi.getGeoFences(schoolCode))
				.bindLifecycle(this)
				.subscribe(new FenceListCallback(this, true));
	}
}
