/*
 * Shows one fence on a map, says whether the device is inside it, and tracks the device location.
 * The fence arrives as a parcelable intent extra. initData attaches the map fragment, and only
 * after the map reports loaded does onMapLoaded start location polling, hand the map, fence and
 * style to the fence component, and frame the camera. Each successful fix is stored in
 * AppConfigStorage and drawn as the my-location marker, while FenceStateListener updates the
 * status line. onDestroy unregisters the receiver, stops location and clears the map.
 */
package com.dalradex.running.page.geofence;

import android.content.Intent;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.map.GeoFenceComponent;

import app.storage.AppConfigStorage;
import app.util.DensityUtil;
import app.util.RxUtils;
import app.core.sport.ColorIds;
import app.res4.DrawableRes2;
import app.core.sport.LayoutIds;
import app.res4.ViewIds;

import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.adapter.HCJLocationAdapter;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.adapter.map.adapter.HCJMapAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapLoadedListener;
import dalradex.sdk.map.adapter.map.model.CaocaoLatLngBounds;
import dalradex.sdk.map.adapter.map.model.CaocaoPolygonOptions;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.locationentry.HCJLocationEntry;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * This route path must match the one FenceItemClickListener builds.
 */
@Route(path = "/running/fenceDetail")
public class GeoFenceDetailActivity
		extends BaseActivity
		implements CaocaoOnMapLoadedListener, HCJMapFragment.OrientationChangeListener {

	private HCJMapFragment mapFragment;

	private HCJMapAdapter mapAdapter;

	private HCJLocationAdapter locationAdapter;

	/**
	 * Set in handleIntent. getToolbarTitle and initPresenter allow null, but onMapLoaded reads it
	 * directly, so the extra must be present when the map loads.
	 */
	GeoFenceDetail fenceDetail;

	/**
	 * Package-private so that FenceStateListener can set the status text.
	 */
	TextView statusView;

	private View relocateView;

	GeoFenceComponent fenceComponent;

	/**
	 * Held so that repeated startLocation calls reuse one callback. Cleared in onDestroy.
	 */
	private HCJLocationListener locationListener;

	@Override
	protected int getLayoutId() {
		return LayoutIds.activity_geofence_detail;
	}

	@Override
	public CharSequence getToolbarTitle() {
		return fenceDetail != null ? fenceDetail.getSubSchoolName() : "";
	}

	@Override
	public int getStatusBarColor() {
		return ColorIds.color_f8f8f8;
	}

	@Override
	public int getToolbarColor() {
		return ColorIds.color_f8f8f8;
	}

	@Override
	protected void initView() {
		mapAdapter = HCJMapEntry.getInstance();
		locationAdapter = HCJLocationEntry.getInstance();
		fenceComponent = new GeoFenceComponent<>(this);
	}

	@Override
	protected void initData() {
		mapFragment  = mapAdapter.createMapFragment();
		mapFragment.addOnMapLoadedListener(this);
		// The loaded listener is registered before the fragment is committed into the container.
		getSupportFragmentManager().beginTransaction().replace(ViewIds.fl_map_container, mapFragment).commit();
		mapFragment.setMyLocationMarkerRes(DrawableRes2.ic_my_location);
		mapFragment.setMyLocationEnable(true);
		statusView = (TextView) findView(ViewIds.tv_geofence_status);
		relocateView = findView(ViewIds.sl_relocation);
		// Relocate taps are throttled to one per 1000 ms, and each tap reframes the camera through
		// RelocateListener.
		RxUtils.throttleClick(relocateView, 1000L, new RelocateListener(this));
		fenceComponent.setFenceCallback(new FenceStateListener(this));
		// As a lifecycle observer, the component receives this activity's lifecycle events.
		getLifecycle().addObserver(fenceComponent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("GeoFenceDetailActivity", "onDestroy-------");
		fenceComponent.unregisterReceiver();
		stopLocation();
		locationListener = null;
		mapFragment.clear(false);
	}

	/**
	 * Frames the camera; it does not create a presenter. Bounds cover the stored location and
	 * every fence vertex, for example a four-vertex fence plus a fix gives five points. The camera
	 * then animates to those bounds with 50 dp padding. It returns early without fence data or
	 * before the map exists, so a relocate tap before loading does nothing.
	 */
	final void initPresenter() {
		if (fenceDetail == null || fenceDetail.getFenceList() == null) {
			return;
		}
		if (mapFragment.getMap() == null) {
			return;
		}
		CaocaoLatLngBounds.Builder builder = mapAdapter.createLatLngBoundsBuilder();

		// A stored latitude of 0 counts as no fix, so the camera fits the fence alone.
		if (AppConfigStorage.getLocation() != null && AppConfigStorage.getLocation().getLat() != 0) {
			HCJLatLng hcjLatLng = new HCJLatLng(AppConfigStorage.getLocation().getLat(), AppConfigStorage.getLocation().getLng());
			builder.include(hcjLatLng);
		}

		for (HCJLatLng latLng : fenceDetail.getFenceList()) {
			builder.include(latLng);
		}
		CaocaoLatLngBounds bounds = builder.build();
		if (bounds != null) {
			mapFragment.getMap().animateCamera(mapAdapter.createCameraUpdateFactoryOption()
					.newLatLngBounds(bounds, DensityUtil.dpToPx(50.0F)));
		}
	}

	/**
	 * Builds the fence polygon style despite the method name: fill and stroke colours come from
	 * resources, with a 2 dp stroke. Only onMapLoaded uses it.
	 */
	private CaocaoPolygonOptions initToolbar() {
		CaocaoPolygonOptions polygonOptions = mapAdapter.createPolygonOptions2();
		polygonOptions.fillColor(ResourcesCompat.getColor(getResources(), ColorIds.percent_25_139aff, null));
		polygonOptions.strokeColor(ResourcesCompat.getColor(getResources(), ColorIds.color_139aff, null));
		polygonOptions.strokeWidth(DensityUtil.dpToPx(2.0F));
		return polygonOptions;
	}

	@Override
	public void onMapLoaded() {
		mapFragment.setOnOritationChangeListener(this);
		startLocation();
		fenceComponent.setMap(mapFragment.getMap());
		// The component takes fences keyed by fence code; here the map holds only the fence from
		// the intent.
		Map<String, GeoFenceDetail> list = new HashMap<>();
		list.put(fenceDetail.getFenceCode(), fenceDetail);
		fenceComponent.setFenceDetailMap(list);
		fenceComponent.registerReceiver();
		fenceComponent.setPolygonOptions(initToolbar());
		fenceComponent.addGeoFences();
		// Runs last, after the map has loaded, so the map check inside initPresenter passes.
		initPresenter();
	}

	@Override
	public void onOrientationChange(float brearing) {
		// Orientation updates are ignored until the map exists.
		if (mapFragment == null || mapFragment.getMap() == null) {
			return;
		}
		Log.e("GeoFenceDetailActivity", "onOrientationChange---------brearing:" + brearing);
		mapFragment.showMyLocationMarker(brearing);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The orientation sensor runs only between onStart and onStop.
		mapFragment.startOritationSensor(true);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mapFragment.startOritationSensor(false);
	}

	/**
	 * Holds the activity weakly so the location manager's listener does not keep it alive. Fixes
	 * that arrive after the activity is gone or destroyed are dropped.
	 */
	private static class LocationCallback implements HCJLocationListener {
		private WeakReference<GeoFenceDetailActivity> activityRef;

		public LocationCallback(GeoFenceDetailActivity activity) {
			if (activity != null) {
				activityRef = new WeakReference<>(activity);
			}
		}

		@Override
		public void onLocationListener(int code, HCJAddressInfo addressInfo) {
			if (activityRef == null) {
				return;
			}
			GeoFenceDetailActivity activity = activityRef.get();
			if (activity == null || activity.isDestroyed()) {
				return;
			}
			Log.e("GeoFenceDetailActivity", "location code:+" + code + "   lat,lng:" + addressInfo.getLat() + "," + addressInfo.getLng() + "    " +
					"bearing:" + addressInfo.getDirection() + "    accuracy:" + addressInfo.getAccuracy());
			// Only code 0 is stored and shown; every other code is only logged.
			if (code == 0) {
				AppConfigStorage.setLocation(addressInfo);
				activity.showMyLocation();
			}
		}
	}

	/**
	 * Reads the fix back from storage and skips drawing when either coordinate is 0. The direction
	 * is negated before it is passed as the marker's rotation.
	 */
	private void showMyLocation() {
		Log.e("GeoFenceDetailActivity", "onLocationOnceSuccess-----------");
		HCJAddressInfo addressInfo = AppConfigStorage.getLocation();
		if (addressInfo.getLat() != 0 && addressInfo.getLng() != 0) {
			//展示定位点,朝向和校准圆圈
			mapFragment.showMyLocationMarker(new HCJLatLng(addressInfo.getLat(), addressInfo.getLng()),
					-addressInfo.getDirection(), false);
		}
	}

	private void startLocation() {
		Log.e("GeoFenceDetailActivity", "startLocation-----------");
		HCJLocationManager locationManager = locationAdapter.createLocationManager();
		if (locationListener == null) {
			locationListener = new LocationCallback(this);
		}
		// Polls every 3000 ms and sends each result to the single shared callback.
		locationManager.startLocationInterval(activity, 3000L, false, false,
				true, locationListener);
	}

	/**
	 * 停止定位
	 */
	private void stopLocation() {
		Log.e("GeoFenceDetailActivity", "stopLocation-----------");
		// Gets a location manager from the adapter again to stop updates for this activity.
		locationAdapter.createLocationManager().stopLocation(activity);
	}

	@Override
	protected void handleIntent(Intent intent) {
		// The extra key must match the one FenceItemClickListener puts.
		fenceDetail = intent.getParcelableExtra("geoFenceDetail");
	}
}
