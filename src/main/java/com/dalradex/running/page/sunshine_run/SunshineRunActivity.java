/*
 * Runs one timed campus run. After a countdown it starts a chronometer and polls the stored
 * location every 3 seconds. Each poll filters the fix, adds to the distance and redraws the
 * smoothed track, while geofence callbacks mark target points as passed. Step, pace and point
 * buffers are uploaded in batches through the presenter, and a failed batch goes back to the front
 * of its list. Pausing stops the clock and arms an auto-stop within a 30 minute pause budget, and
 * resuming shifts the clock base so paused time is not counted. Every finish path builds one
 * payload of rule checks and invalid reasons for the presenter, whose callbacks close the screen
 * or take a map screenshot.
 */
package com.dalradex.running.page.sunshine_run;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.InvalidReason;
import com.dalradex.common.bean.SchoolRule;
import com.dalradex.common.bean.StartRunEntity;
import com.dalradex.common.bean.SunshineRunningDetail;
import com.dalradex.common.bean.TargetPoints;
import com.dalradex.common.map.GPSSignalCompoonent;
import com.dalradex.common.map.GeoFenceComponent;
import com.dalradex.common.map.PathSmoother;
import com.dalradex.common.service.LocationService;
import com.dalradex.common.service.StepService;
import com.dalradex.common.widget.AutoPauseWarnDialog;
import com.dalradex.common.widget.BackgroundChronometer;
import com.dalradex.common.widget.CircleProgressButton;
import com.dalradex.common.widget.ShadowLayout;
import com.dalradex.common.widget.ShrinkScrollView;
import com.dalradex.common.widget.UserPausePopupWindow;
import com.dalradex.running.bean.IntervalPace;
import com.dalradex.running.bean.IntervalStep;
import com.dalradex.running.bean.RunningData;
import com.dalradex.running.bean.SubDistanceRecord;
import com.dalradex.running.bean.SubStepRecord;
import com.dalradex.running.page.RunCountDownFragment;

import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import app.util.DensityUtil;
import app.util.Dialogs;
import app.util.NumberUtils;
import app.util.SoundPoolManager;
import app.util.StatusBarUtils;
import app.util.TimeUtils;
import app.core.running.R;
import app.sport.running.CountDownFinishListener;
import run.overlay.SunshineRunOverlay;

import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.adapter.map.adapter.HCJMapAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapLoadedListener;
import dalradex.sdk.map.adapter.map.model.CaocaoPolygonOptions;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 阳光跑主界面
 */
