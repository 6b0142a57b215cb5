/*
 * Home fragment for sunshine running: it shows term progress from the stored running detail and
 * drives the start-run flow. The location permission callback feeds a cached or fresh fix into
 * checkLocationInGeoFence. That method rejects weak fixes, finds the first school fence that
 * contains the point and, if the term is valid, asks the presenter about any unfinished run. The
 * presenter answers through the SunshineRunningView callbacks, which redraw views, show dialogs or
 * route to the running page. Most state is read from AppConfigStorage and UserInfoStorage rather
 * than kept in fields.
 */
package com.dalradex.compat.page.sunshine_running;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseFragment;
import com.dalradex.common.bean.DailySignIn;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.StartRunEntity;
import com.dalradex.common.bean.SunshineRunningDetail;
import com.dalradex.common.bean.UnfinishedRunning;
import com.dalradex.common.map.GPSSignalCompoonent;
import com.dalradex.common.permission.RequirePermissionComponent;
import com.dalradex.common.permission.RequiredSettingComponent;
import com.dalradex.common.widget.NoLastDividerDecoration;
import com.dalradex.common.widget.RoundProgressBar;
import com.dalradex.compat.adapter.WeekSignInAdapter;

import app.res.DrawableIds;
import app.res.LayoutRes2;
import app.res.StringRes2;
import app.res.ViewIds;
import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import app.util.Dialogs;
import app.util.RxUtils;
import app.util.StatusBarUtils;

import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.adapter.HCJLocationAdapter;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.adapter.map.utils.HCJMapUtils;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.locationentry.HCJLocationEntry;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

public class SunshineRunningFragment extends BaseFragment<SunshineRunningPresenter2> implements SunshineRunningView {

    RequiredSettingComponent requiredSettingComponent;
    RequirePermissionComponent requirePermissionComponent;

    private TextView recordView;
    private View intimeView;
    private RoundProgressBar distanceProgress;
    private RoundProgressBar timesProgress;
    private TextView validDistanceView, validTimesView, totalTargetDistanceView, singleTargetDistanceView,
            totalTargetTimesView, singleTargetTimesView;
    private TextView weekSignInPromptView, runningSettingsView, resultRuleView;
    private RelativeLayout startRunLayout;
    private RecyclerView weekSignInRecycler;
    private WeekSignInAdapter weekSignInAdapter;
    private ViewStub outtimeStub;
    /**
     * Stays null until the out-of-term state is first shown, because it is inflated from
     * outtimeStub only then; updateViewState checks for null before hiding it.
     */
    private View outtimeView;

