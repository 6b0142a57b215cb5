/*
 * Runs one free-run session on screen. When the countdown fragment reports it is done, the two
 * chronometers start. Once the map loads, a main-looper Handler reads the stored location every
 * 3000 ms, filters it, extends the drawn track and the distance, and refreshes the distance, pace
 * and calorie text. Distance and duration feed pace and step interval records, which are batched
 * in lists and handed to the presenter for upload, while another posted task uploads filtered
 * track points at the configured interval. Pausing stops timing and schedules an automatic stop
 * for whatever is left of a 30-minute total pause budget, and forceStop packs the final data for
 * the presenter, whose view callbacks then close the screen or capture the map and open the detail
 * page.
 */
package com.dalradex.running.page.free;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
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
import com.dalradex.common.map.GPSSignalCompoonent;
import com.dalradex.common.map.NoBgGPSSignalComponent;
import com.dalradex.common.map.PathSmoother;
import com.dalradex.common.service.LocationService;
import com.dalradex.common.service.StepService;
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
import app.sport.running.CountDownFinishListener;
import app.module.running.R;
import run.overlay.SunshineRunOverlay;

import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.adapter.map.adapter.HCJMapAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapLoadedListener;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Registered with the router under this path. The activity is itself the map-loaded, orientation,
 * countdown-finish and click listener, so those callbacks all arrive in this class.
 */
@Route(path = "/running/freeRun")
public class FreeRunActivity extends BaseActivity<FreeRunPresenter> implements FreeRunView, CaocaoOnMapLoadedListener, HCJMapFragment.OrientationChangeListener, CountDownFinishListener, View.OnClickListener {
    //+++++++以下为页面构架+++++++
    //操作面板模块
    RelativeLayout panelModelLayout;
    //地图模块
    RelativeLayout mapModelLayout;

    //======Header======
    //顶部目标栏布局
    private FrameLayout targetContainer;
    //顶部目标栏文字
    private TextView targetTitleView;
    //静态数据栏布局
    private FrameLayout staticContainer;
    //静态数据栏距离标题文字
    private TextView distanceTitleView;
    //静态数据栏距离值文字
    private TextView distanceValueView;
    //静态数据栏用时标题文字
    private TextView durationTitleView;
    //静态数据栏用时值文字
    private BackgroundChronometer durationChronometer;
    //静态数据栏消耗标题文字
    private TextView caloriesTitleView;
    //静态数据栏消耗值文字
    private TextView caloriesValueView;

    //GPS弱信号提醒组件
    GPSSignalCompoonent gpsSignalComponent;
    //切换到操作面板或地图模式按钮
    private ImageView mapEntryImage;
    //倒数动画组件
    private RunCountDownFragment countDownFragment;
    //平均配速数值
    private TextView averagePaceView;
    //当前跑步距离值
    private TextView distanceView;
    //当前跑步用时值
    private BackgroundChronometer costedTimeChronometer;
    //当前跑步消耗卡路里值
    private TextView burnedCaloriesView;

    //暂停按钮
    private RelativeLayout pauseLayout;
    //跑步中操作按钮布局
    LinearLayout runningOperateLayout;
    //重新定位按钮布局
    private View relocationView;

    //静音或恢复声音按钮
    private ImageView soundImage;
    //锁屏按钮
    private ImageView lockImage;
    //继续按钮布局
    ShadowLayout resumeLayout;
    //结束进度按钮
    private CircleProgressButton finishButton;

    //暂停状态下的操作按钮布局
    LinearLayout pauseOperateLayout;
    //锁屏遮挡层
    FrameLayout lockLayout;
    //锁屏滑动解锁控件
    private ShrinkScrollView lockScrollView;

    //---------以下为地图模式---------
    //无背景弱信号组件
    private NoBgGPSSignalComponent noBgGpsSignalComponent;
    //地图视图
    private HCJMapFragment mapFragment;
    /**
     * Obtained from HCJMapEntry in initView. It creates the map fragment in initData and the
     * distance utility used by updateLocation.
     */
    private HCJMapAdapter mapAdapter;
    //---------------------

    //===地图轨迹绘制+轨迹数据===
    private SunshineRunOverlay trackPresenter;
    /**
     * Smooths the filtered path only for drawing. The run distance is summed from the filtered
     * points before smoothing, so the smoothing level does not change the distance.
     */
    private PathSmoother pathSmoother;
    //===地图轨迹绘制+轨迹数据===

    //以下为动画组件=================================
    private ObjectAnimator hideRunOperateAnimator;
    /**
     * These four animators are built lazily, the first time showPauseOperate or hidePauseOperate
     * runs, and are then reused. onDestroy cancels any that are still running.
     */
    ObjectAnimator showRunOperateAnimator;
    private ObjectAnimator hidePauseAnimator;
    ObjectAnimator showPauseAnimator;
    //以上为动画组件=================================


    //===暂停弹框===
    UserPausePopupWindow pausePopup;
    //===暂停弹框===

    //===异步任务===
    private Handler mHandler;
    //定位任务
    private LocationUpdateTask locationTask;
    //定位任务
    private static class LocationUpdateTask implements Runnable {
        /**
         * Stays null when the constructor gets a null activity, and run() then does nothing.
         */
        private WeakReference<FreeRunActivity> activityRef;

