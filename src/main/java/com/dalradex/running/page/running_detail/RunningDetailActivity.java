/*
 * Shows the details of one finished run. Once the map fragment reports it has loaded, the
 * presenter is asked to load the record by runRecordCode. showDetail then draws the route, fills
 * the header, the reason lists, per-kilometre paces, the step chart and the appeal row, and shows
 * the result dialogs. Boolean intent extras decide whether those dialogs appear and whether a
 * delayed map screenshot is taken through ScreenShotListener. The share menu and both dialog share
 * callbacks call initToolbar, which shows a loading dialog and hands the AMap screenshot to
 * MapScreenshotCallback. Helper classes here reach this activity directly or through a
 * MapScreenshotCallback and read its package-private fields.
 */
package com.dalradex.running.page.running_detail;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.bumptech.glide.Glide;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.InvalidReason;
import com.dalradex.common.bean.PaceInfo;
import com.dalradex.common.bean.TargetPoints;
import com.dalradex.common.widget.KilometerPaceView;
import com.dalradex.common.widget.xScrollView.XScrollViewWithNested;
import com.dalradex.running.bean.RunningDetailEntity;
import com.dalradex.running.dialog.RunValidDialog;

import app.settings.ImageOptions;
import app.storage.UserInfoStorage;
import app.util.DensityUtil;
import app.util.Dialogs;
import app.util.RxUtils;
import app.util.StatusBarUtils;
import app.util.TimeUtils;
import app.modules.running.ColorRes;
import app.res4.DrawableRes2;
import app.modules.running.LayoutRes;
import app.res4.StringIds;
import app.res4.ViewIds;
import run.overlay.SunshineRouteOverlay;

import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.adapter.map.adapter.HCJMapAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapLoadedListener;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

/**
 * Registered with ARouter under this path. Callers supply runRecordCode plus the optional boolean
 * extras that handleIntent reads.
 */
@Route(path = "/running/sunshineRunningDetail")
public class RunningDetailActivity extends BaseActivity<RunningDetailPresenter> implements RunningDetailView, XScrollViewWithNested.ScrollStateListener, CaocaoOnMapLoadedListener {

    private ImageView avatarView;
    private TextView titleView3;
    private TextView nicknameView;
    private TextView timeView;
    private TextView distanceView;
    private TextView caloriesView;
    private TextView costedTimeView;
    private TextView paceView;
    private LinearLayout validReasonLayout;
    private LinearLayout auditRejectLayout; // 审核未通过的原因布局
    private View appealStatusLayout;
    private TextView appealStatusView;
    private LinearLayout paceListLayout;
    private TextView totalStepsView;
    private TextView averageStepsView;
    private StepLineChartComponent stepChart;

    /**
     * A new overlay is created in showRoute for each loaded record and stays null until then,
     * which is why RouteResetListener and onDestroy check it for null.
     */
    SunshineRouteOverlay routeHelper;
    /**
     * showRoute enables this button and attaches the throttled restart click; RouteFlowListener
     * hides it while playback runs.
     */
    ImageView playButton;

    /**
     * The last record passed to showDetail. initPresenter skips its screenshot while this is null,
     * and ThumbUploadAction reads the sport type from it.
     */
    RunningDetailEntity entity;
    private boolean needShowSucceedDialog;         // 是否弹出跑步有效弹窗
    private boolean showExceedDialog;              // 是否弹出超距超时弹窗
    /**
     * Read from the intent extra with a default of false; when it is true, every showDetail call
     * posts screenshotRunnable to run one second later.
     */
    private boolean lessThumb;        // 是否需要更换数据中的缩略图
    /**
     * Main-looper handler used for the delayed screenshot; onDestroy removes all of its pending
     * callbacks.
     */
    private Handler mHandler;
    /**
     * Holds the activity only through a weak reference, so a pending post does not keep a
     * destroyed activity reachable; onDestroy sets it to null.
     */
    private ScreenshotRunnable screenshotRunnable;

    private HCJMapAdapter mapAdapter;
    HCJMapFragment mapFragment;