@Route(path = "/running/sunshineRun")
public class SunshineRunActivity extends BaseActivity<SunshineRunPresenter> implements SunshineRunView, CaocaoOnMapLoadedListener,
        HCJMapFragment.OrientationChangeListener, CountDownFinishListener, View.OnClickListener {

    /**
     * Total pause budget for one run: 30 minutes in milliseconds (30 × 60,000 = 1,800,000). Once
     * the pauses added together reach it, pausing or resuming ends the run instead.
     */
    private static final long PAUSE_AUTO_DURATION = 30 * 60_000;
    /**
     * Minimum gap between spoken pace warnings. The too-fast and too-slow alerts in
     * updatePaceDisplay share it.
     */
    private static final long PACE_ALARM_INTERVAL_MS = 60000;
    /**
     * Elapsed run time read by every pace, step-interval and finish check. Pace is this value
     * divided by the distance in kilometres.
     */
    long duration;
    /**
     * Run session from the launch intent or saved state. Its record code tags every upload, and
     * its target point list drives the markers, the fences and the index lookups.
     */
    StartRunEntity startRunEntity;
    /**
     * Campus fence polygon. While the current fix lies outside it, resuming is refused.
     */
    GeoFenceDetail schoolGeoFence;
    /**
     * Step counting service. It may be null, so pause and resume check it before calling it.
     */
    StepService stepService;
    private RunCountDownFragment countDownFragment;
    private HCJMapFragment mapFragment;
    private HCJMapAdapter mapAdapter;
    private TextView paceTitleText;
    private TextView distanceTitleText;
    private BackgroundChronometer durationChronometer;
    private RelativeLayout pauseLayout;
    ShadowLayout resumeLayout;
    private TextView distanceValueText;
    private TextView paceValueText;
    private View relocationView;
    private ImageView soundImage;
    private LinearLayout soundSettingLayout;
    private TextView lockSettingText;
    LinearLayout pauseOperateLayout;
    private CircleProgressButton finishButton;
    FrameLayout lockLayout;
    private ShrinkScrollView lockScrollView;
    UserPausePopupWindow userPausePopup;
    AutoPauseWarnDialog autoPausePopup;
    boolean userPausePromptShown;
    boolean autoPausePromptShown;
    boolean unusedFlagThree;
    private SunshineRunOverlay targetOverlay;
    /**
     * Smooths the filtered track before each redraw in updateLocation.
     */
    private PathSmoother pathFilter;
    RunningData runningData;
    /**
     * Main-thread handler that carries the location poll, POI upload, auto-stop and delayed
     * starter tasks. onDestroy clears every callback on it.
     */
    private Handler mHandler;
    /**
     * Elapsed-realtime stamp of the latest pause. resumeRun subtracts it from the clock to get
     * that pause's length.
     */
    private long pauseStartTime = 0;
    /**
     * True while the step service is bound. onDestroy unbinds only when it is set.
     */
    boolean serviceBound = false;
    ServiceConnection serviceConnection = new StepServiceConnection(this);
    private boolean silent;
    boolean flashMarker = false;
    /**
     * Whether the runner is inside a target point's area. onTargetApproached acts only when it is
     * true, and onTargetLeft only when it is false.
     */
    boolean inTargetArea = false;
    /**
     * Index into startRunEntity's target list of the point being approached or left, -1 for none.
     * The approach and leave handlers ignore any value outside the list.
     */
    int currentTargetIndex = -1;
    // 0-正常，1-用户点击暂停，2-自动暂停
    int pauseState = 0;
    /**
     * Milliseconds until the run auto-stops during the current pause: the pause budget minus the
     * pause time already used.
     */
    long autoStopOffset;
    /**
     * Last step sample marks, so each step interval is the steps and time since the previous
     * sample.
     */
    private SubStepRecord stepRecord;
    /**
     * Last pace-segment and last upload marks. Pace segments and upload triggers are measured from
     * these distances.
     */
    private SubDistanceRecord distanceRecord;
    private LocationUpdateTask locationUpdateTask;
    private AutoStopTask autoStopTask;
    private PoiUploadTask poiUploadTask;
    private List<IntervalStep> stepIntervals;
    private List<IntervalPace> paceIntervals;
    /**
     * Accepted track points not yet uploaded. uploadPois drains it, and failed batches are put
     * back at the front.
     */
    private List<HCJLatLng> poiList;
    /**
     * Up to three low-accuracy fixes kept in set order. It is cleared whenever an accurate fix
     * arrives.
     */
    private Set<HCJAddressInfo> addressCandidates;
    /**
     * Target points reached this run. Membership is checked by exact latitude and longitude, not
     * by the set's own ordering.
     */
    private Set<TargetPoints> passedTargetPoints;
    private HCJAddressInfo lastAddress;
    ObjectAnimator pauseOperateShowAnimator;
    private ObjectAnimator runOperateHideAnimator;
    private ObjectAnimator pauseOperateHideAnimator;
    ObjectAnimator runOperateShowAnimator;
    /**
     * Compliance result of the last refresh. The goal sound plays only on a change from not
     * compliant to compliant.
     */
    private boolean goalAchieved = false;
    /**
     * Set when this run goes past the weekly limit. It skips the live goal display and adds an
     * invalid reason at finish, but it does not stop the run.
     */
    private boolean exceedWeekMaxTimes = false;
    private long lastPaceAlertTime = 0L; // 初始为0，首次提醒立即触发
    RelativeLayout unlockOperateLayout;
    RelativeLayout runOperateLayout;
    private GPSSignalCompoonent gpsSignalComponent;
    // 地理位置围栏组件
    GeoFenceComponent geoFenceComponent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sunshine_run;
    }

    @Override
    protected SunshineRunPresenter createPresenter() {
        return new SunshineRunPresenter();
    }

    @Override
    protected void initView() {
        // Handler on the main looper, so every posted task runs on the UI thread, where the views
        // and runningData are touched.
        mHandler = new Handler(getMainLooper());
        mapAdapter = HCJMapEntry.getInstance();
        geoFenceComponent = new GeoFenceComponent<>(this);
        gpsSignalComponent = new GPSSignalCompoonent<>(this);
        // The three runnables are built once and reused, so removeCallbacks can cancel exactly the
        // instance that was posted.
        locationUpdateTask = new LocationUpdateTask(this);
        autoStopTask = new AutoStopTask(this);
        poiUploadTask = new PoiUploadTask(this);
        runningData = new RunningData();
        runningData.setSportType(1);
        pathFilter = new PathSmoother();
        pathFilter.setSmoothLevel(3);
        //自定义挂件
        userPausePopup = new UserPausePopupWindow(activity, R.layout.layout_arrow_bottom_pop, R.layout.layout_user_pause_pop);
        // Popup sizes are fixed in dp: 206 by 37 for the user-pause hint and 200 by 94 for the
        // auto-pause warning, both on a transparent background.
        userPausePopup.create(DensityUtil.dp(206), DensityUtil.dp(37),
                new ColorDrawable(ResourcesCompat.getColor(activity.getResources(), R.color.transparent, null)), false);
        userPausePopup.setListener(new SensitiveFenceDialogListener(this));

        autoPausePopup = new AutoPauseWarnDialog(activity, R.layout.layout_arrow_bottom_pop, R.layout.layout_auto_pause_pop);
        autoPausePopup.create(DensityUtil.dp(200), DensityUtil.dp(94),
                new ColorDrawable(ResourcesCompat.getColor(activity.getResources(), R.color.transparent, null)), false);
        autoPausePopup.setListener(new FenceDetailDialogListener(this));
    }

    @Override
    protected void initData() {
        // The map fragment is added first, and onMapLoaded continues the setup once the map is
        // ready.
        mapFragment = mapAdapter.createMapFragment();
        mapFragment.addOnMapLoadedListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_map_container, mapFragment).commit();
        // The countdown overlay runs first. onCountDownFinish removes it and starts the clock, so
        // no time counts during the countdown.
        countDownFragment = RunCountDownFragment.newInstance(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_countdown_container, countDownFragment).commit();
        mapFragment.setMyLocationMarkerRes(R.drawable.ic_my_location);
        mapFragment.setMyLocationEnable(true);

        // 设置地理围栏监听器
        geoFenceComponent.setFenceCallback(new FenceEventListener(this));
        // As lifecycle observers, the fence and GPS components follow the activity's lifecycle on
        // their own.
        getLifecycle().addObserver(geoFenceComponent);

        // 设置GPS监听器
        gpsSignalComponent.setListener(new GpsWeakListener(this));
        getLifecycle().addObserver(gpsSignalComponent);

        relocationView = findView(R.id.sl_relocation);
        paceTitleText = (TextView) findView(R.id.tv_pace_title);
        paceValueText = (TextView) findView(R.id.tv_pace_value);
        distanceTitleText = (TextView) findView(R.id.tv_distance_title);
        distanceValueText = (TextView) findView(R.id.tv_distance_value);
        durationChronometer = (BackgroundChronometer) findView(R.id.tv_duration_value);
        // The header titles are tailored only when the stored detail and its rule exist. Otherwise
        // the layout's own texts remain.
        if (UserInfoStorage.getSunshineRunningDetail() != null && UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule() != null) {
            SchoolRule schoolDemandRule = UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule();

            // The range shows maxPace first because maxPace is the lower, faster bound.
            // isPaceInRange accepts any pace from maxPace up to minPace.
            if (schoolDemandRule.getMinPace() == 0 || schoolDemandRule.getMaxPace() == 0) {
                // minPace和maxPace有任何一个为0时显示"配速"
                paceTitleText.setText(activity.getString(R.string.pace));
            } else {
                // 显示"配速 xx-xx"
                paceTitleText.setText(activity.getString(R.string.pace) + " " +
                        TimeUtils.formatDuration(schoolDemandRule.getMaxPace()) + "-" +
                        TimeUtils.formatDuration(schoolDemandRule.getMinPace()));
            }
            // The minimum distance is shown in kilometres to two places, rounding half up. For
            // example, 2500 becomes 2.50 and 1235 becomes 1.24.
            distanceTitleText.setText(String.format(activity.getString(R.string.distance_num),
                    BigDecimal.valueOf(UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule().getSingleMinDistance()).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).toString()));
        }
        unlockOperateLayout = (RelativeLayout) findView(R.id.rl_unlock_operate);
        runOperateLayout = (RelativeLayout) findView(R.id.rl_running_operate);
        pauseLayout = (RelativeLayout) findView(R.id.rl_pause);
        soundSettingLayout = (LinearLayout) findView(R.id.ll_sound_setting);
        soundImage = (ImageView) findView(R.id.img_sound);
        lockSettingText = (TextView) findView(R.id.tv_lock_setting);
        pauseOperateLayout = (LinearLayout) findView(R.id.ll_pause_operate);
        resumeLayout = (ShadowLayout) findView(R.id.sl_resume);
        finishButton = (CircleProgressButton) findView(R.id.btn_finish);
        lockLayout = (FrameLayout) findView(R.id.fl_lock);
        lockScrollView = (ShrinkScrollView) findView(R.id.scroll_lock);
        lockScrollView.setMessage(activity.getString(R.string.slide_to_unlock));
        // Unlocking is driven by the slide listener rather than by a click.
        lockScrollView.setScrollShrinkLisner(new ScrollFinishListener(this));

        relocationView.setOnClickListener(this);
        pauseLayout.setOnClickListener(this);
        soundSettingLayout.setOnClickListener(this);
        lockSettingText.setOnClickListener(this);
        resumeLayout.setOnClickListener(this);
        // The finish button reports through a press-progress listener instead of onClick.
        finishButton.setCircleProcessListener(new ProgressButtonListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sl_relocation) {
            moveCameraToMyLocation();
        } else if (v.getId() == R.id.rl_pause) {//用户点击暂停
            pauseRun(false);
        } else if (v.getId() == R.id.ll_sound_setting) {
            // Mute is set on the shared SoundPoolManager instance, so it silences every cue this
            // screen plays. onDestroy resets it to unmuted.
            silent = !silent;
            Toast.makeText(activity, activity.getString(silent ? R.string.slience_on_prompt : R.string.slience_off_prompt), Toast.LENGTH_SHORT).show();
            SoundPoolManager.getInstance(activity).setMuted(silent);
            soundImage.setImageResource(silent ? R.drawable.ic_slient : R.drawable.ic_sound);
        } else if (v.getId() == R.id.tv_lock_setting) {
            Toast.makeText(activity, R.string.screen_lock_prompt, Toast.LENGTH_SHORT).show();
            // Locking shows the slide-to-unlock layer and hides the unlocked control row.
            lockLayout.setVisibility(View.VISIBLE);
            unlockOperateLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.sl_resume) {
            // 检查是否在学校围栏内
            if (!isInGeoFence()) {
                // Reached when there is no fix, no fence, or a fix outside the fence. Each of
                // these keeps the run paused.
                Toast.makeText(activity, R.string.out_of_geofence_warn, Toast.LENGTH_SHORT).show();
                return;
            }
            resumeRun(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The clock, handler tasks and animators are stopped so that no tick or posted task runs
        // against a destroyed activity.
        super.onDestroy();
        durationChronometer.stop();
        // A null token removes every pending callback and message, including the location, upload,
        // auto-stop and starter tasks.
        mHandler.removeCallbacksAndMessages(null);
        locationUpdateTask = null;
        autoStopTask = null;
        poiUploadTask = null;
        // The location service is always stopped, while the step service is unbound only if it was
        // bound.
        Intent intent = new Intent(activity, LocationService.class);
        stopService(intent);
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        if (runOperateHideAnimator != null && runOperateHideAnimator.isRunning()) {
            runOperateHideAnimator.cancel();
        }
        if (pauseOperateShowAnimator != null && pauseOperateShowAnimator.isRunning()) {
            pauseOperateShowAnimator.cancel();
        }
        if (pauseOperateHideAnimator != null && pauseOperateHideAnimator.isRunning()) {
            pauseOperateHideAnimator.cancel();
        }
        if (runOperateShowAnimator != null && runOperateShowAnimator.isRunning()) {
            runOperateShowAnimator.cancel();
        }
        geoFenceComponent.unregisterReceiver();
        if (targetOverlay != null) {
            targetOverlay.clear();
        }
        mapFragment.clear(false);
        // Mute lives on the shared sound manager, so it is reset here or it would carry over to
        // other screens.
        SoundPoolManager.getInstance(activity).setMuted(false);
        if (userPausePopup != null && userPausePopup.isShowing()) {
            userPausePopup.dismiss();
        }
        if (autoPausePopup != null && autoPausePopup.isShowing()) {
            autoPausePopup.dismiss();
        }
    }

    /**
     * Back does nothing, so the run can only end through the pause and finish flows.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onMapLoaded() {
        mapFragment.setOnOritationChangeListener(this);
        geoFenceComponent.setMap(mapFragment.getMap());
        targetOverlay = new SunshineRunOverlay(activity, mapFragment.getMap());
        // Needs startRunEntity to be set. Type 1 points become optional markers and type 2 points
        // become required markers, each with its stored pass status. Other types get no marker.
        for (int i = 0; i < startRunEntity.getTargetPoints().size(); i++) {
            TargetPoints targetPoint = startRunEntity.getTargetPoints().get(i);
            if (targetPoint.getType() == 1) {
                targetOverlay.addOptionalMarker(new HCJLatLng(targetPoint.getLat(), targetPoint.getLng()), targetPoint.isPassStatus());
            } else if (targetPoint.getType() == 2) {
                targetOverlay.addRequiredMarker(new HCJLatLng(targetPoint.getLat(), targetPoint.getLng()), targetPoint.isPassStatus());
            }
        }
        // The camera fits the markers around the last known fix with a 50 dp margin, but only when
        // a fix exists. A zero latitude counts as no fix throughout this class.
        if (AppConfigStorage.getLocation() != null && AppConfigStorage.getLocation().getLat() != 0) {
            targetOverlay.animateToFitMarkers(new HCJLatLng(AppConfigStorage.getLocation().getLat(), AppConfigStorage.getLocation().getLng()), DensityUtil.dp(50));
        }
        // This first call starts the 3 second location loop, since updateLocation reposts itself.
        updateLocation();
        // POI uploads begin one interval after the map loads. poiInterval is multiplied by 1000
        // for the handler's milliseconds.
        mHandler.postDelayed(poiUploadTask, AppConfigStorage.getCommonConfig().getPoiInterval() * 1000);
        // A starter task is posted 2 seconds later. If the screen closes first, onDestroy's
        // removeCallbacksAndMessages cancels it.
        mHandler.postDelayed(new ServiceStarter(this), 2000);
        // 初始化地理围栏
        if (schoolGeoFence != null) {
            Map<String, GeoFenceDetail> fenceDetailMap = new HashMap<>();
            // 通过围栏编码存
            fenceDetailMap.put("school_" + schoolGeoFence.getFenceCode(), schoolGeoFence);
            geoFenceComponent.setFenceDetailMap(fenceDetailMap);
        }

        // Each target point gets a valid fence and a sensitive fence, both keyed by its list
        // index. Fence events can then be traced back to an index in startRunEntity's list.
        if (startRunEntity != null && startRunEntity.getTargetPoints() != null) {
            List<TargetPoints> targetPoints = startRunEntity.getTargetPoints();

            // 校验点围栏
            Map<String, HCJLatLng> pointMap = new HashMap<>();
            for (int i = 0; i < targetPoints.size(); i++) {
                pointMap.put("valid_" + i, new HCJLatLng(targetPoints.get(i).getLat(), targetPoints.get(i).getLng()));
            }
            geoFenceComponent.setValidPointMap(pointMap);
            // 敏感围栏
            Map<String, HCJLatLng> sensitivePoints = new HashMap<>();
            for (int i = 0; i < targetPoints.size(); i++) {
                sensitivePoints.put("sensitive_" + i, new HCJLatLng(targetPoints.get(i).getLat(), targetPoints.get(i).getLng()));
            }
            geoFenceComponent.setSensitivePointMap(sensitivePoints);
        }
        geoFenceComponent.registerReceiver();
        geoFenceComponent.setPolygonOptions(createFenceOptions());
    }

    @Override
    public void onOrientationChange(float orientation) {
        // Orientation updates can arrive before the map exists, so the marker is rotated only when
        // both are ready.
        if (mapFragment != null && mapFragment.getMap() != null) {
            mapFragment.showMyLocationMarker(orientation);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the same three values that onSaveInstanceState writes, under the same keys.
        startRunEntity = savedInstanceState.getParcelable("startRunEntity");
        schoolGeoFence = savedInstanceState.getParcelable("schoolGeoFence");
        exceedWeekMaxTimes = savedInstanceState.getBoolean("exceedWeekMaxTimes");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("startRunEntity", startRunEntity);
        outState.putParcelable("schoolGeoFence", schoolGeoFence);
        outState.putBoolean("exceedWeekMaxTimes", exceedWeekMaxTimes);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The orientation sensor runs only from onStart to onStop.
        mapFragment.startOritationSensor(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapFragment.startOritationSensor(false);
    }

    /**
     * Adds a step interval once at least stepInterval of run time has passed since the last
     * sample. It then uploads the batch whenever duration is a non-zero multiple of 60. Example
     * with stepInterval 10: at duration 10 with 25 total steps and a fresh record, it adds
     * IntervalStep(10, 25) and moves the marks to 10 and 25.
     */
    final void recordStepInterval() {
        if (stepRecord == null) {
            stepRecord = new SubStepRecord();
        }
        long intervalTime = duration - stepRecord.getLastRecordTime();
        int intervalStep = runningData.getTotalStep() - stepRecord.getLastRecordStep();
        if (intervalTime >= AppConfigStorage.getCommonConfig().getStepInterval()) {
            stepRecord.setLastRecordTime(duration);
            stepRecord.setLastRecordStep(runningData.getTotalStep());
            if (stepIntervals == null) {
                stepIntervals = new ArrayList<>();
            }
            stepIntervals.add(new IntervalStep(intervalTime, intervalStep));
        }
        // Uploads happen at 60, 120, 180 and so on. If a tick misses one of those values, that
        // upload is skipped and the intervals wait for the next one.
        if (duration >= 60 && duration % 60 == 0) {
            uploadStepIntervals();
        }
    }

    /**
     * Records the trailing partial interval before the final submit: any length above zero, as
     * long as the step count rose. Because it moves the marks, a second call adds nothing.
     */
    private void flushStepInterval() {
        if (stepRecord == null) {
            stepRecord = new SubStepRecord();
        }
        long intervalTime = duration - stepRecord.getLastRecordTime();
        int intervalStep = runningData.getTotalStep() - stepRecord.getLastRecordStep();
        if (intervalTime > 0 && intervalStep > 0) {
            stepRecord.setLastRecordTime(duration);
            stepRecord.setLastRecordStep(runningData.getTotalStep());
            if (stepIntervals == null) {
                stepIntervals = new ArrayList<>();
            }
            stepIntervals.add(new IntervalStep(intervalTime, intervalStep));
        }
    }

    /**
     * Keeps two independent marks. A pace segment is added each time distance has grown by
     * paceInterval since the last segment. The pending segments are uploaded each time distance
     * has grown by 200 since the last upload, but only while total distance is under 50000.
     * Example with paceInterval 100 and marks at 0: distance 130 at duration 40 gives
     * IntervalPace(40, 130).
     */
    private void recordDistance(long currentDistance) {
        if (distanceRecord == null) {
            distanceRecord = new SubDistanceRecord();
        }
        long intervalDistance = currentDistance - distanceRecord.getLastCalDistance();
        long intervalTime = duration - distanceRecord.getLastCalPaceTime();
        long intervalUpload = currentDistance - distanceRecord.getLastUploadDistance();
        // 计算配速
        if (intervalDistance >= AppConfigStorage.getCommonConfig().getPaceInterval()) {
            distanceRecord.setCalTimes(distanceRecord.getCalTimes() + 1);
            distanceRecord.setLastCalPaceTime(duration);
            distanceRecord.setLastCalDistance(currentDistance);
            if (paceIntervals == null) {
                paceIntervals = new ArrayList<>();
            }
            paceIntervals.add(new IntervalPace(intervalTime, intervalDistance));
        }
        // 上报配速
        if (intervalUpload >= 200 && runningData.getDistance() < 50000) {
            // The upload mark moves even when no segments are pending, so the next upload waits
            // for another 200.
            distanceRecord.setLastUploadDistance(currentDistance);
            uploadPaceIntervals();
        }
    }

    /**
     * Adds the final pace segment for the submit: any distance and time gained since the last
     * segment, with the same mark updates. Repeated calls therefore add nothing new.
     */
    private void updateDistanceRecord(long currentDistance) {
        if (distanceRecord == null) {
            distanceRecord = new SubDistanceRecord();
        }
        long intervalDistance = currentDistance - distanceRecord.getLastCalDistance();
        long intervalTime = duration - distanceRecord.getLastCalPaceTime();
        // 计算配速
        if (intervalDistance > 0 && intervalTime > 0) {
            distanceRecord.setCalTimes(distanceRecord.getCalTimes() + 1);
            distanceRecord.setLastCalPaceTime(duration);
            distanceRecord.setLastCalDistance(currentDistance);
            if (paceIntervals == null) {
                paceIntervals = new ArrayList<>();
            }
            paceIntervals.add(new IntervalPace(intervalTime, intervalDistance));
        }
    }

    /**
     * The base is set to now, so the clock shows time since the countdown ended. resumeRun later
     * shifts this base by each pause.
     */
    private void startChronometer() {
        durationChronometer.setBase(SystemClock.elapsedRealtime());
        durationChronometer.start();
        durationChronometer.setOnChronometerTickListener(new ChronometerListener(this));
    }

    /**
     * Ends the run without asking. It is used by the auto-stop, the exhausted pause budget and the
     * 50000 distance cap. It checks the same rules as confirmFinish but only collects the results.
     * The status is compliant only when pace is in range and every other check passed. The flag
     * passed as isSuccess says whether the run was too short in distance or in time.
     */
    private void initPresenter() {
        boolean isSuccess = true;
        boolean shortDistance = false;
        boolean shortDuration = false;

        // 步骤1：校验跑步距离
        if (runningData.getDistance() < 100) {
            shortDistance = true;
            isSuccess = false;
        }

        // 步骤2：校验跑步时长
        if (duration < 30) {
            shortDuration = true;
            isSuccess = false;
        }

        // 步骤3：校验周运动次数
        if (exceedWeekMaxTimes) {
            isSuccess = false;
        }

        // 步骤4：校验单次最小距离
        if (runningData.getDistance() < UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule().getSingleMinDistance()) {
            isSuccess = false;
        }


        // 步骤6：校验必达点数量
        if (!isSchoolRequirementMet()) {
            isSuccess = false;
        }
        boolean isPaceOk = false;
        // 步骤7：校验配速范围
        if (duration > 0) {
            // When duration is 0 this block is skipped and the run is reported as not compliant,
            // because isPaceOk starts false.
            long distance = runningData.getDistance();
            // 小于10米->0.01千米
            double km = distance < 10 ? 0.01 : BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).doubleValue();
            // 配速
            long pace = BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(km), 0, RoundingMode.HALF_UP).longValue();
            // The 10 metre floor keeps the divisor non-zero: distances of 0 to 4 would round to
            // 0.00 and make the BigDecimal division throw. Example: duration 600 over 2000 gives
            // km 2.00 and pace 300.
            if (!isPaceInRange(pace)) {
                isPaceOk = false;
            } else {
                isPaceOk = isSuccess;
            }
        }
        // Passes isPause as true, unlike confirmFinish's false. onRunStateUpdated and
        // onRunStateUpdateFailed branch on flags with these same names.
        submitFinish(true, shortDistance || shortDuration, isPaceOk);
    }

    /**
     * Finish requested by the runner. The checks run in a fixed order, and only the first failure
     * shows a dialog, whose callback decides what follows. A run that passes every check is
     * submitted as compliant. The icon dialogs for steps 4 to 6 pass continue-to-run before
     * confirm-to-finish, the reverse of the order in steps 1 to 3.
     */
    final void confirmFinish() {
        // 步骤1：校验跑步距离
        if (runningData.getDistance() < 100) {
            Dialogs.showConfirmDialog(activity, activity.getString(R.string.distance_too_short_title),
                    activity.getString(R.string.distance_too_short_content), activity.getString(R.string.confirm_to_finish),
                    activity.getString(R.string.continue_to_run), true, true, new SunshinePanelShowCallback(this));
            return;
        }
        // 步骤2：校验跑步时长
        if (duration < 30) {
            Dialogs.showConfirmDialog(activity, activity.getString(R.string.duration_too_short_title),
                    activity.getString(R.string.duration_too_short_content), activity.getString(R.string.confirm_to_finish),
                    activity.getString(R.string.continue_to_run), true, true, new SunshinePanelHideCallback(this));
            return;
        }
        // 步骤3：校验周运动次数
        if (exceedWeekMaxTimes) {
            Dialogs.showConfirmDialog(activity, activity.getString(R.string.exceed_week_max_times_title),
                    activity.getString(R.string.exceed_week_max_times_content), activity.getString(R.string.confirm_to_finish),
                    activity.getString(R.string.continue_to_run), true, true, new SunshineRunResetCallback(this));
            return;
        }

        // 步骤4：校验单次最小距离
        if (runningData.getDistance() < UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule().getSingleMinDistance()) {
            Dialogs.showIconDialog(activity, activity.getString(R.string.min_distance_not_completed_title),
                    activity.getString(R.string.min_distance_not_completed_content), activity.getString(R.string.continue_to_run),
                    activity.getString(R.string.confirm_to_finish), R.drawable.shape_oval_icon_bg,
                    R.drawable.ic_distance_not_completed, true, true, new PauseRunCallback(this));
            return;
        }

        // 步骤5：校验必达点数量
        if (!isSchoolRequirementMet()) {
            Dialogs.showIconDialog(activity, activity.getString(R.string.point_not_completed_title),
                    activity.getString(R.string.point_not_completed_content), activity.getString(R.string.continue_to_run),
                    activity.getString(R.string.confirm_to_finish), R.drawable.shape_oval_icon_bg,
                    R.drawable.ic_point_not_completed, true, true, new StopRunCallback(this));
            return;
        }

        // 步骤6：校验配速范围
        long distance = runningData.getDistance();
        // 小于10米->0.01千米
        double km = distance < 10 ? 0.01 : BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).doubleValue();
        // 配速
        long pace = BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(km), 0, RoundingMode.HALF_UP).longValue();
        // Uses the same 10 metre floor and pace formula as initPresenter, but without a duration
        // check. With duration 0 the pace is 0, which fails the range only when both bounds are
        // set and positive.
        if (!isPaceInRange(pace)) {
            Dialogs.showIconDialog(activity, activity.getString(R.string.pace_not_completed_title),
                    activity.getString(R.string.pace_not_completed_content), activity.getString(R.string.continue_to_run),
                    activity.getString(R.string.confirm_to_finish), R.drawable.shape_oval_icon_bg,
                    R.drawable.ic_pace_not_completed, true, true, new FinishRunCallback(this));
            return;
        }

        // 所有校验通过
        submitFinish(false, false, true);
    }

    /**
     * Needs both a fix with a non-zero latitude and the campus fence. With either missing it
     * answers false, which blocks resuming.
     */
    private boolean isInGeoFence() {
        HCJAddressInfo address = AppConfigStorage.getLocation();
        if (address == null || address.getLat() == 0) {
            return false;
        }
        if (schoolGeoFence == null) {
            return false;
        }
        return mapAdapter.createMapUtils().containsLocation(new HCJLatLng(address.getLat(), address.getLng()), schoolGeoFence.getFenceList(), false);
    }

    /**
     * Builds the finish payload. It also appends the trailing step and pace intervals, so it
     * changes the records. Empty lists are left out. Duration, distance and steps are sent as
     * strings, and a negative step total is sent as 0.
     */
    private Map<String, Object> buildRunParams(boolean runCompleted) {
        Map<String, Object> params = new HashMap<>();
        params.put("runRecordCode", startRunEntity.getRunRecordCode());
        params.put("duration", String.valueOf(duration));
        params.put("distance", String.valueOf(runningData.getDistance()));
        params.put("totalStep", String.valueOf(Math.max(0, runningData.getTotalStep())));
        params.put("status", runCompleted ? "1" : "0");
        if (poiList != null && !poiList.isEmpty()) {
            params.put("pois", poiList);
        }
        // Must run before stepList is read, or the last partial interval would be missing.
        flushStepInterval();
        if (stepIntervals != null && !stepIntervals.isEmpty()) {
            params.put("stepList", stepIntervals);
        }
        params.put("stepInterval", AppConfigStorage.getCommonConfig().getStepInterval());
        // Must run before paceList is read, so the final partial pace segment is included.
        updateDistanceRecord(runningData.getDistance());
        if (paceIntervals != null && !paceIntervals.isEmpty()) {
            params.put("paceList", paceIntervals);
        }
        params.put("paceInterval", AppConfigStorage.getCommonConfig().getPaceInterval());
        List<InvalidReason> failReasons = buildInvalidReasons();
        if (failReasons != null && !failReasons.isEmpty()) {
            params.put("invalidReasons", failReasons);
        }
        params.put("targetPoints", startRunEntity.getTargetPoints());
        Log.e("SunshineRunActivity", "stop paramsMap:" + JSON.toJSONString(params));
        return params;
    }

    /**
     * Live goal check used while running: distance reached, required and optional point goals met,
     * and pace in range. With no stored rule it answers false.
     */
    private boolean isRunCompliant(long pace, long runDistance) {
        if (UserInfoStorage.getSunshineRunningDetail() == null || UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule() == null) {
            return false;
        }
        SchoolRule schoolRule = UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule();

        // 步骤2：校验单次最小距离
        boolean isDistanceReached = isDistanceQualified(runDistance);

        // 步骤4：校验必达点数量
        boolean isRequirementMet = isSchoolRequirementMet();

        // 步骤5：校验配速范围（放最后）
        boolean isInPaceRange = isPaceInRange(pace);

        // 只有所有校验都通过，才返回true
        return isInPaceRange && isDistanceReached && isRequirementMet;
    }

    /**
     * Pause state 1 is a user pause and 2 an automatic one. It stops POI uploads, the clock and
     * step counting, records the pause start, then arms the auto-stop for whatever pause budget is
     * left. With 10 minutes already used, autoStopOffset is 20 minutes. With none left, the run
     * ends at once.
     */
    void pauseRun(boolean auto) {
        Log.e("SunshineRunActivity", "pause-------");
        pauseState = auto ? 2 : 1;
        mHandler.removeCallbacks(poiUploadTask);
        if (!auto) {
            SoundPoolManager.getInstance(activity).load(new int[]{R.raw.pause});
        }
        durationChronometer.stop();
        // resumeRun needs this stamp to measure the pause.
        pauseStartTime = SystemClock.elapsedRealtime();
        if (stepService != null) {
            stepService.pauseCounting();
        }
        if (targetOverlay != null) {
            targetOverlay.stopZoomTimer();
        }
        autoStopOffset = PAUSE_AUTO_DURATION - runningData.getPauseDuratin();
        Log.e("SunshineRunActivity", "pause-------pause duratin:" + runningData.getPauseDuratin() + "    autoStopOffset：" + autoStopOffset);
        animatePauseOverlay(auto);
        if (autoStopOffset <= 0) {
            initPresenter();
        } else {
            mHandler.removeCallbacks(autoStopTask);
            // Any earlier auto-stop is removed first, so only one is pending.
            mHandler.postDelayed(autoStopTask, autoStopOffset);
        }
    }

    /**
     * Adds this pause's length to the total. Under the 30 minute budget, it shifts the clock base
     * by the same amount and restarts counting, uploads and the zoom timer. Otherwise it ends the
     * run. The auto-stop is cancelled first in both cases.
     */
    void resumeRun(boolean auto) {
        Log.e("SunshineRunActivity", "resume-------");
        mHandler.removeCallbacks(autoStopTask);
        // This local duration is the pause length in milliseconds, and it hides the duration field
        // inside this method.
        long duration = SystemClock.elapsedRealtime() - pauseStartTime;
        runningData.increasePauseDuration(duration);
        Log.e("SunshineRunActivity", "resume-------pause duratin:" + runningData.getPauseDuratin());
        startResumeAnimations(auto);
        // 播放“恢复运动”语音
        if (!auto) {
            SoundPoolManager.getInstance(activity).load(new int[]{R.raw.resume});
        }
        if (runningData.getPauseDuratin() < PAUSE_AUTO_DURATION) {
            // Moving the base forward by the pause keeps paused time off the clock. For example, a
            // base of B with a 5 minute pause becomes B + 300000.
            durationChronometer.setBase(durationChronometer.getBase() + duration);
            durationChronometer.start();
            if (stepService != null) {
                stepService.resumeCounting();
            }
            // Location points count again from the next poll, since updateLocation skips them
            // while pauseState is non-zero.
            pauseState = 0;
            mHandler.removeCallbacks(poiUploadTask);
            mHandler.postDelayed(poiUploadTask, AppConfigStorage.getCommonConfig().getPoiInterval() * 1000);
            if (targetOverlay != null) {
                targetOverlay.startZoomTimer();
            }
        } else {
            initPresenter();
        }
    }

    /**
     * Animators are built once and reused. The listener is attached only on that first build, so
     * it keeps the auto flag of the first pause of this activity. The run controls shrink and fade
     * over 200 ms. Meanwhile the pause controls' animation is cancelled and a starter is posted
     * after 200 ms, the length of the hide animation.
     */
    private void animatePauseOverlay(boolean auto) {
        if (runOperateHideAnimator == null) {
            PropertyValuesHolder alphaProperty = PropertyValuesHolder.ofFloat("alpha", 1, 0);
            PropertyValuesHolder scaleXProperty = PropertyValuesHolder.ofFloat("scaleX", 1, 0);
            PropertyValuesHolder scaleYProperty = PropertyValuesHolder.ofFloat("scaleY", 1, 0);
            runOperateHideAnimator = ObjectAnimator.ofPropertyValuesHolder(runOperateLayout, alphaProperty, scaleXProperty, scaleYProperty).setDuration(200);
            runOperateHideAnimator.setInterpolator(new LinearInterpolator());
            runOperateHideAnimator.addListener(new RunOperateHideListener(this));
        }
        runOperateHideAnimator.cancel();
        runOperateHideAnimator.start();

        if (pauseOperateShowAnimator == null) {
            PropertyValuesHolder alphaProperty = PropertyValuesHolder.ofFloat("alpha", 0, 1);
            PropertyValuesHolder scaleXProperty = PropertyValuesHolder.ofFloat("scaleX", 0, 1);
            PropertyValuesHolder scaleYProperty = PropertyValuesHolder.ofFloat("scaleY", 0, 1);
            pauseOperateShowAnimator = ObjectAnimator.ofPropertyValuesHolder(pauseOperateLayout, alphaProperty, scaleXProperty, scaleYProperty).setDuration(200);
            pauseOperateShowAnimator.setInterpolator(new LinearInterpolator());
            pauseOperateShowAnimator.addListener(new PanelAnimatorListener(this, auto));
        }
        pauseOperateShowAnimator.cancel();
        mHandler.postDelayed(new PrimaryAnimatorStarter(this), 200);
    }

    /**
     * Mirrors animatePauseOverlay for resuming. Any pause popup is dismissed first, the pause
     * controls shrink over 200 ms, and the run controls' starter is posted after the same 200 ms.
     */
    private void startResumeAnimations(boolean auto) {
        if (userPausePopup != null && userPausePopup.isShowing()) {
            userPausePopup.dismiss();
        }
        if (autoPausePopup != null && autoPausePopup.isShowing()) {
            autoPausePopup.dismiss();
        }
        if (pauseOperateHideAnimator == null) {
            PropertyValuesHolder alphaProperty = PropertyValuesHolder.ofFloat("alpha", 1, 0);
            PropertyValuesHolder scaleXProperty = PropertyValuesHolder.ofFloat("scaleX", 1, 0);
            PropertyValuesHolder scaleYProperty = PropertyValuesHolder.ofFloat("scaleY", 1, 0);
            pauseOperateHideAnimator = ObjectAnimator.ofPropertyValuesHolder(pauseOperateLayout, alphaProperty, scaleXProperty, scaleYProperty).setDuration(200);
            pauseOperateHideAnimator.setInterpolator(new LinearInterpolator());
            pauseOperateHideAnimator.addListener(new PauseHideListener(this));
        }
        pauseOperateHideAnimator.cancel();
        pauseOperateHideAnimator.start();

        if (runOperateShowAnimator == null) {
            PropertyValuesHolder alphaProperty = PropertyValuesHolder.ofFloat("alpha", 0, 1);
            PropertyValuesHolder scaleXProperty = PropertyValuesHolder.ofFloat("scaleX", 0, 1);
            PropertyValuesHolder scaleYProperty = PropertyValuesHolder.ofFloat("scaleY", 0, 1);
            runOperateShowAnimator = ObjectAnimator.ofPropertyValuesHolder(runOperateLayout, alphaProperty, scaleXProperty, scaleYProperty).setDuration(200);
            runOperateShowAnimator.setInterpolator(new LinearInterpolator());
            runOperateShowAnimator.addListener(new PauseShowListener(this));
        }
        runOperateShowAnimator.cancel();
        mHandler.postDelayed(new SecondaryAnimatorStarter(this), 200);
    }

    /**
     * Frames the track with a 50 dp margin, then builds the payload with isRunCompliant as its
     * status and hands both flags to the presenter. Needs targetOverlay, which is set only after
     * the map loads.
     */
    final void submitFinish(boolean isPause, boolean isSuccess, boolean isRunCompliant) {
        targetOverlay.moveToBounds(DensityUtil.dp(50));
        Map<String, Object> paramsMap = buildRunParams(isRunCompliant);
        presenter.updateRunState(isPause, isSuccess, paramsMap);
    }

    /**
     * Reschedules itself first, so the 3 second poll continues even with no fix or while paused.
     * The current location is updated on every poll, paused or not. Distance after a resume is
     * therefore measured from the last fix seen during the pause, and ground covered while paused
     * is not added.
     */
    private void updateLocation() {
        mHandler.postDelayed(locationUpdateTask, 3000);
        HCJAddressInfo currentAddress = AppConfigStorage.getLocation();
        if (currentAddress == null || currentAddress.getLat() == 0) {
            return;
        }
        // The direction is negated before it is passed as the marker rotation.
        mapFragment.showMyLocationMarker(new HCJLatLng(currentAddress.getLat(), currentAddress.getLng()),
                -currentAddress.getDirection(), false);
        HCJLatLng prevLocation = null;
        if (runningData.getCurrentLocation() != null) {
            prevLocation = new HCJLatLng(runningData.getCurrentLocation().getLat(), runningData.getCurrentLocation().getLng());
        }
        runningData.setCurrentLocation(new HCJLatLng(currentAddress.getLat(), currentAddress.getLng()));
        // 不处理暂停中的位置
        if (pauseState != 0) {
            return;
        }
        // 轨迹上报列表
        runningData.addOriginPoint(new HCJLatLng(currentAddress.getLat(), currentAddress.getLng()));
        // Raw points are kept for every running poll. Only fixes that pass filterAddress add to
        // the filtered track, the POI list and the distance.
        HCJAddressInfo finalLocation = filterAddress(currentAddress);
        if (finalLocation != null) {
            lastAddress = finalLocation;
            runningData.addFilterPoint(new HCJLatLng(finalLocation.getLat(), finalLocation.getLng()));
            addPoi(new HCJLatLng(finalLocation.getLat(), finalLocation.getLng()));
            if (prevLocation != null) {
                // Distance grows by the straight line from the previous current location to the
                // accepted fix, cut to a whole number by the int cast.
                long incrementDistance = runningData.getDistance() + (int) mapAdapter.createMapUtils().calculateLineDistance(prevLocation,
                        new HCJLatLng(finalLocation.getLat(), finalLocation.getLng()));
                runningData.setDistance(incrementDistance);
            }
            // Needs the stored detail and rule to be present. Once the minimum distance is
            // reached, pace checking stays on.
            if (runningData.getDistance() >= UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule().getSingleMinDistance()) {
                runningData.setStartCheckPace(true);
            }
        }
        if (targetOverlay != null) {
            List<HCJLatLng> pointList = pathFilter.optimize(runningData.getFilterPathList());
            targetOverlay.updatePoints(pointList);
        }
        // Reached on every running poll with a fix, whether or not that fix was accepted.
        refreshStats();
    }

    /**
     * Updates the distance and pace text and records pace segments. It then applies the 50000 cap
     * and, once pace checking has started, the pace warnings and goal state. Example: distance
     * 1500 and duration 450 show 1.50 and a pace of 300. A pace above 3600 shows as --.
     */
    private void refreshStats() {
        long runningDistance = runningData.getDistance();
        // With no distance yet there is no pace, so no segment or goal check runs.
        if (runningDistance == 0) {
            distanceValueText.setText("0.00");
            paceValueText.setText("--");
            return;
        }
        // 小于10米->0.01千米
        double km = runningDistance < 10 ? 0.01 : BigDecimal.valueOf(runningDistance).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).doubleValue();
        String kmStr = NumberUtils.formatDecimal(km, 2);
        distanceValueText.setText(kmStr);
        // 配速
        long pace = BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(km), 0, RoundingMode.HALF_UP).longValue();
        String paceStr = pace > 3600 ? "--" : TimeUtils.formatDuration(pace);
        paceValueText.setText(paceStr);
        // 记录分段距离
        recordDistance(runningDistance);
        // The cap stops the location loop before finishing, so later polls do not call
        // initPresenter again.
        if (runningDistance >= 50_000) {
            // 达到最大距离，自动结束跑步
            mHandler.removeCallbacks(locationUpdateTask);
            initPresenter();
            return;
        }
        // Over the weekly limit the goal display stays unchanged, since that limit alone makes
        // initPresenter report failure.
        if (exceedWeekMaxTimes) {
            return;
        }
        if (!runningData.isStartCheckPace()) {
            return;
        }
        updatePaceDisplay(pace);
        boolean isCompliant = isRunCompliant(pace, runningDistance);
        if (!goalAchieved && isCompliant) {
            SoundPoolManager.getInstance(activity).load(new int[]{R.raw.achieve_goal});
        }
        goalAchieved = isCompliant;
        // Title and value turn blue with the achieve-goal text when compliant. Otherwise they are
        // grey and show the minimum distance in kilometres.
        distanceTitleText.setTextColor(ResourcesCompat.getColor(goalAchieved ? activity.getResources() : activity.getResources(), goalAchieved ?
                R.color.color_139aff : R.color.percent_60_translucent_black, null));
        distanceTitleText.setText(goalAchieved ? activity.getString(R.string.achieve_goal) : String.format(activity.getString
                (R.string.distance_num), BigDecimal.valueOf(UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule().getSingleMinDistance()).
                divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).toString()));
        distanceValueText.setTextColor(ResourcesCompat.getColor(goalAchieved ? activity.getResources() : activity.getResources(), goalAchieved ?
                R.color.color_139aff : R.color.percent_60_translucent_black, null));
    }

    /**
     * Uploads a copy made by a JSON round trip, then clears the live list, so intervals added
     * while the request runs stay out of this batch. A failed batch comes back through
     * onStepsUploadFailed.
     */
    private void uploadStepIntervals() {
        if (stepIntervals != null && !stepIntervals.isEmpty()) {
            List<IntervalStep> uploadIntervals = JSON.parseArray(JSON.toJSONString(stepIntervals), IntervalStep.class);
            stepIntervals.clear();
            presenter.uploadSteps(uploadIntervals, AppConfigStorage.getCommonConfig().getStepInterval(), startRunEntity.getRunRecordCode());
        }
    }

    /**
     * Same copy-then-clear upload as for steps, applied to pace segments.
     */
    private void uploadPaceIntervals() {
        if (paceIntervals != null && !paceIntervals.isEmpty()) {
            List<IntervalPace> uploadIntervals = JSON.parseArray(JSON.toJSONString(paceIntervals), IntervalPace.class);
            paceIntervals.clear();
            presenter.uploadPaces(uploadIntervals, AppConfigStorage.getCommonConfig().getPaceInterval(), startRunEntity.getRunRecordCode());
        }
    }

    /**
     * Reposts itself every poiInterval seconds. pauseRun removes it, and resumeRun and onMapLoaded
     * post it again. An empty list still keeps the cycle going.
     */
    private void uploadPois() {
        mHandler.postDelayed(poiUploadTask, AppConfigStorage.getCommonConfig().getPoiInterval() * 1000);
        if (poiList != null && !poiList.isEmpty()) {
            List<HCJLatLng> uploadPoiList = JSON.parseArray(JSON.toJSONString(poiList), HCJLatLng.class);
            poiList.clear();
            presenter.uploadTrack(uploadPoiList, startRunEntity.getRunRecordCode());
        }
    }

    /**
     * Returns the fix to use, or null to drop it. A fix is dropped when both it and the last
     * accepted fix have speed 0 or less, so standing still adds no points. A fix within the
     * configured accuracy is used directly and clears the candidates. A less accurate one goes
     * through pickCandidateAddress.
     */
    private HCJAddressInfo filterAddress(HCJAddressInfo address) {
        HCJAddressInfo finalAddress = null;
        // 速度过滤
        if (address.getSpeed() <= 0 && lastAddress != null && lastAddress.getSpeed() <= 0) {
            return finalAddress;
        }
        if (address.getAccuracy() <= AppConfigStorage.getCommonConfig().getRunFilterAccuracy()) {
            if (addressCandidates != null) {
                addressCandidates.clear();
            }
            finalAddress = address;
        } else {
            finalAddress = pickCandidateAddress(address);
        }
        return finalAddress;
    }

    /**
     * Collects inaccurate fixes and returns one only when three are held: the first in the set's
     * order. Otherwise it returns null. A full set is cleared before the next add, so the count
     * runs 1, 2, 3 and starts again. A fix that the ordering treats as equal to a held one is not
     * added, which can delay the third.
     */
    private HCJAddressInfo pickCandidateAddress(HCJAddressInfo address) {
        if (addressCandidates == null) {
            addressCandidates = new TreeSet<>();
        }
        if (addressCandidates.size() >= 3) {
            addressCandidates.clear();
        }
        addressCandidates.add(address);
        if (addressCandidates.size() == 3) {
            Iterator<HCJAddressInfo> iterator = addressCandidates.iterator();
            if (iterator.hasNext()) {
                return iterator.next();
            }
        }
        return null;
    }

    /**
     * Accepts any pace from maxPace up to minPace, so maxPace is the faster, smaller bound. With
     * no stored rule, or with either bound 0, every pace passes. Example: bounds 240 and 480
     * accept 300 and reject 200 and 500.
     */
    private boolean isPaceInRange(long pace) {
        if (UserInfoStorage.getSunshineRunningDetail() == null || UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule() == null) {
            return true;
        }
        SchoolRule schoolRule = UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule();
        if (schoolRule.getMaxPace() == 0 || schoolRule.getMinPace() == 0) {
            return true;
        }
        return pace >= schoolRule.getMaxPace() && pace <= schoolRule.getMinPace();
    }

    /**
     * Marks a target as reached once. A point with the same exact latitude and longitude bits as
     * one already stored is ignored. It sets the pass status and the wall-clock time in
     * milliseconds, plays the cue and redraws the markers. From the second passed point on, it
     * also turns pace checking on and refreshes the stats.
     */
    void markPointPassed(TargetPoints targetPoint) {
        if (passedTargetPoints == null) {
            passedTargetPoints = new TreeSet<>();
        }
        // Duplicates are found by coordinates rather than by the TreeSet, whose ordering comes
        // from TargetPoints.
        for (TargetPoints passedPoint : passedTargetPoints) {
            // 相同点
            if (Double.doubleToLongBits(passedPoint.getLat()) == Double.doubleToLongBits(targetPoint.getLat()) &&
                    Double.doubleToLongBits(passedPoint.getLng()) == Double.doubleToLongBits(targetPoint.getLng())) {
                return;
            }
        }
        targetPoint.setPassStatus(true);
        targetPoint.setPassTime(System.currentTimeMillis());
        passedTargetPoints.add(targetPoint);
        SoundPoolManager.getInstance(activity).load(new int[]{R.raw.passed_point});
        if (targetOverlay != null) {
            targetOverlay.markPassedPoints(passedTargetPoints);
            targetOverlay.zoomToLastPoint();
        }
        if (passedTargetPoints.size() >= 2) {
            runningData.setStartCheckPace(true);
            refreshStats();
        }
    }

    /**
     * The fence is filled 25 percent blue with a 2 dp blue stroke.
     */
    private CaocaoPolygonOptions createFenceOptions() {
        CaocaoPolygonOptions options = mapAdapter.createPolygonOptions2();
        options.fillColor(ResourcesCompat.getColor(getResources(), R.color.percent_25_139aff, null));
        options.strokeColor(ResourcesCompat.getColor(getResources(), R.color.color_139aff, null));
        options.strokeWidth(DensityUtil.dp(2));
        return options;
    }

    /**
     * Runs when the pause budget runs out while paused, and ends the run like the other automatic
     * finishes.
     */
    private void onAutoStopTimeout() {
        initPresenter();
    }

    /**
     * Lists why the run fails, in a fixed order: type 4 for the weekly limit, 3 for distance, 1
     * for points and 3 again for pace. It reads the stored detail and rule and needs both present.
     * An empty result is left out of the payload.
     */
    private List<InvalidReason> buildInvalidReasons() {
        SunshineRunningDetail detail = UserInfoStorage.getSunshineRunningDetail();
        SchoolRule schoolRule = detail.getSchoolDemandRule();
        List<InvalidReason> list = new ArrayList<>();

        // 1. 周最大跑步次数校验（最优先）
        if (exceedWeekMaxTimes) {
            InvalidReason reason = new InvalidReason();
            reason.setInvalidType(4);
            reason.setInvalidDetail(String.format(activity.getString(R.string.reason_exceed_week_max_times), schoolRule.getWeekMaxTimes()));
            list.add(reason);
        }

        // 2. 距离不足校验
        if (runningData.getDistance() < UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule().getSingleMinDistance()) {
            InvalidReason reason = new InvalidReason();
            reason.setInvalidType(3);
            reason.setInvalidDetail(String.format(activity.getString(R.string.distance_not_completed),
                    BigDecimal.valueOf(schoolRule.getSingleMinDistance()).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).toString()));
            list.add(reason);
        }

        // 3. 必达点和选达点达标校验
        int requiredPointsPassed = countRequiredPassed();
        int optionalPointsPassed = countOptionalPassed();

        // 3.1. 必达点校验
        if (requiredPointsPassed < schoolRule.getRequiredPointCounts()) {
            InvalidReason reason = new InvalidReason();
            reason.setInvalidType(1);
            reason.setInvalidDetail(activity.getString(R.string.required_point_not_passed));
            list.add(reason);
        } else if (optionalPointsPassed < schoolRule.getOptionalPointGoalCounts()) {
            // 3.2. 选达点校验（必达点达标后才检测）
            InvalidReason reason = new InvalidReason();
            reason.setInvalidType(1);
            // Example: a total goal of 5 with 2 required and 1 optional passed gives 3 passed and
            // 2 missing in the message.
            int actualPointsPassed = requiredPointsPassed + optionalPointsPassed;
            int missingPoints = schoolRule.getTotalGoalCounts() - requiredPointsPassed - optionalPointsPassed;
            reason.setInvalidDetail(String.format(
                    activity.getString(R.string.some_point_not_completed),
                    actualPointsPassed, missingPoints
            ));
            list.add(reason);
        }

        // 4. 校验配速范围
        if (duration > 0) {
            // Recomputes pace as initPresenter does, and is skipped when duration is 0.
            long currentDistance = runningData.getDistance();
            double totalKm = currentDistance < 10 ? 0.01 : BigDecimal.valueOf(currentDistance).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).doubleValue();
            long currentPace = BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(totalKm), 0, RoundingMode.HALF_UP).longValue();
            boolean isPaceInRange = isPaceInRange(currentPace);
            if (!isPaceInRange) {
                InvalidReason reason = new InvalidReason();
                reason.setInvalidType(3);
                // Out of range, the detail says too fast below maxPace and too slow above minPace.
                // If both held, the later too-slow text would replace the first.
                if (schoolRule.getMaxPace() != 0 && currentPace < schoolRule.getMaxPace()) {
                    reason.setInvalidDetail(activity.getString(R.string.pace_too_fast));
                }
                if (schoolRule.getMinPace() != 0 && currentPace > schoolRule.getMinPace()) {
                    reason.setInvalidDetail(activity.getString(R.string.pace_too_slow));
                }
                list.add(reason);
            }
        }

        return list;
    }

    /**
     * Centres on the last fix at zoom 16. It does nothing before the map exists or without a fix.
     */
    private void moveCameraToMyLocation() {
        if (mapFragment.getMap() == null) {
            return;
        }
        if (AppConfigStorage.getLocation() != null && AppConfigStorage.getLocation().getLat() != 0) {
            mapFragment.getMap().animateCamera(mapAdapter.createCameraUpdateFactoryOption().
                    newLatLngZoom(new HCJLatLng(AppConfigStorage.getLocation().getLat(), AppConfigStorage.getLocation().getLng()), 16.0F));
        }
    }

    /**
     * Looks up the target at targetIndex and checks it against the passed set by exact coordinate
     * bits. Both callers pass currentTargetIndex after checking it lies within the list.
     */
    private boolean isPointPassed(int targetIndex) {
        if (currentTargetIndex < -1 || currentTargetIndex >= startRunEntity.getTargetPoints().size()) {
            return false;
        }
        if (passedTargetPoints == null || passedTargetPoints.isEmpty()) {
            return false;
        }
        TargetPoints targetPoint = startRunEntity.getTargetPoints().get(targetIndex);
        for (TargetPoints passedPoint : passedTargetPoints) {
            // 相同点
            if (Double.doubleToLongBits(passedPoint.getLat()) == Double.doubleToLongBits(targetPoint.getLat()) &&
                    Double.doubleToLongBits(passedPoint.getLng()) == Double.doubleToLongBits(targetPoint.getLng())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs at least requiredPointCounts passed points of type 2 and at least
     * optionalPointGoalCounts of type 1. With no stored rule it answers false, unlike
     * isPaceInRange, which then answers true. Example: a rule of 2 and 1 with 2 required and 0
     * optional passed gives false.
     */
    private boolean isSchoolRequirementMet() {
        boolean isRequirementMet;
        SunshineRunningDetail detail = UserInfoStorage.getSunshineRunningDetail();
        if (detail == null || UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule() == null) {
            isRequirementMet = false;
        } else {
            // 2.1 学校要求
            SchoolRule schoolRule = UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule();
            int requiredPointsNeeded = schoolRule.getRequiredPointCounts();
            int optionalPointGoal = schoolRule.getOptionalPointGoalCounts();
            // 2.2 校验已经过的点数是否达标
            int requiredPointsPassed = countRequiredPassed();
            int optionalPointsPassed = countOptionalPassed();
            isRequirementMet = !(requiredPointsPassed < requiredPointsNeeded || optionalPointsPassed < optionalPointGoal);
        }
        return isRequirementMet;
    }

    /**
     * Counts passed points of type 1, the type drawn as optional markers. It returns 0 when
     * nothing has been passed.
     */
    private int countOptionalPassed() {
        int optionalPointsPassed = 0;
        if (passedTargetPoints != null && !passedTargetPoints.isEmpty()) {
            for (TargetPoints passedPoint : passedTargetPoints) {
                if (passedPoint.getType() == 1) {
                    optionalPointsPassed++;
                }
            }
        }
        return optionalPointsPassed;
    }

    private void addPoi(HCJLatLng latLng) {
        if (poiList == null) {
            poiList = new ArrayList<>();
        }
        poiList.add(latLng);
    }

    /**
     * False with no stored rule. Otherwise the minimum distance counts as reached when equal.
     */
    private boolean isDistanceQualified(long runDistance) {
        return UserInfoStorage.getSunshineRunningDetail() != null && UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule() != null &&
                runDistance >= UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule().getSingleMinDistance();
    }

    /**
     * Counts passed points of type 2, the type drawn as required markers.
     */
    private int countRequiredPassed() {
        int requiredPointsPassed = 0;
        if (passedTargetPoints != null && !passedTargetPoints.isEmpty()) {
            for (TargetPoints passedPoint : passedTargetPoints) {
                if (passedPoint.getType() == 2) {
                    requiredPointsPassed++;
                }
            }
        }
        return requiredPointsPassed;
    }

    /**
     * Only runs once pace checking has started, and needs the stored rule present. With both
     * bounds set, a pace below maxPace shows too fast and one above minPace too slow, both in red.
     * Otherwise the title shows the range in grey. One timestamp limits both spoken warnings to
     * one per 60 seconds. A too-slow warning 30 seconds after a too-fast one stays silent, though
     * the red text still updates.
     */
    private void updatePaceDisplay(long pace) {
        SchoolRule schoolRule = UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule();
        if (schoolRule.getMaxPace() == 0 || schoolRule.getMinPace() == 0) {
            return;
        }

        if (pace < schoolRule.getMaxPace()) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPaceAlertTime > PACE_ALARM_INTERVAL_MS) {
                SoundPoolManager.getInstance(activity).load(new int[]{R.raw.pace_too_fast});
                lastPaceAlertTime = currentTime;
            }
            paceTitleText.setText(R.string.pace_too_fast);
            paceValueText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.color_ff4040, null));
            paceTitleText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.color_ff4040, null));
            return;
        }

        if (pace > schoolRule.getMinPace()) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPaceAlertTime > PACE_ALARM_INTERVAL_MS) {
                SoundPoolManager.getInstance(activity).load(new int[]{R.raw.pace_too_slow});
                lastPaceAlertTime = currentTime;
            }
            paceTitleText.setText(R.string.pace_too_slow);
            paceValueText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.color_ff4040, null));
            paceTitleText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.color_ff4040, null));
        } else {
            paceTitleText.setText(activity.getString(R.string.pace) + " " +
                    TimeUtils.formatDuration(schoolRule.getMaxPace()) + "-" +
                    TimeUtils.formatDuration(schoolRule.getMinPace()));
            paceValueText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.percent_75_translucent_black, null));
            paceTitleText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.percent_60_translucent_black, null));
        }
    }

    /**
     * Plays the leaving cue and restores the zoom only when running, outside any target area, with
     * a valid index to a point not yet passed.
     */
    final void onTargetLeft() {
        if (pauseState != 0) {
            return;
        }
        if (inTargetArea) {
            // 在点位区域内不检查
            return;
        }

        if (currentTargetIndex < 0 || currentTargetIndex >= startRunEntity.getTargetPoints().size()) {
            return;
        }
        TargetPoints targetPoint = startRunEntity.getTargetPoints().get(currentTargetIndex);
        if (targetPoint == null) {
            return;
        }
        boolean isPassed = isPointPassed(currentTargetIndex);
        if (isPassed) {
            return;
        }
        // 离开点播报
        SoundPoolManager.getInstance(activity).load(new int[]{R.raw.leaving_target});
        // 恢复缩放状态
        if (targetOverlay != null) {
            targetOverlay.zoomToLastPoint();
        }
    }

    /**
     * Plays the approach cue and zooms onto the target with a 50 dp margin. The conditions match
     * onTargetLeft, except that the runner must be inside the area.
     */
    final void onTargetApproached() {
        if (pauseState != 0) {
            return;
        }
        if (!inTargetArea) {
            return;
        }
        if (currentTargetIndex < 0 || currentTargetIndex >= startRunEntity.getTargetPoints().size()) {
            return;
        }
        TargetPoints targetPoint = startRunEntity.getTargetPoints().get(currentTargetIndex);
        if (targetPoint == null) {
            return;
        }
        boolean isPassed = isPointPassed(currentTargetIndex);
        if (isPassed) {
            return;
        }
        // 接近点播报
        SoundPoolManager.getInstance(activity).load(new int[]{R.raw.closing_target});
        if (targetOverlay != null) {
            targetOverlay.zoomToBounds(new HCJLatLng(targetPoint.getLat(), targetPoint.getLng()), DensityUtil.dp(50));
        }
    }

    /**
     * Reads the three launch extras, then copies the record code and target list into runningData.
     * Needs startRunEntity in the intent and runningData already built by initView.
     */
    @Override
    protected void handleIntent(Intent intent) {
        startRunEntity = intent.getParcelableExtra("startRunEntity");
        schoolGeoFence = intent.getParcelableExtra("schoolGeoFence");
        exceedWeekMaxTimes = intent.getBooleanExtra("exceedWeekMaxTimes", false);
        runningData.setRunRecordCode(startRunEntity.getRunRecordCode());
        runningData.setTargetPointsList(startRunEntity.getTargetPoints());
    }

    /**
     * Any error closes the screen. An empty message closes it without a toast.
     */
    @Override
    public void showErrorMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * Opens the run detail page with its dialog flags and the record code, then closes this
     * screen.
     */
    @Override
    public void onAuthFailed() {
        ARouter.getInstance().build("/running/sunshineRunningDetail")
                .withBoolean("showExceedDialog", true)
                .withBoolean("needShowSucceedDialog", true)
                .withString("runRecordCode", startRunEntity.getRunRecordCode())
                .navigation();
        finish();
    }

    /**
     * Success closes the screen at once. Otherwise a map screenshot is taken, and its listener
     * handles the rest.
     */
    @Override
    public void onRunStateUpdated(boolean isPause, boolean isSuccess) {
        if (isSuccess) {
            finish();
        } else {
            captureMapScreenshot();
        }
    }

    /**
     * When isPause is set the screen closes. Otherwise it stays open with a warning, so finishing
     * can be tried again.
     */
    @Override
    public void onRunStateUpdateFailed(boolean isPause, boolean isSuccess) {
        if (isPause) {
            finish();
        } else {
            Toast.makeText(activity, activity.getString(R.string.finish_run_failed_warn), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Skipped while finishing, once destroyed, or without a map. The map is cast to AMap to reach
     * its screenshot call, and a loading dialog shows meanwhile.
     */
    private void captureMapScreenshot() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (mapFragment.getMap() == null) {
                return;
            }
            showLoadingDialog(false);
            AMap map = (AMap) mapFragment.getMap().getReal();
            map.getMapScreenShot(new MapScreenShotListener(this));
        }
    }

    /**
     * Runs when the countdown ends. It removes the countdown fragment, adds the geofences if the
     * map is ready and starts the clock. If the countdown fragment is absent or not added, it does
     * nothing.
     */
    @Override
    public void onCountDownFinish() {
        if (countDownFragment != null && countDownFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(countDownFragment).commit();
            if (mapFragment.getMap() != null) {
                geoFenceComponent.addGeoFences();
            }
            startChronometer();
        }
    }

    /**
     * Ignores the colour and only sets light status bar mode, on API 28 and up.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    protected void setStatusBarColor(int color) {
        StatusBarUtils.setStatusBarLightMode(activity, true);
    }

    /**
     * Failed POIs go back at the front, so the next upload keeps them ahead of newer points.
     */
    @Override
    public void onPointsUploadFailed(List<HCJLatLng> failPoints) {
        if (poiList == null) {
            poiList = new ArrayList<>();
        }
        poiList.addAll(0, failPoints);
    }

    /**
     * Failed step intervals go back at the front, keeping their time order ahead of new ones.
     */
    @Override
    public void onStepsUploadFailed(List<IntervalStep> failSteps) {
        if (stepIntervals == null) {
            stepIntervals = new ArrayList<>();
        }
        stepIntervals.addAll(0, failSteps);
    }

    /**
     * Failed pace segments go back at the front, keeping their order ahead of new ones.
     */
    @Override
    public void onPacesUploadFailed(List<IntervalPace> failPaces) {
        if (paceIntervals == null) {
            paceIntervals = new ArrayList<>();
        }
        paceIntervals.addAll(0, failPaces);
    }

    /**
     * Handler task that holds the activity weakly, so a pending post does not keep a closed screen
     * alive. It does nothing once the activity is gone or finishing.
     */
    private static class LocationUpdateTask implements Runnable {

        private WeakReference<SunshineRunActivity> activityRef;

        public LocationUpdateTask(SunshineRunActivity activity) {
            if (activity != null) {
                this.activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }
            SunshineRunActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.updateLocation();
            }
        }
    }

    /**
     * Same weak-reference pattern. It fires the auto-stop when a pause uses up its budget.
     */
    private static class AutoStopTask implements Runnable {

        private WeakReference<SunshineRunActivity> activityRef;

        public AutoStopTask(SunshineRunActivity activity) {
            if (activity != null) {
                this.activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }
            SunshineRunActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.onAutoStopTimeout();
            }
        }
    }

    /**
     * Same weak-reference pattern, for the periodic POI upload.
     */
    private static class PoiUploadTask implements Runnable {

        private WeakReference<SunshineRunActivity> activityRef;

        public PoiUploadTask(SunshineRunActivity activity) {
            if (activity != null) {
                this.activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }
            SunshineRunActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.uploadPois();
            }
        }
    }
}
