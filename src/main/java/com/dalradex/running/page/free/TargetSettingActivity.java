/*
 * Screen where the user picks a distance, duration or calorie target on three ruler pages and then
 * starts a run. A start tap passes through StartRunClickListener and LocationPermissionListener to
 * a location fix. checkAndStartRun accepts that fix only with a non-zero latitude and an accuracy
 * within the configured start threshold, and then calls presenter.loadRunHistory. FreeRunUploader
 * answers through the TargetSettingView methods. The package-private targets and labels are shared
 * with the scroll and click listeners, which write them directly.
 */
package com.dalradex.running.page.free;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.InvalidReason;
import com.dalradex.common.bean.UnfinishedRunning;
import com.dalradex.common.bean.ViewItem;
import com.dalradex.common.permission.RequirePermissionComponent;
import com.dalradex.common.permission.RequiredSettingComponent;
import com.dalradex.common.widget.ruler.VerticalRulerView;
import com.dalradex.running.adapter.TargetPagerAdapter;

import app.res4.ChartRes;
import app.lib.running.ColorIds;
import app.lib.running.LayoutIds;
import app.res4.StringIds;
import app.res4.ViewIds;
import app.lib.common.settings.RulerSettings;
import app.storage.AppConfigStorage;
import app.util.Dialogs;
import app.util.RxUtils;
import app.util.TimeUtils;

import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.adapter.HCJLocationAdapter;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.locationentry.HCJLocationEntry;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/running/targetSetting")
public class TargetSettingActivity extends BaseActivity<FreeRunUploader> implements TargetSettingView {
    /**
     * Shared log tag; the listener classes in this package log under it too.
     */
    static final String TAG = "TargetSettingActivity";

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TargetPagerAdapter pagerAdapter;

    private VerticalRulerView distanceRuler;
    TextView distanceText;
    private VerticalRulerView durationRuler;
    TextView durationText;
    private VerticalRulerView caloriesRuler;
    TextView caloriesText;

    private List<String> distanceDescriptions;
    private List<String> durationDescriptions;
    private List<String> caloriesDescriptions;
    private TextView startRunButton;