    /**
     * Set in initData from the location entry singleton. Both startLocationOnce and
     * stopLocationOnce dereference it, so they must not run before initData.
     */
    private HCJLocationAdapter locationAdapter;
    /**
     * Created lazily on the first one-shot request, reused for later requests and cleared in
     * onDestroy.
     */
    private WeakLocationListener locationListener;
    private GPSSignalCompoonent gpsSignalComponent;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.fragment_sunshine_running;
    }

    @Override
    protected void handleArguments(Bundle bundle) {

    }

    @Override
    protected void initListener() {
        // School info can be missing; the fence list is then not requested here.
        if (UserInfoStorage.getUserInfo().getSchoolInfo() != null) {
            presenter.loadFenceList(UserInfoStorage.getUserInfo().getSchoolInfo().getSchoolCode());
        }
        // Passes no fence, unlike the start-run path in checkLocationInGeoFence, which passes the
        // matched fence.
        presenter.loadUnfinishedRunning(null);
    }

    @Override
    @RequiresApi(api = 28)
    protected void initData() {
        StatusBarUtils.setStatusBarLightMode(activity, true);
        locationAdapter = HCJLocationEntry.getInstance();
        // This adapter must exist before initWeekSignInRecycler attaches it in initView, otherwise
        // the recycler gets a null adapter.
        weekSignInAdapter = new WeekSignInAdapter(activity);
    }

    @Override
    protected void initView() {
        recordView = (TextView) findView(ViewIds.tv_sunshine_record);
        intimeView = findView(ViewIds.ll_intime);
        distanceProgress = (RoundProgressBar) findView(ViewIds.progress_distance);
        timesProgress = (RoundProgressBar) findView(ViewIds.progress_times);
        validDistanceView = (TextView) findView(ViewIds.tv_valid_distance);
        validTimesView = (TextView) findView(ViewIds.tv_valid_times);
        totalTargetDistanceView = (TextView) findView(ViewIds.tv_total_target_distance);
        singleTargetDistanceView = (TextView) findView(ViewIds.tv_single_target_distance);
        totalTargetTimesView = (TextView) findView(ViewIds.tv_total_target_times);
        singleTargetTimesView = (TextView) findView(ViewIds.tv_single_target_times);
        weekSignInRecycler = (RecyclerView) findView(ViewIds.recycler_week_signin);
        weekSignInPromptView = (TextView) findView(ViewIds.tv_week_signin_prompt);
        runningSettingsView = (TextView) findView(ViewIds.tv_running_settings);
        resultRuleView = (TextView) findView(ViewIds.tv_result_rule);
        startRunLayout = (RelativeLayout) findView(ViewIds.rl_start_run);
        outtimeStub = (ViewStub) findView(ViewIds.stub_outtime);

        initWeekSignInRecycler();

        requiredSettingComponent = new RequiredSettingComponent<>(this);
        getLifecycle().addObserver(requiredSettingComponent);

        requirePermissionComponent = new RequirePermissionComponent<>(this);
        // The permission result goes to LocationPermissionListener, which continues into the
        // location request and the fence check.
        requirePermissionComponent.setCallback(new LocationPermissionListener(this));
        getLifecycle().addObserver(requirePermissionComponent);

        // Starting a run uses a 2000 ms throttle window; the other links on this page use 1000 ms.
        RxUtils.throttleClick(startRunLayout, 2000, new RunPermissionCallback(this));
        RxUtils.throttleClick(resultRuleView, 1000, new SchoolRuleClickListener(this));
        RxUtils.throttleClick(runningSettingsView, 1000, new SettingsClickListener(this));

        // Draws from the last stored detail straight away; onStart also asks the presenter to load
        // the detail each time the fragment starts.
        if (UserInfoStorage.getSunshineRunningDetail() != null) {
            updateViewState(!UserInfoStorage.getSunshineRunningDetail().isValidStatus());
        }

        gpsSignalComponent = new GPSSignalCompoonent<>(this);
        getLifecycle().addObserver(gpsSignalComponent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("SunshineRunning", "onAttach------------");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("SunshineRunning", "onCreate------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("SunshineRunning", "onDestroy------------");
        // Stops any pending one-shot request before dropping the listener reference, so no fix is
        // delivered for a destroyed fragment.
        stopLocationOnce();
        locationListener = null;
        dismissDialogs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("SunshineRunning", "onDestroyView------------");
    }

    @Override
    @RequiresApi(api = 28)
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("SunshineRunning", "onHiddenChange-------hidden:" + hidden);
        // Show and hide changes do not pass through onResume. The light status bar is therefore
        // reapplied when the fragment is shown, and the GPS popup is dismissed when it is hidden.
        if (!hidden) {
            StatusBarUtils.setStatusBarLightMode(activity, true);
        } else {
            if (gpsSignalComponent != null)
                gpsSignalComponent.dismissPopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("SunshineRunning", "onResume------------");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("SunshineRunning", "onStart------------");
        // Runs on every start, not just once, so the progress shown is refreshed after returning
        // from other pages.
        presenter.loadDetail();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("SunshineRunning", "onStop------------");
    }

    @Override
    protected SunshineRunningPresenter2 createPresenter() {
        return new SunshineRunningPresenter2();
    }

    private void initWeekSignInRecycler() {
        // A horizontal list with one item per entry of the week's clock-in list.
        weekSignInRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        NoLastDividerDecoration dividerDecoration = new NoLastDividerDecoration(activity, LinearLayoutManager.HORIZONTAL, false);
        dividerDecoration.setDrawable(ResourcesCompat.getDrawable(activity.getResources(),
                DrawableIds.shape_rectangle_week_signin_divider, null));
        weekSignInRecycler.addItemDecoration(dividerDecoration);
        weekSignInRecycler.setAdapter(weekSignInAdapter);
    }

    /**
     * Shows the out-of-semester stub when {@code outtime} is true, otherwise fills in the progress views.
     */
    public void updateViewState(boolean outtime) {
        // Out-of-term view: the inflated view is cached because a ViewStub can be inflated only
        // once.
        if (outtime) {
            if (outtimeView == null) {
                outtimeView = outtimeStub.inflate();
            }
            outtimeView.setVisibility(View.VISIBLE);
            intimeView.setVisibility(View.GONE);
            recordView.setVisibility(View.GONE);
        } else {
            intimeView.setVisibility(View.VISIBLE);
            if (outtimeView != null) {
                outtimeView.setVisibility(View.GONE);
            }

            // A stored detail is required here. Every caller shown passes false only after
            // checking that the detail is not null.
            SunshineRunningDetail detail = UserInfoStorage.getSunshineRunningDetail();
            long validDistance = detail.getDoneDistance();
            long targetDistance = detail.getSchoolDemandRule().getTotalDistance();
            // Divided by 1000 to two places, rounding half up, so 12345 shows as 12.35.
            validDistanceView.setText(BigDecimal.valueOf(validDistance).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString());
            // Rounded to a whole number, half up, so a target of 100500 shows as 101.
            totalTargetDistanceView.setText(String.format(activity.getString(StringRes2.total_target_distance), BigDecimal.valueOf(targetDistance).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString()));
            // The ratio is rounded to two places before it is scaled, so progress moves in whole
            // percent: 12345 of 100000 gives 0.12, then 12. The value can exceed 100, and a zero
            // target gives 0 instead of a BigDecimal division by zero.
            distanceProgress.setProgressAnimated(targetDistance == 0 ? 0 : BigDecimal.valueOf(validDistance).divide(BigDecimal.valueOf(targetDistance), 2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).intValue(), true);

            int validTimes = detail.getDoneTargetTimes();
            int targetTimes = detail.getSchoolDemandRule().getTotalTimes();
            validTimesView.setText(String.valueOf(validTimes));
            totalTargetTimesView.setText(String.format(activity.getString(StringRes2.total_target_times), targetTimes));
            // Same rounding as distance: 2 of 3 gives 0.67, then 67, and 7 of 20 gives 35.
            timesProgress.setProgressAnimated(targetTimes == 0 ? 0 : BigDecimal.valueOf(validTimes).divide(BigDecimal.valueOf(targetTimes), 2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).intValue(), true);

            long singleDistance = detail.getSchoolDemandRule().getSingleMinDistance();
            singleTargetDistanceView.setText(String.format(activity.getString(StringRes2.single_target_distance), BigDecimal.valueOf(singleDistance).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString()));

            int weekTimes = detail.getSchoolDemandRule().getWeekMinTimes();
            singleTargetTimesView.setText(String.format(activity.getString(StringRes2.week_target_times), weekTimes));

            // Zero or negative remaining times show the completed prompt; otherwise the remaining
            // count fills the format string.
            weekSignInPromptView.setText(detail.getWeekRemainTimes() <= 0 ? activity.getString(StringRes2.week_signin_completed_prompt) :
                    String.format(activity.getString(StringRes2.week_signin_last_prompt), detail.getWeekRemainTimes()));

            List<DailySignIn> dailySignInList = detail.getWeekClockIn();
            // A null list leaves the adapter's current items in place.
            if (dailySignInList != null) {
                weekSignInAdapter.replaceAll(dailySignInList);
            }

            recordView.setVisibility(View.VISIBLE);
            RxUtils.throttleClick(recordView, 1000, new RecordClickListener(this));
        }
    }

    /**
     * Requests a single fix, passing the caller's timeout (2000 ms from the permission callback)
     * and the reused weak listener. The result arrives in WeakLocationListener.onLocationListener,
     * which stops location and closes dialogs before it branches.
     */
    void startLocationOnce(long timeout) {
        Log.e("SunshineRunning", "startLocationOnce-----------");
        showLoadingDialog(false);
        HCJLocationManager manager = locationAdapter.createLocationManager();
        if (locationListener == null) {
            locationListener = new WeakLocationListener(this);
        }
        manager.startLocationOnce(activity, false, false, false, false, 30 * 1000,
                true, timeout, locationListener);
    }

    /**
     * Holds the fragment weakly so a pending location request does not leak it.
     */
    private static class WeakLocationListener implements HCJLocationListener {
        /**
         * Stays null if a null fragment was passed in, and then every callback is ignored.
         */
        private WeakReference<SunshineRunningFragment> fragmentRef;

        public WeakLocationListener(SunshineRunningFragment fragment) {
            if (fragment != null) {
                fragmentRef = new WeakReference<SunshineRunningFragment>(fragment);
            }
        }

        @Override
        public void onLocationListener(int code, HCJAddressInfo addressInfo) {
            if (fragmentRef == null) return;
            SunshineRunningFragment fragment = fragmentRef.get();
            // Results that arrive after the fragment has been collected or detached are dropped.
            if (fragment == null || fragment.isDetached()) return;

            Log.e("SunshineRunning", "location code:+" + code + "   lat,lng:" + addressInfo.getLat() + "," + addressInfo.getLng() +
                    "    accuracy:" + addressInfo.getAccuracy());

            // Location is stopped and the loading dialog closed first, whether the fix succeeded
            // or failed.
            fragment.stopLocationOnce();
            fragment.dismissDialogs();

            // Code 0 counts as success. Only then is the fix cached, where the permission
            // callback's freshness check and onGeoFenceSelected read it later.
            if (code == 0) {
                AppConfigStorage.setLocation(addressInfo);
                fragment.onLocationOnceSuccess();
            } else {
                fragment.onLocationOnceFailed(code);
            }
        }
    }

    private void onLocationOnceSuccess() {
        Log.e("SunshineRunning", "onLocationOnceSuccess-----------");
        // Reads the fix back from storage, where the listener has just saved it.
        checkLocationInGeoFence(AppConfigStorage.getLocation());
    }

    private void onLocationOnceFailed(int code) {
        Log.e("SunshineRunning", "onLocationOnceFailed-----------code:" + code);
        // A failed fix is handled as no fix, which leads to the weak GPS dialog.
        checkLocationInGeoFence(null);
    }

    private void stopLocationOnce() {
        Log.e("SunshineRunning", "stopLocationOnce-----------");
        // Stopping goes through a newly created manager, just as starting does.
        HCJLocationManager manager = locationAdapter.createLocationManager();
        manager.stopLocation(activity);
    }

    void checkLocationInGeoFence(HCJAddressInfo addressInfo) {
        // A missing fix, a latitude of exactly 0 or too coarse an accuracy counts as weak GPS. For
        // example, an accuracy of 35 against a configured start-run accuracy of 30 shows the
        // optimise GPS dialog.
        if (addressInfo == null || addressInfo.getLat() == 0 || addressInfo.getAccuracy() > AppConfigStorage.getCommonConfig().getStartRunAccuracy()) {
            Dialogs.showConfirmDialog(activity, activity.getString(StringRes2.gps_weak_warn_title), activity.getString(StringRes2.gps_weak_warn_content),
                    activity.getString(StringRes2.do_not_run), activity.getString(StringRes2.optimize_gps), new GpsOptimizeListener(this));
        } else {
            List<GeoFenceDetail> geoFenceDetailList = UserInfoStorage.getSchoolGeoFenceList();
            // With no fence list stored for the school, only a toast is shown and no run starts.
            if (geoFenceDetailList == null || geoFenceDetailList.isEmpty()) {
                Toast.makeText(activity, StringRes2.no_geofence_toast, Toast.LENGTH_SHORT).show();
            } else {
                HCJLatLng latLng = new HCJLatLng(addressInfo.getLat(), addressInfo.getLng());
                // When fences overlap, the first match in list order wins.
                GeoFenceDetail geoFenceDetail = findContainingFence(latLng, geoFenceDetailList);
                if (geoFenceDetail == null) {
                    Log.e("SunshineRunning", "checkLocationInGeoFence-------fence not contains point");
                    Dialogs.showConfirmDialog(activity, activity.getString(StringRes2.out_of_geofence_title), activity.getString(StringRes2.out_of_geofence_content),
                            activity.getString(StringRes2.do_not_run), activity.getString(StringRes2.view_geofences), new FenceListListener(this));
                } else {
                    // The flow continues to the presenter only while the stored term is valid, and
                    // the matched fence is passed along.
                    if (UserInfoStorage.getSunshineRunningDetail() != null && UserInfoStorage.getSunshineRunningDetail().isValidStatus()) {
                        presenter.loadUnfinishedRunning(geoFenceDetail);
                    } else {
                        Toast.makeText(activity, activity.getString(StringRes2.out_of_semester_prompt), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Walks the fences in list order and returns the first one whose fence points contain the
     * given point, or null if none does.
     */
    private GeoFenceDetail findContainingFence(HCJLatLng latLng, List<GeoFenceDetail> geoFenceDetailList) {
        HCJMapEntry entry = HCJMapEntry.getInstance();
        HCJMapUtils mapUtils = entry.createMapUtils();
        for (GeoFenceDetail geoFenceDetail : geoFenceDetailList) {
            if (mapUtils.containsLocation(latLng, geoFenceDetail.getFenceList(), false)) {
                return geoFenceDetail;
            }
        }
        return null;
    }

    @Override
    public void onValidStatusChanged() {
        SunshineRunningDetail detail = UserInfoStorage.getSunshineRunningDetail();
        // Does nothing when no detail is stored.
        if (detail != null) {
            updateViewState(!detail.isValidStatus());
        }
    }

    @Override
    public void onRunStatusUpdated() {
        SunshineRunningDetail detail = UserInfoStorage.getSunshineRunningDetail();
        // A missing detail or an empty school code forces the out-of-term view, which never reads
        // the detail.
        if (detail == null || TextUtils.isEmpty(detail.getSchoolCode())) {
            updateViewState(true);
        } else {
            updateViewState(!detail.isValidStatus());
        }
    }

    @Override
    public void onFinishRunFailed() {
        Toast.makeText(activity, activity.getString(StringRes2.finish_run_failed_warn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGeoFenceSelected(GeoFenceDetail geoFenceDetail) {
        // Reads the cached fix from AppConfigStorage, so a successful fix must have been stored
        // before this call. The school code comes from the user info and the sub-school code from
        // the chosen fence.
        if (geoFenceDetail != null) {
            presenter.requestStartRun(UserInfoStorage.getUserInfo().getSchoolInfo().getSchoolCode(),
                    geoFenceDetail.getSubSchoolCode(),
                    AppConfigStorage.getLocation().getLat(),
                    AppConfigStorage.getLocation().getLng(),
                    geoFenceDetail);
        }
    }

    @Override
    public void onUnfinishedRunning(UnfinishedRunning unfinishedRunning) {
        // The unfinished run is handed to InterruptRunListener, which handles the stop choice.
        Dialogs.showChoiceDialog(activity, activity.getString(StringRes2.unfinished_running_warn_title),
                activity.getString(StringRes2.unfinished_running_warn_content),
                activity.getString(StringRes2.stop_running), true, true,
                new InterruptRunListener(this, unfinishedRunning));
    }

    @Override
    public void onStartRunReady(boolean exceedsMaxWeekTimes, StartRunEntity startRunEntity, GeoFenceDetail geoFenceDetail) {
        Log.e("SunshineRunning","start sunshine run-----------");
        // Opens the running page, passing the week-limit flag, the start entity and the fence as
        // route extras.
        ARouter.getInstance()
                .build("/running/sunshineRun")
                .withBoolean("exceedWeekMaxTimes", exceedsMaxWeekTimes)
                .withParcelable("startRunEntity", startRunEntity)
                .withParcelable("schoolGeoFence", geoFenceDetail)
                .navigation();
    }

    @Override
    public void onRunPrompt(int code, String msg, GeoFenceDetail geoFenceDetail) {
        // Code 2021 shows a toast, 2022 asks for confirmation before a forced start with the same
        // fence, 2023 shows a multi-line dialog, and any other code is ignored.
        switch (code) {
            case 2021:
                // An empty or null message becomes an empty toast rather than passing null.
                Toast.makeText(activity, TextUtils.isEmpty(msg) ? "" : msg, Toast.LENGTH_SHORT).show();
                break;
            case 2022:
                Dialogs.showConfirmDialog(activity, activity.getString(StringRes2.running_prompt_title), TextUtils.isEmpty(msg) ? "" : msg,
                        activity.getString(StringRes2.do_not_run), activity.getString(StringRes2.start_run), new ForceStartRunListener(this, geoFenceDetail));
                break;
            case 2023:
                // An empty message shows nothing for this code.
                if (!TextUtils.isEmpty(msg)) {
                    // The message holds several lines separated by '|'
                    String[] secondaryMsg = msg.split("\\|");
                    StringBuilder sb = new StringBuilder();
                    for (String s : secondaryMsg) {
                        sb.append(s).append("\n");
                    }
                    Dialogs.showChoiceDialog(activity, activity.getString(StringRes2.duration_prompt_title), sb.toString(), activity.getString(StringRes2.i_know), null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        // Null or empty messages are not shown.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDataRefresh() {

    }
}