    /**
     * Record key taken from the intent extra. It is used to load the detail, passed to the appeal
     * page and sent with the thumbnail upload.
     */
    String runRecordCode;
    /**
     * Also read by WatermarkFunc, which passes it together with the map view into
     * BitmapUtils.mergeScrollScreenshot.
     */
    XScrollViewWithNested scrollView;

    @Override
    protected int getLayoutId() {
        return LayoutRes.activity_running_detail;
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes.transparent;
    }

    /**
     * Looks up the header views in the given top layout; bindHeader, showInvalidReasons and
     * showAuditReasons write to these fields later, so they must be bound first.
     */
    @Override
    public void initTopLayoutView(View topLayout) {
        avatarView = topLayout.findViewById(ViewIds.img_avatar);
        titleView3 = topLayout.findViewById(ViewIds.tv_title);
        distanceView = topLayout.findViewById(ViewIds.tv_distance);
        nicknameView = topLayout.findViewById(ViewIds.tv_nickname);
        timeView = topLayout.findViewById(ViewIds.tv_time);
        caloriesView = topLayout.findViewById(ViewIds.tv_burned_calories);
        costedTimeView = topLayout.findViewById(ViewIds.tv_costed_time);
        paceView = topLayout.findViewById(ViewIds.tv_pace);
        validReasonLayout = topLayout.findViewById(ViewIds.ll_valid_reason);
        auditRejectLayout = topLayout.findViewById(ViewIds.ll_audit_reject_reason); // 审核未通过的原因布局
    }

    @Override
    public void initAboveTopLayoutView(View view) {

    }

    @Override
    protected void initView() {
        // The handler uses the main looper, so the delayed screenshot request runs on the UI
        // thread.
        mHandler = new Handler(getMainLooper());
        screenshotRunnable = new ScreenshotRunnable(this);
    }

    @Override
    protected void initData() {
        setBackImageRes(DrawableRes2.shape_oval_toolbar_icon_bg);
        // Tapping the share menu icon reaches initToolbar through ShareClickListener.
        setMenuIcons(DrawableRes2.ic_share, DrawableRes2.shape_oval_toolbar_icon_bg, new ShareClickListener(this));

        mapAdapter = HCJMapEntry.getInstance();
        mapFragment = mapAdapter.createMapFragment();
        // The listener is registered before the fragment is committed; its onMapLoaded callback is
        // what triggers the first detail load.
        mapFragment.addOnMapLoadedListener(this);
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fl_map_container, mapFragment).commit();
        mapFragment.setMyLocationEnable(false);
        playButton = findViewById(ViewIds.img_play);

        scrollView = findViewById(ViewIds.scrollview_running_detail);
        scrollView.setScrollViewWithNestedListener(this);

        // The pace list and step sections are added as flow children of the nested scroll view,
        // and their inner views are looked up in the returned layouts.
        View paceLayout = scrollView.addFlowChildView(LayoutRes.layout_pace_list, 2);
        paceListLayout = paceLayout.findViewById(ViewIds.ll_pace_per_kilometer);

        View stepsView = scrollView.addFlowChildView(LayoutRes.layout_step_list, 3);
        totalStepsView = stepsView.findViewById(ViewIds.tv_total_steps);
        averageStepsView = stepsView.findViewById(ViewIds.tv_average_steps);
        stepChart = new StepLineChartComponent(stepsView);
        // The step chart is registered as a lifecycle observer so that it receives this activity's
        // lifecycle events.
        getLifecycle().addObserver(stepChart);