        public LocationUpdateTask(FreeRunActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }
            FreeRunActivity activity = activityRef.get();
            // Once the activity has been collected or is finishing, the task returns without
            // re-posting itself, so the 3000 ms polling loop ends here.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // updateLocation re-posts this same task object as its first step, which is what keeps
            // the loop running.
            activity.updateLocation();
        }
    }

    //自动结束任务
    private AutoStopTask autoStopTask;
    //暂停超时后自动结束跑步
    private static class AutoStopTask implements Runnable {
        private WeakReference<FreeRunActivity> activityRef;

        public AutoStopTask(FreeRunActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }
            FreeRunActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // pauseRun posts this with the remaining pause budget as the delay, and resumeRun
            // removes it first, so it fires only when a pause lasts until the 30-minute total is
            // used up.
            activity.checkStopCondition();
        }
    }

    //轨迹点上传
    private PoiUploadTask poiTask;
    //轨迹点上传任务
    private static class PoiUploadTask implements Runnable {
        private WeakReference<FreeRunActivity> activityRef;

        public PoiUploadTask(FreeRunActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }
            FreeRunActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // uploadPoiList re-posts this task itself. pauseRun removes it and resumeRun posts it
            // again, so point uploads stop while the run is paused.
            activity.uploadPoiList();
        }
    }
    //===异步任务===

    //===服务===
    //计步服务
    StepService stepService;
    //===服务===

    //=====服务连接时使用的属性=====
    //后台服务是否已连接
    boolean serviceBound = false;
    //暂停开始的时间
    private long pauseStartTime = 0;
    //是否处于暂停状态
    boolean paused = false;
    //距离自动结束跑步的剩余暂停时长
    long autoStopOffset;

    //=====以下属性为运动数据的重要参考，包括用户输入的目标值，软件收集的数据值=====
    //跑步记录编号，与服务器通信时使用
    String runRecordCode;
    //当前运动时长
    long duration;
    //是否静音
    private boolean silent;
    //===运动数据属性列表===
    //当前跑步数据
    RunningData runningData;
    //------
    //配速列表（上传）
    private List<IntervalPace> paceList;
    //当前距离间隔记录（用于计算和上传）
    private SubDistanceRecord distanceRecord;
    //------
    //步数列表（上传）
    private List<IntervalStep> stepList;
    //当前计步间隔记录（用于计算和上传）
    private SubStepRecord stepRecord;
    //------
    //过滤后待上传的轨迹点列表
    private List<HCJLatLng> poiList;
    //
    //跑步目标，大于0时表示设置了该目标
    //
    //目标跑步距离
    private long targetDistance;
    //目标跑步时长
    private long targetDuration;
    //目标消耗热量
    private long targetCalories;
    //精度不足的候选定位点，攒满3个时取排序后的第一个
    private Set<HCJAddressInfo> candidateAddresses;
    //最后一个有效定位点
    private HCJAddressInfo lastValidAddress;
    //是否已完成跑步目标
    private boolean targetCompleted = false;
    //是否已因距离上限触发自动结束
    private boolean distanceLimitStopped = false;
    //是否处于地图模式
    boolean mapModeShown = false;
    boolean hasLocationFix;
    //=====以上属性为运动数据的重要参考，包括用户输入的目标值，软件收集的数据值=====

    //服务连接
    ServiceConnection serviceConnection = new StepServiceConnection(this);

    //自动结束跑步，判断数据是否异常及所有已设置的目标是否完成
    private void initPresenter() {
        // Decides the flags for an automatic stop. error is set when distance is below 100 or
        // duration below 30. finish is true only when there is no error and every target that is
        // set (value above 0) has been reached. Example: distance 80 with duration 600 gives error
        // true and finish false.
        boolean error, finish;
        if (runningData.getDistance() < 100) {
            //跑步距离小于100米视为数据异常
            finish = false;
            error = true;
        } else {
            finish = true;
            error = false;
        }
        // This is checked after the distance branch, so a short duration overrides a valid
        // distance and turns the stop into an error.
        if (duration < 30) {
            //跑步时长小于30秒视为数据异常
            finish = false;
            error = true;
        }

        //计算当前跑步热量值，保留精度为0
        BigDecimal smallHeat = BigDecimal.valueOf(UserInfoStorage.getUserInfo().getSex() == 2 ? 65L : 53L);
        // Heat is the factor (65 when getSex() returns 2, otherwise 53) times the distance times
        // 1.036, rounded half-up to a whole number. For example, 53 × 5000 × 1.036 = 274540.
        // targetCalories is compared against this unscaled value.
        long heat = smallHeat.multiply(BigDecimal.valueOf(runningData.getDistance())).multiply(BigDecimal.valueOf(1.036)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        // Each branch runs only when the ones before it did not match. The chain therefore clears
        // finish as soon as any set target is unmet, which gives the same result as checking all
        // three.
        if (targetDistance > 0 && runningData.getDistance() < targetDistance) {
            finish = false;
        } else if (targetDuration > 0 && duration < targetDuration) {
            finish = false;
        } else if (targetCalories > 0 && heat < targetCalories) {
            finish = false;
        }

        // auto is passed as true, which marks this as an automatic stop rather than one the user
        // requested.
        forceStop(true, error, finish);
    }

    //是否已完成时长目标
    private boolean initToolbar() {
        // Returns true only when a duration target is set and duration has reached it.
        // updateStatistics uses it as the second of its three target checks.
        boolean finish = false;
        if (targetDuration <= 0) {
            finish = false;
        } else if (duration >= targetDuration) {
            finish = true;
        }
        return finish;
    }

    /**
     * Builds the map for the final submission. Scalar values are sent as strings, and lists are
     * added only when they are non-empty. flushStepRecord and recordPace run inside this method,
     * so calling it appends the last step and pace intervals. A repeated call adds nothing new
     * unless the data has moved on, because both helpers skip zero-length intervals.
     */
    private Map<String, Object> buildStopParams() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("runRecordCode", runRecordCode);
        paramsMap.put("duration", String.valueOf(duration));
        paramsMap.put("distance", String.valueOf(runningData.getDistance()));
        // Clamps a negative step total to 0 before it is sent.
        paramsMap.put("totalStep", String.valueOf(Math.max(0, runningData.getTotalStep())));

        // Holds only points that have not been uploaded yet, because uploadPoiList clears the list
        // after handing a copy to the presenter.
        if (poiList != null && !poiList.isEmpty()) {
            paramsMap.put("pois", poiList);
        }

        // Must run before stepList is read, so that the steps taken since the last interval record
        // are included.
        flushStepRecord();
        if (stepList != null && !stepList.isEmpty()) {
            paramsMap.put("stepList", stepList);
        }

        paramsMap.put("stepInterval", AppConfigStorage.getCommonConfig().getStepInterval());

        // Likewise appends the pace interval since the last recorded one, before paceList is read.
        recordPace(runningData.getDistance());
        if (paceList != null && !paceList.isEmpty()) {
            paramsMap.put("paceList", paceList);
        }
        paramsMap.put("paceInterval", AppConfigStorage.getCommonConfig().getPaceInterval());

        Log.e("FreeRunActivity", "stop paramsMap:" + JSON.toJSONString(paramsMap));

        return paramsMap;
    }

    private void pauseRun() {
        // Once paused is set, updateLocation keeps moving the marker and current location but adds
        // no points and no distance.
        paused = true;
        // Track-point uploads stop together with the run; resumeRun posts poiTask again.
        mHandler.removeCallbacks(poiTask);
        SoundPoolManager.getInstance(activity).load(new int[]{R.raw.pause});
        costedTimeChronometer.stop();
        durationChronometer.stop();
        // The pause start is taken from elapsedRealtime, which clock changes do not affect, so
        // resumeRun can subtract it to get the paused span.
        pauseStartTime = SystemClock.elapsedRealtime();
        if (stepService != null) {
            stepService.pauseCounting();
        }

        if (trackPresenter != null) {
            trackPresenter.stopZoomTimer();
        }

        // The budget is 30 minutes in milliseconds (1,800,000) for the whole run, not for each
        // pause. For example, with 1,200,000 ms already paused, autoStopOffset is 600,000 and the
        // automatic stop fires 10 minutes into this pause.
        long totalTime = 1000 * 60 * 30;
        autoStopOffset = totalTime - runningData.getPauseDuratin();

        showPauseOperate();

        Log.e("FreeRunActivity", "pause-------pause duratin:" + runningData.getPauseDuratin() + "    autoStopOffset：" + autoStopOffset);
        //如果pause累计时间已超过30分钟，则立刻触发结束跑步过程
        if (autoStopOffset <= 0) {
            initPresenter();
        } else { //将autoStop任务推入handler
            // Removing the task before posting it keeps at most one automatic stop pending, even
            // if pause is triggered twice.
            mHandler.removeCallbacks(autoStopTask);
            mHandler.postDelayed(autoStopTask, autoStopOffset);
        }
    }

    private void checkStopCondition() {
        initPresenter();
    }

    /**
     * Appends an IntervalStep whenever duration has advanced by at least the configured step
     * interval since the last record, even when no steps were taken. For example, with an interval
     * of 10, a last record at 50 with 400 steps, and now duration 60 with 430 steps, it adds
     * IntervalStep(10, 30) and moves the record marks to 60 and 430.
     */
    final void recordStepInterval() {
        if (stepRecord == null) {
            stepRecord = new SubStepRecord();
        }
        long timeInterval = duration - stepRecord.getLastRecordTime();
        int stepInterval = runningData.getTotalStep() - stepRecord.getLastRecordStep();
        //达到步数记录间隔时记录一次，没有步数也记录
        if (timeInterval >= AppConfigStorage.getCommonConfig().getStepInterval()) {
            stepRecord.setLastRecordTime(duration);
            stepRecord.setLastRecordStep(runningData.getTotalStep());
            if (stepList == null) {
                stepList = new ArrayList<>();
            }
            stepList.add(new IntervalStep(timeInterval, stepInterval));
        }
        // Uploads the batch at each whole multiple of 60 from 60 onward. If this method is not
        // reached at that exact duration value, the upload waits for the next multiple.
        if (duration >= 60 && duration % 60 == 0) {
            uploadStepList();
        }
    }

    //结束时补记最后一次记录之后的步数
    private void flushStepRecord() {
        // Unlike recordStepInterval, this ignores the configured interval. It needs both a
        // positive time gap and a positive step gain, so a final stretch with no new steps adds no
        // entry.
        if (stepRecord == null) {
            stepRecord = new SubStepRecord();
        }
        long timeInterval = duration - stepRecord.getLastRecordTime();
        int stepInterval = runningData.getTotalStep() - stepRecord.getLastRecordStep();
        //时长和步数都大于0时才记录
        if (timeInterval > 0 && stepInterval > 0) {
            stepRecord.setLastRecordTime(duration);
            stepRecord.setLastRecordStep(runningData.getTotalStep());
            if (stepList == null) {
                stepList = new ArrayList<>();
            }
            stepList.add(new IntervalStep(timeInterval, stepInterval));
        }
    }

    /**
     * Adds this pause's length to the run's total pause time. It then either restarts timing or,
     * if the total has reached 30 minutes, stops the run automatically.
     */
    private void resumeRun() {
        // Cancels the pending automatic stop first, so it cannot fire after the user has resumed.
        mHandler.removeCallbacks(autoStopTask);
        long pauseTime = SystemClock.elapsedRealtime();
        long timePaused = pauseTime - pauseStartTime;
        runningData.increasePauseDuration(timePaused);
        Log.e("FreeRunActivity", "resume-------pause duratin:" + runningData.getPauseDuratin());

        hidePauseOperate();

        SoundPoolManager.getInstance(activity).load(new int[]{R.raw.resume});
        if (runningData.getPauseDuratin() < 1000 * 60 * 30) {
            // Moving the base forward by the paused span keeps the pause out of the displayed
            // time. For example, base 100,000 and a 45,000 ms pause give base 145,000, and the
            // clock continues from where it stopped. Both chronometers take the base from
            // costedTimeChronometer, so they stay equal.
            long base = costedTimeChronometer.getBase() + timePaused;
            costedTimeChronometer.setBase(base);
            durationChronometer.setBase(base);
            costedTimeChronometer.start();
            durationChronometer.start();
            if (stepService != null) {
                stepService.resumeCounting();
            }

            paused = false;
            mHandler.removeCallbacks(poiTask);
            // getPoiInterval is multiplied by 1000 to give the handler delay in milliseconds.
            mHandler.postDelayed(poiTask, AppConfigStorage.getCommonConfig().getPoiInterval() * 1000);

            if (trackPresenter != null) {
                trackPresenter.startZoomTimer();
            }
        } else {
            // Reached when the total pause is at least 30 minutes, for example when resume is
            // tapped after the budget ran out but before the automatic stop ran.
            initPresenter();
        }
    }

    //倒数完成后开始计时
    private void resetChronometers() {
        // Both chronometers get one shared base, so they show the same elapsed time. Only
        // costedTimeChronometer gets the tick listener, so tick-driven work comes from that one
        // chronometer.
        long base = SystemClock.elapsedRealtime();
        costedTimeChronometer.setBase(base);
        durationChronometer.setBase(base);
        costedTimeChronometer.start();
        durationChronometer.start();
        costedTimeChronometer.setOnChronometerTickListener(new ChronometerListener(this));
    }

    //用户主动结束跑步
    final void requestFinish() {
        // Handles the user's request to finish. If distance or duration is too short, a confirm
        // dialog appears and its callback handles the stop. Otherwise the run stops directly when
        // every set target is met, and the user is asked to confirm when one is not.
        if (runningData.getDistance() < 100) {
            //判断当前跑步距离是否小于100米
            Dialogs.showConfirmDialog(activity, activity.getString(R.string.distance_too_short_title), activity.getString(R.string.distance_too_short_content),
                    activity.getString(R.string.confirm_to_finish), activity.getString(R.string.continue_to_run), true, true, new StopRunCallback(this));
            return;
        } else if (duration < 30L) {
            //判断当前跑步时长是否小于30秒
            Dialogs.showConfirmDialog(activity, activity.getString(R.string.duration_too_short_title), activity.getString(R.string.duration_too_short_content),
                    activity.getString(R.string.confirm_to_finish), activity.getString(R.string.continue_to_run), true, true, new StopRunAltCallback(this));
            return;
        }

        //计算当前跑步热量值，保留精度为0
        BigDecimal smallHeat = BigDecimal.valueOf(UserInfoStorage.getUserInfo().getSex() == 2 ? 65L : 53L);
        // Uses the same heat formula as the automatic stop path, so both paths judge the calorie
        // target identically.
        long heat = smallHeat.multiply(BigDecimal.valueOf(runningData.getDistance())).multiply(BigDecimal.valueOf(1.036)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        // A target counts as met when it is unset (0 or less) or has been reached. For example, a
        // distance target of 5000 with 5200 run and no other targets leads to forceStop(false,
        // false, true).
        if ((targetDistance <= 0 || runningData.getDistance() >= targetDistance)
                && (targetDuration <= 0 || duration >= targetDuration)
                && (targetCalories <= 0 || heat >= targetCalories)) {
            //所有已设置的目标均已完成
            forceStop(false, false, true);
            return;
        }
        //如果没有达到目标，则提示用户
        Dialogs.showConfirmDialog(activity, "", activity.getString(R.string.not_completed_prompt),
                activity.getString(R.string.confirm_to_finish), activity.getString(R.string.continue_to_run), true, true,
                new StopRunNoHistoryCallback(this));
        return;
    }

    /**
     * The running controls shrink and fade out over 200 ms. The pause controls are shown by a
     * runnable posted 250 ms later, after the hide animation has had time to end, so the two
     * animations do not overlap.
     */
    private void showPauseOperate() {
        if (hideRunOperateAnimator == null) {
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0f);
            hideRunOperateAnimator = ObjectAnimator.ofPropertyValuesHolder(runningOperateLayout, alpha, scaleX, scaleY)
                    .setDuration(200);
            hideRunOperateAnimator.setInterpolator(new LinearInterpolator());
            hideRunOperateAnimator.addListener(new HideRunOperateListener(this));
        }

        // Cancelling before start makes a tap during the animation restart it from its first
        // value.
        hideRunOperateAnimator.cancel();
        hideRunOperateAnimator.start();

        if (showPauseAnimator == null) {
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f);
            showPauseAnimator = ObjectAnimator.ofPropertyValuesHolder(pauseOperateLayout, alpha, scaleX, scaleY)
                    .setDuration(200);
            showPauseAnimator.setInterpolator(new LinearInterpolator());
            showPauseAnimator.addListener(new ShowPanelAnimatorListener(this));
        }

        // Only cancelled here; the delayed runnable takes care of starting it.
        showPauseAnimator.cancel();
        mHandler.postDelayed(new StartAnimationRunnable(this), 250);
    }

    private void hidePauseOperate() {
        // Dismisses the pause popup first, so it is not left showing over the pause controls as
        // they disappear.
        if (pausePopup != null && pausePopup.isShowing()) {
            pausePopup.dismiss();
        }

        if (hidePauseAnimator == null) {
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0f);
            hidePauseAnimator = ObjectAnimator.ofPropertyValuesHolder(pauseOperateLayout, alpha, scaleX, scaleY)
                    .setDuration(200);
            hidePauseAnimator.setInterpolator(new LinearInterpolator());
            hidePauseAnimator.addListener(new HidePauseListener(this));
        }

        // Mirrors showPauseOperate: the pause controls hide over 200 ms, and the running controls
        // come back through a runnable posted 250 ms later.
        hidePauseAnimator.cancel();
        hidePauseAnimator.start();

        if (showRunOperateAnimator == null) {
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f);
            showRunOperateAnimator = ObjectAnimator.ofPropertyValuesHolder(runningOperateLayout, alpha, scaleX, scaleY)
                    .setDuration(200);
            showRunOperateAnimator.setInterpolator(new LinearInterpolator());
            showRunOperateAnimator.addListener(new ShowRunOperateListener(this));
        }

        showRunOperateAnimator.cancel();
        mHandler.postDelayed(new StartTimerRunnable(this), 250);
    }

    /*
     * 每3秒读取一次最新定位，更新轨迹、距离及界面数据
     */
    private void updateLocation() {
        // Re-posts itself before any early return, so polling continues every 3000 ms even with no
        // stored location or while paused.
        mHandler.postDelayed(locationTask, 3000);
        HCJAddressInfo addressInfo = AppConfigStorage.getLocation();
        // A latitude of exactly 0 is treated as having no location.
        if (addressInfo == null || addressInfo.getLat() == 0) {
            return;
        }

        // The marker is rotated by the negated direction of the reading.
        mapFragment.showMyLocationMarker(new HCJLatLng(addressInfo.getLat(), addressInfo.getLng()), -addressInfo.getDirection(), false);

        // pre is the previous current location, taken before it is overwritten. That location is
        // updated on every reading, including paused and rejected ones, so distance is measured
        // from the last reading rather than the last accepted point.
        HCJLatLng pre = null;
        if (runningData.getCurrentLocation() != null) {
            pre = new HCJLatLng(runningData.getCurrentLocation().getLat(), runningData.getCurrentLocation().getLng());
        }
        runningData.setCurrentLocation(new HCJLatLng(addressInfo.getLat(), addressInfo.getLng()));

        // Because current location keeps updating while paused, the first accepted point after
        // resuming measures its distance from the last position seen during the pause.
        if (paused) {
            return;
        }
        // Every unpaused reading goes into the origin list. Only the result of filterLocation goes
        // into the filtered path, the upload list and the distance.
        runningData.addOriginPoint(new HCJLatLng(addressInfo.getLat(), addressInfo.getLng()));
        HCJAddressInfo address = filterLocation(addressInfo);
        if (address != null) {
            lastValidAddress = address;
            runningData.addFilterPoint(new HCJLatLng(address.getLat(), address.getLng()));
            addPoi(new HCJLatLng(address.getLat(), address.getLng()));
            if (pre != null) {
                // The line distance is truncated to an int before it is added to the total.
                long distance = runningData.getDistance() + (int) mapAdapter.createMapUtils().calculateLineDistance(pre,
                        new HCJLatLng(address.getLat(), address.getLng()));
                runningData.setDistance(distance);
            }
        }

        //绘制平滑后的跑步轨迹
        if (trackPresenter != null) {
            // The whole filtered path is smoothed again on each update. It is drawn only once the
            // overlay exists, which is after onMapLoaded.
            List<HCJLatLng> points = pathSmoother.optimize(runningData.getFilterPathList());
            trackPresenter.updatePoints(points);
        }
        updateStatistics();
    }

    private void updateStatistics() {
        // Runs at the end of each unpaused update that has a stored location. It refreshes the
        // text, records pace intervals, applies the 50000 distance cap, and marks the first
        // reached target in the header.
        long distanceMeter = runningData.getDistance();
        Log.e("FreeRunActivity", "updateViewAndCheckValid-------distanceMeter:" + distanceMeter);
        //距离为0时显示初始值
        if (distanceMeter == 0) {
            distanceView.setText("0.00");
            distanceValueView.setText("0.00");
            burnedCaloriesView.setText("0");
            caloriesValueView.setText("0");
            averagePaceView.setText("--");
            return;
        }
        double distance;
        // Below 10 the value would round to 0.00 km. Showing 0.01 keeps it non-zero, which also
        // keeps the pace division below away from zero. For example, 2345 becomes 2.35 and 7
        // becomes 0.01.
        if (distanceMeter < 10) {
            distance = 0.01;
        } else {
            distance = BigDecimal.valueOf(distanceMeter).divide(BigDecimal.valueOf(1000), 2,
                    BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        distanceView.setText(NumberUtils.formatDecimal(distance, 2));
        distanceValueView.setText(NumberUtils.formatDecimal(distance, 2));
        Log.e("FreeRunActivity", "updateViewAndCheckValid-------setDistance:" + NumberUtils.formatDecimal(distance, 2));

        //计算平均配速，保留精度为0
        long averageSecond0 = BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(distance), 0, BigDecimal.ROUND_HALF_UP).longValue();
        averagePaceView.setText(averageSecond0 <= 60 * 60 ? TimeUtils.formatDuration(averageSecond0) : "--");
        //计算消耗热量，保留精度为0
        BigDecimal smallHeat = BigDecimal.valueOf(UserInfoStorage.getUserInfo().getSex() == 2 ? 65L : 53L);
        // The display divides heat by 1000, rounding half-up. For example, 1000 with factor 53
        // gives 54908, which shows as "55".
        long heat = smallHeat.multiply(BigDecimal.valueOf(distanceMeter)).multiply(BigDecimal.valueOf(1.036)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        burnedCaloriesView.setText(BigDecimal.valueOf(heat).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
        caloriesValueView.setText(BigDecimal.valueOf(heat).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
        Log.e("FreeRunActivity", "updateViewAndCheckValid-------setCalories:" + BigDecimal.valueOf(heat).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());

        recordDistance(distanceMeter);

        // From 50 000 m on, the automatic stop is triggered once and later updates return here.
        // The pace entry for this update has already been recorded above.
        if (distanceMeter >= 50000L) {
            if (!distanceLimitStopped) {
                distanceLimitStopped = true;
                // The flag is set before initPresenter runs, so later updates past 50000 return
                // without submitting the stop again.
                initPresenter();
            }
            return;
        }

        // Only the first reached target, in the order distance, duration, calories, updates the
        // header. While it stays reached, each update applies the same icon, colour and text
        // again.
        boolean finish = isDistanceTargetReached(distanceMeter);
        if (finish) {
            targetCompleted = true;
            Drawable drawable = getResources().getDrawable(R.drawable.ic_complete_free_target, null);
            targetTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            targetTitleView.setCompoundDrawablePadding(DensityUtil.dp2px(4));
            targetTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            targetTitleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_6cc0ff, null));
            String complete = activity.getString(R.string.complete_target);
            // The distance target is shown in kilometres with two decimals, so 5000 shows as
            // "5.00".
            String distanceString = BigDecimal.valueOf(targetDistance).divide(BigDecimal.valueOf(1000), 2,
                    BigDecimal.ROUND_HALF_UP).toString();
            String kilometer = activity.getString(R.string.kilometer);
            targetTitleView.setText(complete + " " + distanceString + " " + kilometer);
            return;
        }

        finish = initToolbar();
        if (finish) {
            targetCompleted = true;
            Drawable drawable = getResources().getDrawable(R.drawable.ic_complete_free_target, null);
            targetTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            targetTitleView.setCompoundDrawablePadding(DensityUtil.dp2px(4));
            targetTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            targetTitleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_6cc0ff, null));
            String complete = activity.getString(R.string.complete_target);
            String durationString = TimeUtils.formatClock(targetDuration);
            targetTitleView.setText(complete + " " + durationString);
            return;
        }

        finish = isCaloriesTargetReached(heat);
        if (finish) {
            targetCompleted = true;
            Drawable drawable = getResources().getDrawable(R.drawable.ic_complete_free_target, null);
            targetTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            targetTitleView.setCompoundDrawablePadding(DensityUtil.dp2px(4));
            targetTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            targetTitleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_6cc0ff, null));
            String complete = activity.getString(R.string.complete_target);
            // targetCalories uses the same scale as heat, so it is divided by 1000 for display,
            // matching the calorie text.
            String calories = BigDecimal.valueOf(targetCalories).divide(BigDecimal.valueOf(1000), 0,
                    BigDecimal.ROUND_HALF_UP).toString();
            String kiloCalorie = activity.getString(R.string.kilo_calories);
            targetTitleView.setText(complete + " " + calories + " " + kiloCalorie);
            return;
        }
    }

    //将列表中的配速点列表上传后，将该列表清空
    private void uploadPaceList() {
        if (paceList == null || paceList.isEmpty()) {
            return;
        }
        // Works on a copy made by a JSON round trip, so the original list can be cleared at once
        // and later intervals start a new batch.
        List<IntervalPace> data = JSON.parseArray(JSON.toJSONString(paceList), IntervalPace.class);
        //复制一份数据用于上传，再清空原列表
        paceList.clear();
        ((FreeRunPresenter) presenter).uploadPaces(data, AppConfigStorage.getCommonConfig().getPaceInterval(), runRecordCode);
    }

    //将列表中的步数列表上传后，将该列表清空
    private void uploadStepList() {
        if (stepList == null || stepList.isEmpty()) {
            return;
        }
        // The same copy-then-clear pattern as the pace list. Entries added after this point wait
        // for the next upload or the final stop.
        List<IntervalStep> data = JSON.parseArray(JSON.toJSONString(stepList), IntervalStep.class);
        stepList.clear();
        ((FreeRunPresenter) presenter).uploadSteps(data, AppConfigStorage.getCommonConfig().getStepInterval(), runRecordCode);
    }

    private void uploadPoiList() {
        // Re-posts before the empty check, so the upload loop keeps running while there are no new
        // points.
        mHandler.postDelayed(poiTask, AppConfigStorage.getCommonConfig().getPoiInterval() * 1000);
        if (poiList == null || poiList.isEmpty()) {
            return;
        }
        // Copies and clears so that points added during the upload request go into the next batch.
        List<HCJLatLng> data = JSON.parseArray(JSON.toJSONString(poiList), HCJLatLng.class);
        poiList.clear();
        ((FreeRunPresenter) presenter).uploadRoute(data, runRecordCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_run;
    }

    @Override
    public int getToolbarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initView() {
        // Bound to the main looper, so every posted task runs on the UI thread and can touch views
        // directly.
        mHandler = new Handler(getMainLooper());
        mapAdapter = HCJMapEntry.getInstance();
        gpsSignalComponent = new GPSSignalCompoonent<>(this);
        noBgGpsSignalComponent = new NoBgGPSSignalComponent<>(this);
        // Each task object is created once and reused, because removeCallbacks matches the exact
        // Runnable instance that was posted.
        locationTask = new LocationUpdateTask(this);
        autoStopTask = new AutoStopTask(this);
        poiTask = new PoiUploadTask(this);

        runningData = new RunningData();
        runningData.setSportType(2);
        pathSmoother = new PathSmoother();
        pathSmoother.setSmoothLevel(3);     //设置路径的平滑等级

        pausePopup = new UserPausePopupWindow(activity, R.layout.layout_arrow_bottom_pop, R.layout.layout_user_pause_pop);
        pausePopup.create(DensityUtil.dp2px(206), DensityUtil.dp2px(37), new ColorDrawable(ResourcesCompat.getColor(activity.getResources()
                , R.color.transparent, null)), false);
        pausePopup.setListener(new AdCallback(this));
    }

    @Override
    protected void initData() {
        // Attaches the map fragment. onMapLoaded later starts the location loop, point uploads and
        // the delayed service start, so none of that runs before the map is ready.
        mapFragment = mapAdapter.createMapFragment();
        mapFragment.addOnMapLoadedListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_map_container, mapFragment).commit();

        mapFragment.setMyLocationMarkerRes(R.drawable.ic_my_location);
        mapFragment.setMyLocationEnable(true);
        // The countdown overlay is added here and removes itself through onCountDownFinish, which
        // also starts the chronometers.
        countDownFragment = RunCountDownFragment.newInstance(this, R.color.color_139aff);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_countdown_container, countDownFragment).commit();

        panelModelLayout = (RelativeLayout) findViewById(R.id.rl_panel_model);
        mapModelLayout = (RelativeLayout) findViewById(R.id.rl_map_model);
        targetContainer = (FrameLayout) findViewById(R.id.fl_target_container);
        staticContainer = (FrameLayout) findViewById(R.id.fl_static_container);
        distanceTitleView = (TextView) findViewById(R.id.tv_distance_title);
        distanceValueView = (TextView) findViewById(R.id.tv_distance_value);
        durationTitleView = (TextView) findViewById(R.id.tv_duration_title);
        durationChronometer = (BackgroundChronometer) findViewById(R.id.tv_duration_value);
        caloriesTitleView = (TextView) findViewById(R.id.tv_calories_title);
        caloriesValueView = (TextView) findViewById(R.id.tv_calories_value);
        relocationView = (View) findViewById(R.id.sl_relocation);
        // The header and statistics layouts follow the first set target, in the order distance,
        // duration, calories. With no target set, the common header and the distance statistics
        // are used. targetTitleView is looked up only after inflation because it lives in the
        // inflated header.
        if (targetDistance > 0) {
            LayoutInflater.from(activity).inflate(R.layout.layout_distance_target_header, targetContainer, true);
            LayoutInflater.from(activity).inflate(R.layout.layout_distance_target_statics, staticContainer, true);
            targetTitleView = (TextView) findViewById(R.id.tv_target_title);
            // Target distance is shown in kilometres with two decimals, so 5000 becomes "5.00".
            targetTitleView.setText(String.format(activity.getString(R.string.target_distance), BigDecimal.valueOf(targetDistance).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString()));
            distanceTitleView.setText(String.format(activity.getString(R.string.target_distance), BigDecimal.valueOf(targetDistance).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString()));
        } else if (targetDuration > 0) {
            LayoutInflater.from(activity).inflate(R.layout.layout_duration_target_header, targetContainer, true);
            LayoutInflater.from(activity).inflate(R.layout.layout_duration_target_statics, staticContainer, true);
            targetTitleView = (TextView) findViewById(R.id.tv_target_title);
            targetTitleView.setText(String.format(activity.getString(R.string.target_duration), TimeUtils.formatClock(targetDuration)));
            durationTitleView.setText(String.format(activity.getString(R.string.target_duration), TimeUtils.formatClock(targetDuration)));
        } else if (targetCalories > 0) {
            LayoutInflater.from(activity).inflate(R.layout.layout_calories_target_header, targetContainer, true);
            LayoutInflater.from(activity).inflate(R.layout.layout_calories_target_statics, staticContainer, true);
            targetTitleView = (TextView) findViewById(R.id.tv_target_title);
            // Calorie targets are divided by 1000 and rounded half-up for display, so 300000
            // becomes 300.
            targetTitleView.setText(String.format(activity.getString(R.string.target_cost_calories), BigDecimal.valueOf(targetCalories).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).intValue()));
            caloriesTitleView.setText(String.format(activity.getString(R.string.target_cost_calories), BigDecimal.valueOf(targetCalories).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).intValue()));
        } else {
            LayoutInflater.from(activity).inflate(R.layout.layout_common_header, targetContainer, true);
            LayoutInflater.from(activity).inflate(R.layout.layout_distance_target_statics, staticContainer, true);
            targetTitleView = (TextView) findViewById(R.id.tv_target_title);
            targetTitleView.setText(activity.getString(R.string.kilometer));
        }
        mapEntryImage = (ImageView) findViewById(R.id.img_map_entry);
        averagePaceView = (TextView) findViewById(R.id.tv_average_pace);
        distanceView = (TextView) findViewById(R.id.tv_distance);
        costedTimeChronometer = (BackgroundChronometer) findViewById(R.id.tv_costed_time);
        burnedCaloriesView = (TextView) findViewById(R.id.tv_burned_calories);

        runningOperateLayout = (LinearLayout) findViewById(R.id.rl_running_operate);

        pauseLayout = findViewById(R.id.rl_pause);
        soundImage = findViewById(R.id.img_sound);
        lockImage = findViewById(R.id.img_lock);
        pauseOperateLayout = findViewById(R.id.ll_pause_operate);
        resumeLayout = findViewById(R.id.sl_resume);

        finishButton = findViewById(R.id.btn_finish);

        finishButton.setCircleProcessListener(new ProgressButtonListener(this));
        lockLayout = (FrameLayout) findViewById(R.id.fl_lock);
        lockScrollView = (ShrinkScrollView) findViewById(R.id.scroll_lock);
        lockScrollView.setMessage(activity.getString(R.string.slide_to_unlock));
        lockScrollView.setScrollShrinkLisner(new ScrollFinishListener(this));

        relocationView.setOnClickListener(this);
        pauseLayout.setOnClickListener(this);
        soundImage.setOnClickListener(this);
        lockImage.setOnClickListener(this);
        resumeLayout.setOnClickListener(this);
        mapEntryImage.setOnClickListener(this);

        gpsSignalComponent.setListener(new GpsWeakListener(this));

        // Both GPS signal components observe the activity lifecycle, so they follow its start and
        // stop without explicit calls here.
        getLifecycle().addObserver(gpsSignalComponent);
        getLifecycle().addObserver(noBgGpsSignalComponent);
    }

    /**
     * Back only leaves map mode. In panel mode nothing happens and super is not called, so the
     * back key does not leave the run screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onBackPressed() {
        if (mapModeShown) {
            mapModelLayout.setVisibility(View.GONE);
            panelModelLayout.setVisibility(View.VISIBLE);
            gpsSignalComponent.dismissPopup();
            mapModeShown = !mapModeShown;
            StatusBarUtils.setStatusBarDarkMode(activity, true);
            return;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onClick(View view) {
        // Re-centres the map on the stored location at zoom 18. It is ignored until the map and
        // overlay exist and a location with non-zero latitude is stored.
        if (view.getId() == R.id.sl_relocation) {
            if (mapFragment.getMap() == null) {
                return;
            }
            if (trackPresenter == null) {
                return;
            }
            if (AppConfigStorage.getLocation() == null || AppConfigStorage.getLocation().getLat() == 0) {
                return;
            }
            trackPresenter.moveToLatLngZoom(new HCJLatLng(AppConfigStorage.getLocation().getLat(), AppConfigStorage.getLocation().getLng()), 18);
        } else if (view.getId() == R.id.rl_pause) {
            pauseRun();
        } else if (view.getId() == R.id.img_sound) {
            // The mute state is applied to the shared sound pool; onDestroy unmutes it again.
            silent = !silent;
            Toast.makeText(activity, activity.getString(silent ? R.string.slience_on_prompt : R.string.slience_off_prompt), Toast.LENGTH_SHORT).show();
            SoundPoolManager.getInstance(activity).setMuted(silent);
            soundImage.setImageResource(silent ? R.drawable.ic_free_slient : R.drawable.ic_free_sound);
        } else if (view.getId() == R.id.img_lock) {
            Toast.makeText(activity, R.string.screen_lock_prompt, Toast.LENGTH_SHORT).show();
            // The lock overlay is shown and the running controls are hidden at once, without the
            // pause animations.
            lockLayout.setVisibility(View.VISIBLE);
            runningOperateLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.sl_resume) {
            resumeRun();
        } else if (view.getId() == R.id.img_map_entry) {
            // Visibility is chosen from the old mapModeShown value, and the flag is toggled only
            // at the end.
            mapModelLayout.setVisibility(mapModeShown ? View.GONE : View.VISIBLE);
            panelModelLayout.setVisibility(!mapModeShown ? View.GONE : View.VISIBLE);
            if (mapModeShown) {
                gpsSignalComponent.dismissPopup();
            }
            if (mapModeShown) {
                StatusBarUtils.setStatusBarDarkMode(activity, true);
            } else {
                StatusBarUtils.setStatusBarLightMode(activity, true);
            }
            mapModeShown = !mapModeShown;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the chronometers, drops all pending handler work, stops the location service and
        // unbinds the step service only if it was bound. It then cancels running animators and
        // clears the map and the popup.
        super.onDestroy();

        costedTimeChronometer.stop();
        durationChronometer.stop();
        // A null token removes every pending callback and message on this handler, including the
        // delayed animation and service runnables.
        mHandler.removeCallbacksAndMessages(null);
        locationTask = null;
        autoStopTask = null;
        poiTask = null;

        stopService(new Intent(activity, LocationService.class));
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        if (hideRunOperateAnimator != null && hideRunOperateAnimator.isRunning()) {
            hideRunOperateAnimator.cancel();
        }
        if (showPauseAnimator != null && showPauseAnimator.isRunning()) {
            showPauseAnimator.cancel();
        }
        if (hidePauseAnimator != null && hidePauseAnimator.isRunning()) {
            hidePauseAnimator.cancel();
        }
        if (showRunOperateAnimator != null && showRunOperateAnimator.isRunning()) {
            showRunOperateAnimator.cancel();
        }
        if (trackPresenter != null) {
            trackPresenter.clear();
        }
        mapFragment.clear(false);
        // Resets the shared sound pool mute, so later screens are not left silent.
        SoundPoolManager.getInstance(activity).setMuted(false);

        if (pausePopup != null && pausePopup.isShowing()) {
            pausePopup.dismiss();
        }
    }

    @Override
    public void onMapLoaded() {
        mapFragment.setOnOritationChangeListener(this);
        // The track overlay is created only here, so drawing and the camera moves that use it
        // start after the map has loaded.
        trackPresenter = new SunshineRunOverlay(activity, mapFragment.getMap());
        if (AppConfigStorage.getLocation() != null && AppConfigStorage.getLocation().getLat() != 0) {
            trackPresenter.moveToLatLngZoom(new HCJLatLng(AppConfigStorage.getLocation().getLat(), AppConfigStorage.getLocation().getLng()), 18);
        }
        // This first call both updates at once and starts the 3000 ms polling loop.
        updateLocation();
        mHandler.postDelayed(poiTask, AppConfigStorage.getCommonConfig().getPoiInterval() * 1000);
        // A second runnable is posted 2000 ms after the map loads.
        mHandler.postDelayed(new StartServicesRunnable(this), 2000);
    }

    @Override
    public void onOrientationChange(float degree) {
        if (mapFragment != null && mapFragment.getMap() != null) {
            mapFragment.showMyLocationMarker(degree);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the record code and targets saved in onSaveInstanceState. Run data, the
        // interval lists and chronometer state are not part of the bundle.
        runRecordCode = savedInstanceState.getString("runRecordCode");
        targetDistance = savedInstanceState.getLong("targetDistance", 0);
        targetDuration = savedInstanceState.getLong("targetDuration", 0);
        targetCalories = savedInstanceState.getLong("targetCalories", 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("runRecordCode", runRecordCode);
        outState.putLong("targetDistance", targetDistance);
        outState.putLong("targetDuration", targetDuration);
        outState.putLong("targetCalories", targetCalories);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The orientation sensor runs only while the activity is started; onStop turns it off.
        mapFragment.startOritationSensor(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapFragment.startOritationSensor(false);
    }

    //结束时补记最后一次记录之后的配速
    private void recordPace(long distanceInMeter) {
        // Unlike recordDistance, this ignores the pace interval and records any positive remaining
        // distance and time. For example, a last record at 4000 at duration 1200, with a final
        // 4350 at 1310, adds IntervalPace(110, 350).
        if (distanceRecord == null) {
            distanceRecord = new SubDistanceRecord();
        }
        long distanceInterval = distanceInMeter - distanceRecord.getLastCalDistance();
        long timeInterval = duration - distanceRecord.getLastCalPaceTime();
        if (distanceInterval <= 0 || timeInterval <= 0) {
            return;
        }

        // calTimes counts the pace entries produced through this record, shared with
        // recordDistance.
        distanceRecord.setCalTimes(distanceRecord.getCalTimes() + 1);
        distanceRecord.setLastCalPaceTime(duration);
        distanceRecord.setLastCalDistance(distanceInMeter);
        if (paceList == null) {
            paceList = new ArrayList<>();
        }
        paceList.add(new IntervalPace(timeInterval, distanceInterval));
    }

    @Override
    protected FreeRunPresenter createPresenter() {
        return new FreeRunPresenter();
    }

    @Override
    public void showIntervalPaces(List<IntervalPace> list) {
        if (paceList == null) {
            paceList = new ArrayList<>();
        }
        // Received entries are inserted at the front, so they stay ahead of intervals recorded
        // later in this session.
        paceList.addAll(0, list);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    protected void setStatusBarColor(int color) {
        StatusBarUtils.setStatusBarDarkMode(activity, true);
    }

    @Override
    public View.OnClickListener getBackClickListener() {
        return new ResumeClickListener(this);
    }

    @Override
    public void showRoutePoints(List<HCJLatLng> list) {
        if (poiList == null) {
            poiList = new ArrayList<>();
        }
        // Received points are inserted ahead of points collected in this session, so upload order
        // follows the route.
        poiList.addAll(0, list);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Each target defaults to 0 when the extra is missing, which the rest of the class treats
        // as not set.
        runRecordCode = intent.getStringExtra("runRecordCode");
        targetDistance = intent.getLongExtra("targetDistance", 0);
        targetDuration = intent.getLongExtra("targetDuration", 0);
        targetCalories = intent.getLongExtra("targetCalories", 0);
        Log.e("FreeRunActivity", "runRecordCode:" + runRecordCode);
        Log.e("FreeRunActivity", "distanceTarget:" + targetDistance);
        Log.e("FreeRunActivity", "durationTarget:" + targetDuration);
        Log.e("FreeRunActivity", "caloriesTarget:" + targetCalories);
        runningData.setRunRecordCode(runRecordCode);
    }

    @Override
    public void showFlags(boolean auto, boolean error, boolean finish) {
        // On error the screen closes without capturing the map. Otherwise the finish flag goes to
        // captureMapAndFinish, where it arrives as isAuto.
        if (error) {
            finish();
        } else {
            captureMapAndFinish(finish);
        }
    }

    /**
     * Adds an IntervalPace each time distance has advanced by at least the pace interval since the
     * last entry. For example, with an interval of 1000, a last entry at 2000 at duration 600, and
     * now 3010 at 900, it adds IntervalPace(300, 1010). Separately, the list is uploaded every 200
     * since the last upload.
     */
    private void recordDistance(long distanceInMeter) {
        if (distanceRecord == null) {
            distanceRecord = new SubDistanceRecord();
        }
        long distanceInterval = distanceInMeter - distanceRecord.getLastCalDistance();
        long timeInterval = duration - distanceRecord.getLastCalPaceTime();
        long uploadDistanceInterval = distanceInMeter - distanceRecord.getLastUploadDistance();
        if (distanceInterval >= AppConfigStorage.getCommonConfig().getPaceInterval()) {
            distanceRecord.setCalTimes(distanceRecord.getCalTimes() + 1);
            distanceRecord.setLastCalPaceTime(duration);
            distanceRecord.setLastCalDistance(distanceInMeter);
            if (paceList == null) {
                paceList = new ArrayList<>();
            }
            paceList.add(new IntervalPace(timeInterval, distanceInterval));
        }

        //每累计200米上传一次配速列表
        if (uploadDistanceInterval < 200L) {
            return;
        }
        // At 50000 or more no upload happens here and lastUploadDistance stays where it was,
        // leaving the entries for buildStopParams.
        if (runningData.getDistance() < 50000L) {
            distanceRecord.setLastUploadDistance(distanceInMeter);
            uploadPaceList();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // An empty message closes the screen without a toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    //过滤定位点，返回可用的点，不可用时返回null
    private HCJAddressInfo filterLocation(HCJAddressInfo point) {
        // Rejects a reading when both it and the last accepted point report a speed of 0 or less,
        // so standing still adds no points. Before any point has been accepted, this check cannot
        // reject a reading.
        if (point.getSpeed() <= 0 && lastValidAddress != null && lastValidAddress.getSpeed() <= 0) {
            return null;
        }
        // A reading within the accuracy limit is accepted at once, and any pending inaccurate
        // candidates are discarded.
        if (point.getAccuracy() <= AppConfigStorage.getCommonConfig().getRunFilterAccuracy()) {
            if (candidateAddresses != null) {
                candidateAddresses.clear();
            }
            return point;
        }
        return addFilterCandidate(point);
    }

    private HCJAddressInfo addFilterCandidate(HCJAddressInfo point) {
        if (candidateAddresses == null) {
            // A TreeSet sorts candidates by HCJAddressInfo's natural ordering, and candidates that
            // compare equal collapse into one, so duplicates do not count towards three.
            candidateAddresses = new TreeSet<>();
        }
        // A full set is cleared before the new point is added, so each group of three starts
        // fresh. The first two distinct candidates return null, and the third returns the first
        // element in sort order.
        if (candidateAddresses.size() >= 3) {
            candidateAddresses.clear();
        }
        candidateAddresses.add(point);
        if (candidateAddresses.size() == 3) {
            Iterator<HCJAddressInfo> iterator = candidateAddresses.iterator();
            if (iterator.hasNext()) {
                HCJAddressInfo address = iterator.next();
                return address;
            }
        }
        return null;
    }

    private void addPoi(HCJLatLng point) {
        if (poiList == null) {
            poiList = new ArrayList<>();
        }
        poiList.add(point);
    }

    //截取地图后结束跑步
    private void captureMapAndFinish(final boolean isAuto) {
        // Returns without capturing if the activity is already closing or the map does not exist.
        // In that case this method neither finishes the screen nor navigates anywhere.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (mapFragment.getMap() == null) {
            return;
        }

        // Shows a loading dialog, then hands the isAuto value to the screenshot listener, which
        // continues once the map image is ready.
        showLoadingDialog(false);
        ((AMap) mapFragment.getMap().getReal()).getMapScreenShot(new MapScreenShotListener(this, isAuto));
    }

    /**
     * Returns false whenever no distance target is set, so a run without one never matches here.
     */
    private boolean isDistanceTargetReached(long distanceMeter) {
        if (targetDistance <= 0) {
            return false;
        } else if (distanceMeter >= targetDistance) {
            return true;
        }
        return false;
    }

    private boolean isCaloriesTargetReached(long heat) {
        if (targetCalories <= 0) {
            return false;
        } else if (heat >= targetCalories) {
            return true;
        }
        return false;
    }

    @Override
    public void onCountDownFinish() {
        // Returns if the fragment is no longer added, so a repeated callback does not reset and
        // restart the chronometers.
        if (countDownFragment == null || !countDownFragment.isAdded()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(countDownFragment).commit();
        resetChronometers();
    }

    @Override
    public void showIntervalSteps(List<IntervalStep> list) {
        if (stepList == null) {
            stepList = new ArrayList<>();
        }
        stepList.addAll(0, list);
    }

    @Override
    public void showFlagsError(boolean auto, boolean error, boolean finish) {
        // For an automatic stop, a failed submission still closes the screen. A user-requested
        // stop instead shows a toast and leaves the run going.
        if (auto) {
            finish();
        } else {
            Toast.makeText(activity, activity.getString(R.string.finish_run_failed_warn), Toast.LENGTH_SHORT).show();
        }
    }

    final void forceStop(boolean auto, boolean error, boolean finish) {
        Log.e("FreeRunActivity", "forceStop---------isAuto：" + auto + "    isDataError:" + error + "    isValid:" + finish);
        // Fits the camera to the track with 50 dp padding, then builds the stop parameters and
        // submits them to the presenter together with the three flags.
        trackPresenter.moveToBounds(DensityUtil.dp2px(50));

        ((FreeRunPresenter) presenter).submitFlags(auto, error, buildStopParams(), finish);
    }

    @Override
    public void setLoading(final boolean finish) {
        // Opens the detail page for this record, with showExceedDialog always true and
        // needShowSucceedDialog taken from finish, and then closes this screen.
        ARouter.getInstance().build("/running/sunshineRunningDetail").withBoolean("showExceedDialog", true).withBoolean("needShowSucceedDialog", finish).
                withString("runRecordCode", runRecordCode).navigation();
        finish();
    }
}
