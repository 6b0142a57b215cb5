/*
 * Lists the school's fences ordered after computing each one's distance from the last stored
 * location. On init, a null or empty cached list triggers a server load whose callback calls
 * showFenceList; otherwise the cache is used directly. Both paths end in initPresenter, which sets
 * distances, sorts the list and fills the adapter. Tapping a row opens that fence's detail page
 * through FenceItemClickListener.
 */
package com.dalradex.running.page.geofence;

import android.content.Intent;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.widget.DividerLayoutDecoration;
import com.dalradex.running.adapter.GeoFenceListAdapter;

import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import app.util.DensityUtil;
import app.core.sport.ColorIds;
import app.core.sport.LayoutIds;
import app.res4.StringIds;
import app.res4.ViewIds;

import dalradex.sdk.map.adapter.map.utils.HCJMapUtils;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.util.Collections;
import java.util.List;

@Route(path = "/running/fenceList")
public class GeoFenceListActivity extends BaseActivity<GeoFenceListPresenter> implements GeoFenceListView {

	private RecyclerView fenceRecycler;

	/**
	 * Package-private so that FenceItemClickListener can read the tapped item.
	 */
	GeoFenceListAdapter adapter;

	@Override
	protected int getLayoutId() {
		return LayoutIds.activity_geofence_list;
	}

	@Override
	public CharSequence getToolbarTitle() {
		return activity.getString(StringIds.all_geofence);
	}

	@Override
	protected void onInitFinished() {
		// The network path needs stored user info with school info to get the school code.
		if (UserInfoStorage.getSchoolGeoFenceList() == null || UserInfoStorage.getSchoolGeoFenceList().isEmpty()) {
			//网络请求
			presenter.loadFences(UserInfoStorage.getUserInfo().getSchoolInfo().getSchoolCode());
		} else {
			initPresenter();
		}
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
		// Created here because initToolbar, called from initData, attaches the click listener to
		// it and sets it on the recycler.
		adapter = new GeoFenceListAdapter(activity);
	}

	@Override
	protected void initData() {
		fenceRecycler = (RecyclerView) findView(ViewIds.recycler_geofence_list);
		initToolbar();
	}

	@Override
	public void showFenceList() {
		initPresenter();
	}

	/**
	 * Computes the straight-line distance from the stored location to each fence centre and
	 * truncates it to a long, so 1234.9 becomes 1234. It then sorts with GeoFenceDetail's own
	 * ordering. Without a fix whose latitude is non-zero, or with no fences, the adapter is left
	 * unchanged.
	 */
	private void initPresenter() {
		List<GeoFenceDetail> fenceList = UserInfoStorage.getSchoolGeoFenceList();
		if (AppConfigStorage.getLocation() != null && AppConfigStorage.getLocation().getLat() != 0 &&
				!(fenceList == null || fenceList.isEmpty())) {
			HCJMapUtils utils = HCJMapEntry.getInstance().createMapUtils();

			for (GeoFenceDetail detail : fenceList) {
				detail.setDistance((long) utils.calculateLineDistance(new HCJLatLng(AppConfigStorage.getLocation().getLat
						(), AppConfigStorage.getLocation().getLng()), new HCJLatLng(detail.getLat(),
						detail.getLng())));
			}

			Log.e("GeoFenceListActivity", "before sort:" + new Gson().toJson(fenceList));
			Collections.sort(fenceList);
			Log.e("GeoFenceListActivity", "after sort:" + new Gson().toJson(fenceList));
			adapter.replaceAll(fenceList);
		}
	}

	/**
	 * Configures the recycler rather than a toolbar: a vertical linear layout, a 1 dp divider, and
	 * the row click handler.
	 */
	private void initToolbar() {

		fenceRecycler.setLayoutManager(new LinearLayoutManager(activity));
		fenceRecycler.addItemDecoration(new DividerLayoutDecoration(activity, 1,
				DensityUtil.dpToPx(1.0F, activity), ResourcesCompat.getColor(activity.getResources(), ColorIds.color_e7e7e7, null)));
		adapter.setOnItemClickListener(new FenceItemClickListener(this));
		fenceRecycler.setAdapter(adapter);
	}

	@Override
	protected GeoFenceListPresenter createPresenter() {
		return new GeoFenceListPresenter();
	}

	/**
	 * Nothing is read from the intent.
	 */
	@Override
	protected void handleIntent(Intent intent) {

	}
}