        appealStatusLayout = findViewById(ViewIds.rl_appeal_status);
        appealStatusView = findViewById(ViewIds.tv_appeal_status);
    }

    @Override
    protected RunningDetailPresenter createPresenter() {
        return new RunningDetailPresenter();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // All three flags default to false, so opening the page with only runRecordCode shows no
        // dialogs and posts no screenshot.
        runRecordCode = intent.getStringExtra("runRecordCode");
        needShowSucceedDialog = intent.getBooleanExtra("needShowSucceedDialog", false);
        showExceedDialog = intent.getBooleanExtra("showExceedDialog", false);
        lessThumb = intent.getBooleanExtra("lessThumb", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e(getClass().getSimpleName(), "requestCode:" + requestCode + "     resultCode:" + resultCode);

        // A cancelled or failed result changes nothing on this screen.
        if (RESULT_OK != resultCode) {
            return;
        }

        // 2001 is the request code AppealClickListener uses; when the appeal page returns
        // RESULT_OK the record is reloaded, so the appeal row and the reasons refresh.
        if (requestCode == 2001) {
            presenter.loadRunningDetail(runRecordCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // routeHelper stays null when no route was ever drawn.
        if (routeHelper != null) {
            routeHelper.clear();
        }
        mapFragment.clear(false);
        // Removing every pending message stops a queued screenshotRunnable from firing after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        screenshotRunnable = null;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    protected void setStatusBarColor(int statusBarColor) {
        // Ignores the color it is given and only switches this activity's status bar to light
        // mode.
        StatusBarUtils.setStatusBarLightMode(activity, true);
    }

    @Override
    protected void onInitFinished() {

    }

    @Override
    public void onBottomStateChanged(boolean isOverlookChange) {

    }

    @Override
    public void onMapLoaded() {
        // Loading starts only once the map has loaded, so showRoute draws on a map that is ready.
        presenter.loadRunningDetail(runRecordCode);
    }

    @Override
    public void showDetail(RunningDetailEntity entity) {
        // A null result leaves the screen unchanged.
        if (entity == null) {
            return;
        }
        this.entity = entity;
        // The route is added to the map before anything else, so it is already present when the
        // delayed screenshot below is taken.
        showRoute(entity);

        // The screenshot is not taken at once; it is posted to run 1000 ms later on the main
        // handler.
        if (lessThumb) {
            mHandler.postDelayed(screenshotRunnable, 1000);
        }

        bindHeader(entity);

        // The record status drives both the invalid-reason list and the appeal row below.
        showInvalidReasons(entity.getSunRunRecordStatus(), entity.getInvalidReasons());

        // 显示审核未通过原因
        showAuditReasons(entity.getAuditDetail());

        showPaceList(entity.getDistance(), entity.getPaceInfoList());

        showStepChart(entity.getStepList(), entity.getTotalStep(), entity.getFrequency());

        updateAppealStatus(entity.getSunRunRecordStatus());

        // Sport type 1 (titled as a sunshine run in bindHeader) shows the over-limit dialog before
        // the valid dialog, and type 2 reverses that order. Any other type shows neither dialog.
        if (entity.getSportType() == 1) {
            // 先显示是否超时，再显示是否有效
            showDistanceLimitDialog(entity);

            showValidDialog(entity);
        } else if (entity.getSportType() == 2) {
            // 自由跑先显示是否有效
            showValidDialog(entity);

            // 再显示超距超时
            showDistanceLimitDialog(entity);
        }
    }

    /**
     * Fills the audit-rejection section from the given list of reason strings.
     */
    private void showAuditReasons(List<String> auditReasons) {
        if (auditReasons != null && !auditReasons.isEmpty()) {
            auditRejectLayout.setVisibility(View.VISIBLE);
            // Child 0 of the layout is kept and every later child is removed first, so repeated
            // calls, such as the reload after an appeal, do not stack duplicate rows.
            auditRejectLayout.removeViews(1, auditRejectLayout.getChildCount() - 1);
            // 展示审核未通过原因
            if (auditReasons.size() == 1) {  // 只有一条信息没有序号
                TextView txtView = new TextView(activity);
                txtView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                txtView.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes.color_9aacbe, null));
                txtView.setText(auditReasons.get(0));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                auditRejectLayout.addView(txtView, params);
            } else {
                // 添加序号"1."
                for (int index = 1; index <= auditReasons.size(); index++) {
                    TextView txtView = new TextView(activity);
                    txtView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    txtView.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes.color_9aacbe, null));
                    // Numbering starts at 1, so the reasons ["A", "B"] become the rows "1. A" and
                    // "2. B".
                    txtView.setText(index + ". " + auditReasons.get(index - 1));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    auditRejectLayout.addView(txtView, params);
                }
            }
        } else {
            // A null or empty list hides the whole section.
            auditRejectLayout.setVisibility(View.GONE);
        }
    }

    private void showInvalidReasons(int validStatus, List<InvalidReason> invalidReasons) {
        if (invalidReasons != null && !invalidReasons.isEmpty()) {
            // Statuses 1 and 6 hide the section even when reasons are present; status 1 is also
            // the value showValidDialog requires before it shows the valid-run dialog.
            if (validStatus == 1 || validStatus == 6) {
                validReasonLayout.setVisibility(View.GONE);
            } else {
                validReasonLayout.setVisibility(View.VISIBLE);
                Log.e(getClass().getSimpleName(), "before reasonLayout childCount:" + validReasonLayout.getChildCount());
                // As with the audit list, the first child is kept and the old rows after it are
                // cleared before new rows are added.
                validReasonLayout.removeViews(1, validReasonLayout.getChildCount() - 1);
                // 展示跑步无效原因
                if (invalidReasons.size() == 1) {  // 只有一条信息没有序号
                    TextView txtView = new TextView(activity);
                    txtView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    txtView.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes.color_9aacbe, null));
                    txtView.setText(invalidReasons.get(0).getInvalidDetail());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    validReasonLayout.addView(txtView, params);
                } else {
                    // 添加序号"1."
                    for (int index = 1; index <= invalidReasons.size(); index++) {
                        TextView txtView = new TextView(activity);
                        txtView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        txtView.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes.color_9aacbe, null));
                        txtView.setText(index + ". " + invalidReasons.get(index - 1).getInvalidDetail());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        validReasonLayout.addView(txtView, params);
                    }
                }
                Log.e(getClass().getSimpleName(), "after reasonLayout childCount:" + validReasonLayout.getChildCount());
            }
        } else {
            validReasonLayout.setVisibility(View.GONE);
        }
    }

    private void updateAppealStatus(int saveStatus) {
        switch (saveStatus) {
            // Status 3 offers an appeal: the label is enabled and opens the appeal page through a
            // click throttled to 1000 ms.
            case 3:
                appealStatusLayout.setVisibility(View.VISIBLE);
                appealStatusView.setEnabled(true);
                appealStatusView.setText(StringIds.goto_appeal);
                RxUtils.throttleClick(appealStatusView, 1000, new AppealClickListener(this));
                break;
            // Status 4 shows the appeal-in-progress text with the label disabled, so tapping it
            // does nothing.
            case 4:
                appealStatusLayout.setVisibility(View.VISIBLE);
                appealStatusView.setEnabled(false);
                appealStatusView.setText(StringIds.appealing);
                break;
            // Any other status hides the whole appeal row.
            default:
                appealStatusLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Run by screenshotRunnable. It requests an AMap screenshot handled by ScreenShotListener, but
     * only while the activity is alive, the map exists and a record has been loaded.
     */
    private void initPresenter() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (mapFragment.getMap() == null) {
            return;
        }
        if (entity == null) {
            return;
        }

        ((AMap) mapFragment.getMap().getReal()).getMapScreenShot(new ScreenShotListener(this));
    }

    /**
     * Starts sharing: it shows the loading dialog and requests a map screenshot whose outcome
     * MapScreenshotCallback handles. Unlike initPresenter, it does not need a loaded record.
     */
    final void initToolbar() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (mapFragment.getMap() == null) {
            return;
        }
        // MapScreenshotCallback and its pipeline actions are what dismiss this dialog.
        showLoadingDialog(false);

        ((AMap) mapFragment.getMap().getReal()).getMapScreenShot(new MapScreenshotCallback(this));
    }

    private void showValidDialog(RunningDetailEntity entity) {
        if (entity.getSportType() == 1) {
            int saveStatus = entity.getSunRunRecordStatus();
            // 跑步有效
            int sunRunValidDistance = entity.getValidDistance();
            long distance = entity.getDistance();
            // For type 1, the dialog needs status 1, a positive valid distance, a positive
            // distance and the intent flag. For example, status 1 with valid distance 2000 and
            // distance 2500 shows it, while a distance of 0 does not.
            if (saveStatus == 1 && sunRunValidDistance > 0 && distance > 0 && needShowSucceedDialog) {
                RunValidDialog dialog = RunValidDialog.newInstance(sunRunValidDistance, distance);
                dialog.setShareCallback(new SucceedDialogCallback(this));
                dialog.show(getSupportFragmentManager(), RunValidDialog.class.getName());
            }
        } else if (entity.getSportType() == 2) {
            // 自由跑完成状态的dialog
            if (needShowSucceedDialog) {
                // A free run shows the dialog whenever the flag is set, whatever its status,
                // passing 0 for both values; its share button goes through ExceedDialogCallback.
                RunValidDialog dialog = RunValidDialog.newInstance(0L, 0L);
                dialog.setShareCallback(new ExceedDialogCallback(this));

                dialog.show(getSupportFragmentManager(), RunValidDialog.class.getName());
            }
        }
    }

    private void showRoute(RunningDetailEntity entity) {
        // A record with no point list draws nothing and leaves routeHelper and playButton as they
        // were.
        if (entity == null || entity.getPois() == null) {
            return;
        }
        // The previous overlay is cleared first, so a reload does not leave two routes on the map.
        if (routeHelper != null) {
            routeHelper.clear();
        }
        routeHelper = new SunshineRouteOverlay(activity, mapFragment.getMap());
        routeHelper.setRunningDetail(entity);
        // This padding (20, 20, 44 and 352 dp) is repeated in RouteFlowListener to reframe the map
        // after playback.
        routeHelper.animateToBoundsPadding(DensityUtil.dp(20), DensityUtil.dp(20), DensityUtil.dp(44), DensityUtil.dp(352));

        if (entity.getTargetPoints() != null) {
            for (TargetPoints points : entity.getTargetPoints()) {
                // Target type 1 becomes an optional marker and type 2 a required marker, each
                // showing whether the point was passed; other types are skipped.
                if (points.getType() == 1) {
                    routeHelper.addOptionalMarker(new HCJLatLng(points.getLat(), points.getLng()), points.isPassStatus());
                } else if (points.getType() == 2) {
                    routeHelper.addRequiredMarker(new HCJLatLng(points.getLat(), points.getLng()), points.isPassStatus());
                }
            }
        }

        routeHelper.setListener(new RouteFlowListener(this));

        playButton.setEnabled(true);
        RxUtils.throttleClick(playButton, 1000, new RouteResetListener(this));
    }

    private void bindHeader(RunningDetailEntity entity) {
        if (entity == null) {
            return;
        }

        // load avatar
        Glide.with(getContext())
                .load(TextUtils.isEmpty(UserInfoStorage.getUserInfo().getAvatar()) ? "" : UserInfoStorage.getUserInfo().getAvatar())
                .apply(ImageOptions.avatarOptions)
                .into(avatarView);

        // Any sport type other than 1 gets the free-run title.
        titleView3.setText(entity.getSportType() == 1 ? StringIds.sunshine_running : StringIds.free_running);

        // Distance is divided by 1000 and rounded half-up to two decimals: 5234 gives 5.23, 5235
        // gives 5.24 and 5000 gives 5.00.
        distanceView.setText(BigDecimal.valueOf(entity.getDistance()).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString());

        // The display name falls back from the nickname to the user name, and then to an empty
        // string.
        String rawNickname = "";
        if (TextUtils.isEmpty(UserInfoStorage.getUserInfo().getNickName())) {
            if (TextUtils.isEmpty(UserInfoStorage.getUserInfo().getUserName())) {
                rawNickname = "";
            } else {
                rawNickname = UserInfoStorage.getUserInfo().getUserName();
            }
        } else {
            rawNickname = UserInfoStorage.getUserInfo().getNickName();
        }

        String nickname = "";
        if (!TextUtils.isEmpty(rawNickname)) {
            // Only the text before the first "·" is kept, and only when that dot is not the first
            // character, because indexOf > 0 treats a leading dot as no dot; for example, "Ab·Cd"
            // gives "Ab".
            if (rawNickname.indexOf("·") > 0) {
                nickname = rawNickname.substring(0, rawNickname.indexOf("·"));
            } else {
                nickname = rawNickname;
            }
            // Names longer than 10 characters are cut to their first 10 characters plus "...".
            if (nickname.length() > 10) {
                nickname = nickname.substring(0, 10) + "...";
            }
        }

        nicknameView.setText(nickname);

        timeView.setText(TimeUtils.formatDateTime(entity.getStartTime()));

        // Calories are divided by 1000 and rounded half-up to a whole number: 1500 gives 2 and
        // 1499 gives 1.
        caloriesView.setText(BigDecimal.valueOf(entity.getCalorie()).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());

        // Duration here is the same value that showDistanceLimitDialog compares with 28800.
        costedTimeView.setText(TimeUtils.formatClock(entity.getDuration()));

        paceView.setText(TimeUtils.formatDuration(entity.getPace()));
    }

    /**
     * A static class holding only a weak reference, so the delayed post does not retain the
     * activity; run does nothing when the activity has been collected or is finishing.
     */
    private static class ScreenshotRunnable implements Runnable {

        private WeakReference<RunningDetailActivity> activityRef;

        public ScreenshotRunnable(RunningDetailActivity activity) {
            // A null activity leaves activityRef null, and run checks for that before anything
            // else.
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }

            RunningDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.initPresenter();
        }
    }

    private void showDistanceLimitDialog(RunningDetailEntity entity) {
        // 弹窗提示超距超时
        if (showExceedDialog && (entity.getDistance() >= 50000L || entity.getDuration() > 28800L)) {
            String dialogContent;
            // A distance of 50000 or more, or a duration over 28800, opens the dialog; exactly
            // 50000 triggers it but exactly 28800 does not. When both limits are exceeded, only
            // the distance text is shown; for example, distance 52000 with duration 30000 gives
            // the distance prompt.
            if (entity.getDistance() >= 50000L) {
                dialogContent = activity.getString(StringIds.distance_too_long_prompt);
            } else {
                dialogContent = activity.getString(StringIds.duration_too_long_prompt);
            }

            // The single button uses EmptyDialogCallback, so confirming runs no code in this
            // activity.
            Dialogs.showChoiceDialog(activity,
                    activity.getString(StringIds.exceed_max_limit_dialog_title),
                    dialogContent,
                    activity.getString(StringIds.i_know),
                    true,
                    true,
                    new EmptyDialogCallback(this));
        }
    }

    private void showPaceList(long distance, List<PaceInfo> listPaceItem) {
        // Old rows are removed before the null check, so a null list leaves the section empty
        // instead of stale.
        paceListLayout.removeAllViews();
        if (listPaceItem == null) {
            return;
        }

        for (int index = 0; index < listPaceItem.size(); index++) {
            // 是否不足一千米
            boolean lessKilo = distance - index * 1000 < 1000;
            // This sets the flag on the PaceInfo objects held by the entity itself.
            listPaceItem.get(index).setLessThanKilo(lessKilo);

            KilometerPaceView paceView = new KilometerPaceView(activity);
            paceView.setPaceInfo(listPaceItem.get(index));
            paceListLayout.addView(paceView);
        }
    }

    /**
     * showDetail passes the record's frequency as averageSteps, so that value is what the average
     * label shows.
     */
    private void showStepChart(List<Float> stepList, int totalSteps, int averageSteps) {
        stepChart.setStepValues(stepList);
        totalStepsView.setText(String.valueOf(totalSteps));
        averageStepsView.setText(String.valueOf(averageSteps));
    }
}
