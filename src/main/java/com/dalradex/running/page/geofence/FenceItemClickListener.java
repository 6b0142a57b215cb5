/*
 * Opens the detail page for a tapped fence row. It reads that row's item from the list activity's
 * adapter and routes to the fence detail page with the item as a parcelable extra.
 */
package com.dalradex.running.page.geofence;

import android.os.Parcelable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseRecyclerAdapter;

import app.storage.UserInfoStorage;

class FenceItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

	final GeoFenceListActivity activity;

	FenceItemClickListener(GeoFenceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		// Taps do nothing while the cached school fence list is null or empty.
		if (UserInfoStorage.getSchoolGeoFenceList() == null || UserInfoStorage.getSchoolGeoFenceList().isEmpty()) {
			return;
		}
		// The view position is mapped through toDataPosition before the lookup.
		Parcelable fenceDetail = (Parcelable) activity.adapter.getItem(activity.adapter.toDataPosition(position));
		ARouter.getInstance().build("/running/fenceDetail").withParcelable("geoFenceDetail", fenceDetail).navigation();
	}
}
