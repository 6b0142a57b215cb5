/*
 * Reacts to the detail page's fence component reporting entry or exit by updating the status text
 * and redrawing the fences.
 */
package com.dalradex.running.page.geofence;

import com.dalradex.common.map.GeoFenceComponent;

import app.res4.StringIds;

class FenceStateListener implements GeoFenceComponent.GeoFenceCallback {

	final GeoFenceDetailActivity activity;

	FenceStateListener(GeoFenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFenceEnter(String fenceId) {

		// The entry prompt is formatted with the sub-school name and is skipped when no fence
		// detail was passed. Exit always uses a fixed prompt.
		if (activity.fenceDetail != null) {
			activity.statusView.setText(String.format(activity.activity.getString(StringIds.in_fence_prompt),
					activity.fenceDetail.getSubSchoolName()));
		}
		activity.fenceComponent.drawFences();
	}

	@Override
	public void onFenceExit(String fenceId) {
		activity.statusView.setText(StringIds.out_of_fence_prompt);
		activity.fenceComponent.drawFences();
	}
}