    /**
     * Targets in ruler units, written by the scroll listeners. initView seeds them with 2000, 1800
     * and 200000, and the labels show distance and calories divided by 1000.
     */
    long distanceTarget = 0;
    long durationTarget = 0;
    long caloriesTarget = 0;
    /**
     * Selects the target that onNoUnfinishedRunning uploads: 0 sends distance, 1 sends duration, 2
     * sends calories, and any other value sends nothing.
     */
    int runType = 0;
    private HCJLocationAdapter locationAdapter;
    /**
     * Created on the first startLocationOnce and reused afterwards; it holds this activity only
     * through a weak reference.
     */
    private WeakLocationListener locationListener;
    /**
     * Package-private so that StartRunClickListener can open setting dialogs and request
     * permissions through these components.
     */
    RequiredSettingComponent requiredSettingComponent;
    RequirePermissionComponent requirePermissionComponent;

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_target_setting;
    }

    @Override
    public CharSequence getToolbarTitle() {
        return activity.getString(StringIds.set_target);
    }

    @Override
    public int getStatusBarColor() {
        return ColorIds.color_f9f9f9;
    }

    @Override
    public int getToolbarColor() {
        return ColorIds.color_f9f9f9;
    }

    @Override
    protected void initView() {
        String[] sds = activity.getResources().getStringArray(ChartRes.distance_target_desc);
        distanceDescriptions = Arrays.asList(sds);
        sds = activity.getResources().getStringArray(ChartRes.duration_target_desc);
        durationDescriptions = Arrays.asList(sds);
        sds = activity.getResources().getStringArray(ChartRes.calories_target_desc);
        caloriesDescriptions = Arrays.asList(sds);
        distanceTarget = 2000;
        durationTarget = 1800;
        caloriesTarget = 200000;
        // Location is started and stopped through this same adapter, each time with a new manager
        // from createLocationManager.
        locationAdapter = HCJLocationEntry.getInstance();
    }

    @Override
    protected void initData() {
        tabLayout = (TabLayout) findView(ViewIds.tab_target);
        viewPager = (ViewPager) findView(ViewIds.viewpager_target);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        List<ViewItem> viewItems = new ArrayList<>();
        View view = LayoutInflater.from(activity).inflate(LayoutIds.layout_distance_target, null);
        distanceText = (TextView) view.findViewById(ViewIds.tv_distance_target);
        // 2000 is shown as 2.00: it is divided by 1000 and rounded half-up to two decimals, the
        // same rule DistanceScrollListener applies.
        distanceText.setText(BigDecimal.valueOf(distanceTarget).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString());
        distanceRuler = (VerticalRulerView) view.findViewById(ViewIds.ruler_distance);
        distanceRuler.setScaleValues(RulerSettings.DISTANCE, 1.0, 2);
        // This must match the initial distanceTarget of 2000 so the ruler and label agree before
        // the first scroll; change both together.
        distanceRuler.setCurrentScaleValue(BigDecimal.valueOf(2000).doubleValue());
        distanceRuler.setExtraInfo(distanceDescriptions);
        distanceRuler.setScaleTransform(new TwoDecimalKmFormatter());
        distanceRuler.setScrollFinishListener(new DistanceScrollListener(this));
        viewItems.add(new ViewItem(activity.getString(StringIds.kilometer), view));

        View durationView = LayoutInflater.from(activity).inflate(LayoutIds.layout_duration_target, null);
        durationText = (TextView) durationView.findViewById(ViewIds.tv_duration_target);
        long duration = BigDecimal.valueOf(durationTarget).longValue();
        durationText.setText(TimeUtils.formatClock(duration));
        durationRuler = (VerticalRulerView) durationView.findViewById(ViewIds.ruler_duration);
        durationRuler.setScaleValues(RulerSettings.DURATION, 1.0, 0);
        // Keep this equal to the initial durationTarget of 1800 so the ruler and label start in
        // agreement.
        durationRuler.setCurrentScaleValue(BigDecimal.valueOf(1800).doubleValue());
        durationRuler.setExtraInfo(durationDescriptions);
        durationRuler.setScaleTransform(new DurationFormatter());
        durationRuler.setScrollFinishListener(new DurationScrollListener(this));
        viewItems.add(new ViewItem(activity.getString(StringIds.costed_time), durationView));

        View caloriesView = LayoutInflater.from(activity).inflate(LayoutIds.layout_calories_costed_target, null);
        caloriesText = (TextView) caloriesView.findViewById(ViewIds.tv_calories_target);
        // 200000 is shown as 200: it is divided by 1000 and rounded half-up to a whole number, as
        // in CaloriesScrollListener.
        caloriesText.setText(BigDecimal.valueOf(caloriesTarget).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
        caloriesRuler = (VerticalRulerView) caloriesView.findViewById(ViewIds.ruler_calorias);
        caloriesRuler.setScaleValues(RulerSettings.CALORIES, 1.0, 0);
        // Keep this equal to the initial caloriesTarget of 200000 so the ruler and label start in
        // agreement.
        caloriesRuler.setCurrentScaleValue(BigDecimal.valueOf(200000).doubleValue());
        caloriesRuler.setExtraInfo(caloriesDescriptions);
        caloriesRuler.setScaleTransform(new ZeroDecimalKmFormatter());
        caloriesRuler.setScrollFinishListener(new CaloriesScrollListener(this));
        viewItems.add(new ViewItem(activity.getString(StringIds.costed), caloriesView));

        // Pages are added in the order distance, duration, calories, and the tabs follow that
        // order.
        pagerAdapter = new TargetPagerAdapter(viewItems);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), ColorIds.colorPrimary, null));

        requiredSettingComponent = new RequiredSettingComponent<>(this);
        // Both components are registered as lifecycle observers so they receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(requiredSettingComponent);
        requirePermissionComponent = new RequirePermissionComponent<>(this);
        requirePermissionComponent.setCallback(new LocationPermissionListener(this));
        getLifecycle().addObserver(requirePermissionComponent);
        startRunButton = (TextView) findViewById(ViewIds.tv_start_run);
        // Start taps reach StartRunClickListener only through RxUtils.throttleClick, which is
        // given an interval of 2 * 1000.
        RxUtils.throttleClick(startRunButton, 2 * 1000, new StartRunClickListener(this));
    }

    /**
     * Location callback that reaches the activity only through a WeakReference and ignores results
     * once the activity is gone or destroyed.
     */
    private static class WeakLocationListener implements HCJLocationListener {
        private WeakReference<TargetSettingActivity> activityRef;

        public WeakLocationListener(TargetSettingActivity targetSettingActivity) {
            if (targetSettingActivity != null) {
                activityRef = new WeakReference<>(targetSettingActivity);
            }
        }

        @Override
        public void onLocationListener(int resultCode, HCJAddressInfo addressInfo) {
            // activityRef is null when the listener was built with a null activity, and such a
            // listener never acts.
            if (activityRef == null) {
                return;
            }
            TargetSettingActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed()) {
                Log.e(TAG, "location code:+" + resultCode + "   lat,lng:"
                        + addressInfo.getLat() + "," + addressInfo.getLng()
                        + "    accuracy:" + addressInfo.getAccuracy());
                // Location is stopped and the loading dialog from startLocationOnce is closed
                // before branching, so both outcomes leave no request running and no dialog
                // showing.
                activity.initToolbar();
                activity.dismissDialogs();
                // Code 0 is the success path. The fix is stored first because initPresenter reads
                // it back from AppConfigStorage. Any other code goes through onLocationFailed to
                // checkAndStartRun(null) and the weak-GPS dialog.
                if (resultCode == 0) {
                    AppConfigStorage.setLocation(addressInfo);
                    activity.initPresenter();
                } else {
                    activity.onLocationFailed(resultCode);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any one-shot location, drops the listener and closes dialogs, so nothing keeps
        // running after the screen ends.
        super.onDestroy();
        initToolbar();
        locationListener = null;
        dismissDialogs();
    }

    @Override
    protected FreeRunUploader createPresenter() {
        return new FreeRunUploader();
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    public void onFinishFailed() {
        Toast.makeText(this.activity, this.activity.getString(StringIds.finish_run_failed_warn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoUnfinishedRunning() {
        // Only a stored location with a non-zero latitude is sent; otherwise no start request goes
        // out. For example, runType 1 with durationTarget 1800 sends uploadTrackPoint(lat, lng, 0,
        // 1800, 0).
        HCJAddressInfo addressInfo = AppConfigStorage.getLocation();
        switch (runType) {
            case 0:
                if (addressInfo != null && addressInfo.getLat() != 0) {
                    presenter.uploadTrackPoint(addressInfo.getLat(), addressInfo.getLng(), distanceTarget, 0, 0);
                    break;
                }
                break;
            case 1:
                if (addressInfo != null && addressInfo.getLat() != 0) {
                    presenter.uploadTrackPoint(addressInfo.getLat(), addressInfo.getLng(), 0, durationTarget, 0);
                }
                break;
            case 2:
                if (addressInfo != null && addressInfo.getLat() != 0) {
                    presenter.uploadTrackPoint(addressInfo.getLat(), addressInfo.getLng(), 0, 0, caloriesTarget);
                }
                break;
        }
    }

    @Override
    public void showUnfinishedRunning(UnfinishedRunning unfinishedRunning) {
        // Sport type 1 sends uploadRunData the record code, status 0 and one InvalidReason of type
        // 5 carrying the interrupted-run text. Sport type 2 sends only its record code to
        // uploadRunSummary. Other types send nothing.
        if (unfinishedRunning.getSportType() == 1) {
            Map<String, Object> params = new HashMap();
            params.put("runRecordCode", unfinishedRunning.getRunRecordCode());
            List<InvalidReason> reasons = new ArrayList();
            InvalidReason reason = new InvalidReason();
            reason.setInvalidType(5);
            reason.setInvalidDetail(activity.getString(StringIds.running_interrupit));
            reasons.add(reason);
            params.put("invalidReasons", reasons);
            params.put("status", Integer.valueOf(0));
            presenter.uploadRunData(params);
        } else if (unfinishedRunning.getSportType() == 2) {
            Map<String, Object> params = new HashMap();
            params.put("runRecordCode", unfinishedRunning.getRunRecordCode());
            presenter.uploadRunSummary(params);
        }
    }

    @Override
    public void onRunRecordFailed(String errorMsg) {
    }

    @Override
    public void navigateToFreeRun(String runHistoryCode, long targetDistance, long targetDuration, long targetCalories) {
        // All three targets are passed, not only the one selected by runType, and finish closes
        // this screen once navigation has started.
        ARouter.getInstance().build("/running/freeRun")
                .withString("runRecordCode", runHistoryCode)
                .withLong("targetDistance", targetDistance)
                .withLong("targetDuration", targetDuration)
                .withLong("targetCalories", targetCalories)
                .navigation();
        finish();
    }

    @Override
    public void onFinishSuccess() {
    }

    /**
     * A failed fix is treated like a missing one, so checkAndStartRun(null) shows the weak-GPS
     * dialog.
     */
    private void onLocationFailed(int resultCode) {
        Log.e(TAG, "onLocationOnceFailed-----------code:" + resultCode);
        checkAndStartRun(null);
    }

    void checkAndStartRun(HCJAddressInfo addressInfo) {
        // Having no fix, a zero latitude, or an accuracy above getStartRunAccuracy blocks the
        // start with the weak-GPS dialog. For example, with a threshold of 30, accuracy 45 is
        // refused and accuracy 30 passes.
        if (addressInfo == null
                || (addressInfo.getLat() == 0)
                || (addressInfo.getAccuracy() > AppConfigStorage.getCommonConfig().getStartRunAccuracy())) {
            Dialogs.showConfirmDialog(activity,
                    activity.getString(StringIds.gps_weak_warn_title),
                    activity.getString(StringIds.gps_weak_warn_content),
                    activity.getString(StringIds.do_not_run),
                    activity.getString(StringIds.optimize_gps),
                    new GpsOptimizeCallback(this));
            return;
        }
        // Only a fix that passed every check above reaches the presenter's history request.
        presenter.loadRunHistory();
    }

    void startLocationOnce(long timeoutInMils) {
        Log.e(TAG, "startLocationOnce-----------");
        // The loading dialog shown here is closed by WeakLocationListener through dismissDialogs,
        // or by onDestroy.
        showLoadingDialog(false);
        HCJLocationManager locationManager = locationAdapter.createLocationManager();
        // Reusing the listener stops repeated start taps from creating a new wrapper each time.
        if (locationListener == null) {
            locationListener = new WeakLocationListener(this);
        }
        locationManager.startLocationOnce(activity, false, false, false, false,
                30 * 1000, true, timeoutInMils, locationListener);
    }

    private void initToolbar() {
        Log.e(TAG, "stopLocationOnce-----------");
        // Location is stopped through a manager from the same adapter; this runs from both the
        // location callback and onDestroy.
        HCJLocationManager locationManager = locationAdapter.createLocationManager();
        locationManager.stopLocation(activity);
    }

    private void initPresenter() {
        Log.e(TAG, "onLocationOnceSuccess-----------");
        // Reads back the fix that WeakLocationListener just stored, so the accuracy check sees the
        // new location.
        checkAndStartRun(AppConfigStorage.getLocation());
    }
}
