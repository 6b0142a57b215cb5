package com.dalradex.running;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.StartRunEntity;
import com.dalradex.common.bean.SunshineRunningDetail;
import com.dalradex.common.bean.TargetPoints;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.service.LocationService;
import com.dalradex.common.service.StepService;
import com.dalradex.common.service.ThumbUploadService;
import com.dalradex.common.widget.BackgroundChronometer;
import com.dalradex.common.widget.RoundProgressBar;
import com.dalradex.compat.page.home.HomeActivity;
import com.dalradex.compat.page.sunshine_running.SunshineRunningFragment;
import com.dalradex.running.page.sunshine_run.SunshineRunActivity;
import com.dalradex.shandong_school.AppTests;
import com.dalradex.shandong_school.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.common.util.ScreenTypeUtil;
import app.run.repository.RunRepository;
import app.settings.ServerSettings;
import app.storage.UserInfoStorage;
import app.util.TimeUtils;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.adapter.map.utils.HCJMapUtils;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;
import repository.AccountRepository;
import run.api.RunApi;
import stubs.server.RunServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sunshine-running tab and a sunshine run, driven through the app's screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SunshineRunJobsTest {
    private Application app;
    private RunServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AppTests.server();
        server.reset();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BODY_SENSORS, Manifest.permission.ACTIVITY_RECOGNITION);
        // the run's sounds: Robolectric's media player needs to be told their length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // the phone is online: its network reaches the internet
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    @After
    public void tearDown() {
        // what the system does when the test's screens and services go away; the location layer keeps its clients in statics
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Object c = controllers.get(i);
            if (c instanceof ActivityController && !((ActivityController<?>) c).get().isDestroyed()) ((ActivityController<?>) c).pause().stop().destroy();
            if (c instanceof ServiceController) ((ServiceController<?>) c).destroy();
        }
    }

    /** Job 1: the tab shows the semester's progress and this week's sign-in from the server; out of semester, the other view. */
    @Test
    public void sunshineTab() throws Exception {
        login("13800000000");
        validRun();
        HomeActivity home = open(HomeActivity.class, null).get();
        View tab = home.findViewById(R.id.ll_intime);
        AppTests.await(() -> "2.50".equals(text(home, R.id.tv_valid_distance)));
        assertEquals("/120公里", text(home, R.id.tv_total_target_distance));
        assertEquals("1", text(home, R.id.tv_valid_times));
        assertEquals("/40次", text(home, R.id.tv_total_target_times));
        assertEquals("本周还需打卡2次", text(home, R.id.tv_week_signin_prompt));
        RecyclerView week = home.findViewById(R.id.recycler_week_signin);
        assertEquals(7, week.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.getVisibility());
        // this week's sign-in, Monday first: today, and only today, is checked, under today's name
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        week.scrollToPosition(today);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < week.getChildCount(); i++) {
            View day = week.getChildAt(i);
            assertEquals(week.getChildAdapterPosition(day) == today, day.findViewById(R.id.img_signin_status).getVisibility() == View.VISIBLE);
        }
        assertEquals(TimeUtils.getWeekdayName(home, System.currentTimeMillis()), text(week.getLayoutManager().findViewByPosition(today), R.id.tv_day_in_week));

        // a student whose school's semester has not begun
        login("13700000000");
        HomeActivity later = open(HomeActivity.class, null).get();
        AppTests.await(() -> later.findViewById(R.id.ll_intime).getVisibility() == View.GONE);
        assertNotNull(find(later.findViewById(android.R.id.content), "当前不在学期跑步时间内"));
    }

    /** Job 1, a school whose rule sets no semester totals: the tab shows the counts with empty bars. */
    @Test
    public void sunshineTabWithoutSemesterTotals() throws Exception {
        login("13800000000");
        validRun();
        HomeActivity home = open(HomeActivity.class, null).get();
        AppTests.await(SunshineRunJobsTest::schoolLoaded);
        SunshineRunningDetail detail = UserInfoStorage.getSunshineRunningDetail();
        detail.getSchoolDemandRule().setTotalDistance(0);
        detail.getSchoolDemandRule().setTotalTimes(0);
        UserInfoStorage.setSunshineRunningDetail(detail);
        SunshineRunningFragment tab = (SunshineRunningFragment) home.getSupportFragmentManager().findFragmentByTag(SunshineRunningFragment.class.getName());
        tab.updateViewState(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2.50", text(home, R.id.tv_valid_distance));
        assertEquals("/0公里", text(home, R.id.tv_total_target_distance));
        assertEquals("/0次", text(home, R.id.tv_total_target_times));
        assertEquals(0, ((RoundProgressBar) home.findViewById(R.id.progress_distance)).getProgress());
        assertEquals(0, ((RoundProgressBar) home.findViewById(R.id.progress_times)).getProgress());
    }

    /** Job 2: the rules page shows the school's rules; its fence list the run areas with their distance; a fence's page whether the student is inside. */
    @Test
    public void rulesAndFences() throws Exception {
        login("13800000000");
        HomeActivity home = open(HomeActivity.class, null).get();
        AppTests.await(SunshineRunJobsTest::schoolLoaded);
        fix(36.6480, 117.1180);
        home.findViewById(R.id.tv_result_rule).performClick();
        Activity rules = next();
        assertEquals("120", text(rules, R.id.tv_semester_distance));
        assertEquals("40", text(rules, R.id.tv_semester_count));
        assertEquals("3-5", text(rules, R.id.tv_week_count));
        assertEquals("单次跑步里程不少于2.00公里", text(rules, R.id.tv_distance_rule_content1));
        assertEquals("单次有效里程上限为5.00公里，超过5.00公里时按5.00公里计算", text(rules, R.id.tv_distance_rule_content2));
        assertEquals(View.VISIBLE, rules.findViewById(R.id.rl_pace_rule).getVisibility());
        assertEquals(View.GONE, rules.findViewById(R.id.rl_step_rule).getVisibility());

        rules.findViewById(R.id.tv_view_fences).performClick();
        Activity list = next();
        RecyclerView fences = list.findViewById(R.id.recycler_geofence_list);
        AppTests.await(() -> fences.getChildCount() == 2);
        // nearest first: the campus the student is in, tagged as current; then the other with its distance
        assertEquals("主校区", text(fences.getChildAt(0), R.id.tv_subschool_name));
        assertEquals(View.VISIBLE, fences.getChildAt(0).findViewById(R.id.tv_current_tag).getVisibility());
        assertEquals("东校区", text(fences.getChildAt(1), R.id.tv_subschool_name));
        long away = (long) AMapUtils.calculateLineDistance(new LatLng(36.6480, 117.1180), new LatLng(36.664, 117.135));
        assertEquals(String.format("%.2f公里", away / 1000.0), text(fences.getChildAt(1), R.id.tv_distance));

        fences.getChildAt(1).performClick();
        Activity east = next();
        assertNotNull(find(east.findViewById(android.R.id.content), "东校区"));
        fix(36.6482, 117.1182);
        assertEquals("你不在跑区内", text(east, R.id.tv_geofence_status));
        fix(36.6640, 117.1350);
        assertEquals("你已在东校区跑区内", text(east, R.id.tv_geofence_status));
        // the map is fitted to the fence and the last fix, inside its 50 dp margin: the fence shows large
        MapView map = (MapView) ((ViewGroup) east.findViewById(R.id.fl_map_container)).getChildAt(0);
        Rect fence = new Rect(map.getWidth(), map.getHeight(), 0, 0);
        for (GeoFenceDetail f : UserInfoStorage.getSchoolGeoFenceList()) {
            if (!"东校区".equals(f.getSubSchoolName())) continue;
            for (HCJLatLng p : f.getFenceList()) {
                Point at = map.getMap().getProjection().toScreenLocation(new LatLng(p.getLat(), p.getLng()));
                fence.union(at.x, at.y);
            }
        }
        int margin = Math.round(50 * app.getResources().getDisplayMetrics().density) - 1;
        assertTrue(fence.toString(), new Rect(margin, margin, map.getWidth() - margin, map.getHeight() - margin).contains(fence));
        assertTrue(fence.toString(), fence.width() > map.getWidth() / 4);
    }

    /** Job 5: running settings and the GPS tips page; the settings' guide opens the web page on its H5 address. */
    @Test
    public void settingsAndGpsTips() throws Exception {
        login("13800000000");
        HomeActivity home = open(HomeActivity.class, null).get();
        AppTests.await(SunshineRunJobsTest::schoolLoaded);
        home.findViewById(R.id.tv_running_settings).performClick();
        Activity settings = next();
        assertNotNull(find(settings.findViewById(android.R.id.content), "跑步设置"));
        settings.findViewById(R.id.tv_follow_setting).performClick();
        Activity web = next();
        WebView page = web.findViewById(R.id.webView);
        assertEquals(server.h5Url() + "/h5/screen/setting.html?type=" + ScreenTypeUtil.getType(), shadowOf(page).getLastLoadedUrl());
        settings.findViewById(R.id.tv_go2setting).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // a weak fix: the start is refused with the GPS tips offered
        fix(36.6480, 117.1180, 80f);
        tapStart(home);
        click(dialogWith("GPS信号弱"), "优化GPS");
        Activity tips = next();
        assertNotNull(find(tips.findViewById(android.R.id.content), "到开阔的室外"));
    }

    /** Job 3: a fix outside every fence gets the app's message; inside, the unfinished run is closed and the run screen opens. */
    @Test
    public void startSunshineRun() throws Exception {
        login("13800000000");
        String unfinished = new RunRepository().startSunRun("SD0101", "SD0101-01", 36.65, 117.12).toBlocking().first().data.getRunRecordCode();
        HomeActivity home = open(HomeActivity.class, null).get();
        // the tab finds the unfinished run and asks to end it
        AppTests.await(() -> dialogWith("跑步未结束") != null);
        click(dialogWith("跑步未结束"), "结束跑步");
        AppTests.await(() -> new RunRepository().queryUnFinishRun().toBlocking().first().data == null);
        assertEquals(2, detail(unfinished).getIntValue("sunRunRecordStatus"));

        fix(36.700, 117.120);
        tapStart(home);
        AppTests.await(() -> dialogWith("不在跑区内") != null);
        assertNull(shadowOf(app).getNextStartedActivity());

        fix(36.650, 117.120);
        tapStart(home);
        AppTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent run = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dalradex.running.page.sunshine_run.SunshineRunActivity", run.getComponent().getClassName());
        StartRunEntity started = run.getParcelableExtra("startRunEntity");
        assertEquals(new RunRepository().queryUnFinishRun().toBlocking().first().data.getRunRecordCode(), started.getRunRecordCode());
        assertEquals(3, started.getTargetPoints().size());
        assertEquals("FC010101", ((GeoFenceDetail) run.getParcelableExtra("schoolGeoFence")).getFenceCode());
        assertFalse(run.getBooleanExtra("exceedWeekMaxTimes", true));
    }

    /** Job 4: a sunshine run from the count-down to the finished record, with the fence pause, steps and samples. */
    @Test
    public void sunshineRun() throws Exception {
        login("13800000000");
        double[] start = {36.6480, 117.1180};
        Intent intent = startFromTab(start);
        StartRunEntity entity = intent.getParcelableExtra("startRunEntity");
        ActivityController<SunshineRunActivity> runCtl = runScreen(intent);
        SunshineRunActivity run = runCtl.get();
        // the location service runs in the foreground, the step service is bound
        assertNotNull(shadowOf(locationService).getLastForegroundNotification());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        TextView clock = run.findViewById(R.id.tv_duration_value);
        assertTrue(clock.getText().toString(), clock.getText().toString().startsWith("00:0"));

        // to the required point, an optional one, out of the run area and back, and on to 2 km
        double[] required = null, optional = null;
        for (TargetPoints p : entity.getTargetPoints()) {
            if (p.getType() == 2) required = new double[]{p.getLat(), p.getLng()};
            else if (optional == null) optional = new double[]{p.getLat(), p.getLng()};
        }
        walk(required);
        walk(optional);
        walk(new double[]{36.6535, optional[1]});
        walk(new double[]{36.6568, optional[1]});
        // left the run area: paused, with its warning
        assertEquals(View.VISIBLE, run.findViewById(R.id.ll_pause_operate).getVisibility());
        assertEquals(View.GONE, run.findViewById(R.id.rl_running_operate).getVisibility());
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        assertTrue(find(shadowOf(app).getLatestPopupWindow().getContentView(), "你已离开跑区") != null);
        String paused = clock.getText().toString();
        walk(new double[]{36.6575, optional[1]});
        assertEquals(paused, clock.getText().toString());
        walk(new double[]{36.6530, optional[1]});
        // back inside: running again
        assertEquals(View.GONE, run.findViewById(R.id.ll_pause_operate).getVisibility());
        assertEquals(View.VISIBLE, run.findViewById(R.id.rl_running_operate).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(paused, clock.getText().toString());
        for (boolean back = true; counted < 2100; back = !back) walk(back ? start : required);
        // the route drawn on the map
        HCJMapFragment map = (HCJMapFragment) run.getSupportFragmentManager().findFragmentById(R.id.fl_map_container);
        List<Polyline> route = ((AMap) map.getMap().getReal()).getPolylines();
        assertTrue(route.size() == 1 && route.get(0).getPoints().size() > 10);
        TextView distance = run.findViewById(R.id.tv_distance_value);
        // distance on screen in km, from the fixes' track (each poll's segment in whole metres)
        assertEquals(counted / 1000.0, Double.parseDouble(distance.getText().toString()), 0.011);

        // sound off, screen lock
        run.findViewById(R.id.ll_sound_setting).performClick();
        assertEquals(app.getString(R.string.slience_on_prompt), ShadowToast.getTextOfLatestToast());
        run.findViewById(R.id.tv_lock_setting).performClick();
        assertEquals(View.VISIBLE, run.findViewById(R.id.fl_lock).getVisibility());

        // pause, then hold the finish button
        run.findViewById(R.id.rl_pause).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View finish = run.findViewById(R.id.btn_finish);
        finish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        finish.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent thumb = startedService(ThumbUploadService.class);
        Robolectric.buildIntentService(ThumbUploadService.class, thumb).create().handleIntent();
        AppTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(entity.getRunRecordCode(), detail.getStringExtra("runRecordCode"));
        assertTrue(detail.getBooleanExtra("needShowSucceedDialog", false));
        assertTrue(run.isFinishing());
        // the run screen closes: the location service is stopped, the step service unbound
        runCtl.pause().stop().destroy();
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        AppTests.await(() -> !detail(entity.getRunRecordCode()).getString("recordImgUrl").isEmpty());

        com.alibaba.fastjson.JSONObject record = detail(entity.getRunRecordCode());
        assertEquals(1, record.getIntValue("sunRunRecordStatus"));
        assertEquals(counted, record.getLongValue("distance"), 3);
        assertEquals(stepsSent, record.getIntValue("totalStep"));
        assertFalse(record.getJSONArray("pois").isEmpty());
        assertFalse(record.getJSONArray("paceList").isEmpty());
        assertFalse(record.getJSONArray("stepList").isEmpty());
        int passed = 0;
        for (Object p : record.getJSONArray("targetPoints")) passed += ((com.alibaba.fastjson.JSONObject) p).getBooleanValue("passStatus") ? 1 : 0;
        assertEquals(2, passed);
    }

    // ---- the rules the jobs rest on ----

    /** A point is in a run area by ray casting over the area's corners, concave areas too. */
    @Test
    public void pointInFence() throws Exception {
        login("13800000000");
        List<GeoFenceDetail> fences = new RunRepository().querySchoolFences("SD0101").toBlocking().first().data;
        HCJMapUtils map = HCJMapEntry.getInstance().createMapUtils();
        List<HCJLatLng> main = fences.get(0).getFenceList();
        assertTrue(map.containsLocation(new HCJLatLng(36.6480, 117.1180), main, false));
        assertFalse(map.containsLocation(new HCJLatLng(36.6560, 117.1180), main, false));
        assertFalse(map.containsLocation(new HCJLatLng(36.6480, 117.1270), main, false));
        assertFalse(map.containsLocation(new HCJLatLng(36.6640, 117.1350), main, false));
        List<HCJLatLng> ell = Arrays.asList(new HCJLatLng(36.60, 117.00), new HCJLatLng(36.62, 117.00), new HCJLatLng(36.62, 117.01),
                new HCJLatLng(36.61, 117.01), new HCJLatLng(36.61, 117.02), new HCJLatLng(36.60, 117.02));
        assertTrue(map.containsLocation(new HCJLatLng(36.615, 117.005), ell, false));
        assertTrue(map.containsLocation(new HCJLatLng(36.605, 117.015), ell, false));
        assertFalse(map.containsLocation(new HCJLatLng(36.615, 117.015), ell, false));
    }

    /** The server's start check: 2021 shows its message and starts nothing; 2022 asks, and starting anyway marks the run; 2023 lists its lines. */
    @Test
    public void startCheckCodes() throws Exception {
        login("13800000000");
        validRun();
        validRun();
        HomeActivity home = open(HomeActivity.class, null).get();
        AppTests.await(SunshineRunJobsTest::schoolLoaded);
        fix(36.6480, 117.1180);
        tapStart(home);
        AppTests.await(() -> "今日阳光跑次数已达上限，请明天再来".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(new RunRepository().queryUnFinishRun().toBlocking().first().data);

        // 2022 and 2023 hang on the week and the hour: the tab's answer to each
        SunshineRunningFragment tab = (SunshineRunningFragment) home.getSupportFragmentManager().findFragmentByTag(SunshineRunningFragment.class.getName());
        tab.onRunPrompt(2023, "请在以下时间段内进行阳光跑|06:00-08:30|16:00-21:30", UserInfoStorage.getSchoolGeoFenceList().get(0));
        assertNotNull(find(dialogWith("时长提示").getWindow().getDecorView(), "请在以下时间段内进行阳光跑\n06:00-08:30\n16:00-21:30"));
        click(dialogWith("时长提示"), "我知道了");
        tab.onRunPrompt(2022, "本周次数已达上限，本次跑步成绩无效，是否继续？", UserInfoStorage.getSchoolGeoFenceList().get(0));
        click(dialogWith("本周次数已达上限"), "开始跑步");
        AppTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent run = shadowOf(app).getNextStartedActivity();
        assertTrue(run.getBooleanExtra("exceedWeekMaxTimes", false));
        assertNotNull(((StartRunEntity) run.getParcelableExtra("startRunEntity")).getRunRecordCode());
    }

    /** Distance adds each poll's segment in whole metres, pace is seconds per km; leaving the area pauses the count, coming back resumes it. */
    @Test
    public void distancePaceAndAutoPause() throws Exception {
        login("13800000000");
        SunshineRunActivity run = runScreen(startFromTab(new double[]{36.6480, 117.1180})).get();
        // 0.001 degree of latitude is 111.19 m on the map's sphere: 111 + 111
        fix(36.6490, 117.1180);
        fix(36.6500, 117.1180);
        TextView distance = run.findViewById(R.id.tv_distance_value), pace = run.findViewById(R.id.tv_pace_value);
        TextView clock = run.findViewById(R.id.tv_duration_value);
        assertEquals("0.22", distance.getText().toString());
        long seconds = TimeUtils.parseElapsedSeconds((BackgroundChronometer) clock);
        assertTrue(pace.getText().toString(), Arrays.asList(TimeUtils.formatDuration(Math.round(seconds / 0.22)),
                TimeUtils.formatDuration(Math.round((seconds - 1) / 0.22)), TimeUtils.formatDuration(Math.round((seconds - 2) / 0.22)),
                TimeUtils.formatDuration(Math.round((seconds - 3) / 0.22))).contains(pace.getText().toString()));
        // out of the run area (north edge 36.655): the clock and the distance stop
        fix(36.6560, 117.1180);
        String stopped = clock.getText().toString();
        fix(36.6570, 117.1180);
        fix(36.6580, 117.1180);
        assertEquals(stopped, clock.getText().toString());
        assertEquals("0.22", distance.getText().toString());
        // back inside: the segment from where the run paused is counted again
        fix(36.6540, 117.1180);
        assertNotEquals(stopped, clock.getText().toString());
        long back = (int) AMapUtils.calculateLineDistance(new LatLng(36.6580, 117.1180), new LatLng(36.6540, 117.1180));
        assertEquals(String.format("%.2f", (222 + back) / 1000.0), distance.getText().toString());
    }

    // ---- helpers ----

    private LocationService locationService;

    /** On the tab, with a fix at the point, the start button: the run screen's intent. */
    private Intent startFromTab(double[] at) throws Exception {
        ActivityController<HomeActivity> home = open(HomeActivity.class, null);
        AppTests.await(SunshineRunJobsTest::schoolLoaded);
        fix(at[0], at[1]);
        tapStart(home.get());
        AppTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        home.pause().stop();
        last = at;
        return shadowOf(app).getNextStartedActivity();
    }

    /** The run screen with the phone's step counter; the services it asks for are created as the system does; past the count-down. */
    private ActivityController<SunshineRunActivity> runScreen(Intent intent) throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        StepService stepService = track(Robolectric.buildService(StepService.class).create()).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), stepService.onBind(new Intent()));
        ActivityController<SunshineRunActivity> run = open(SunshineRunActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        locationService = track(Robolectric.buildService(LocationService.class, startedService(LocationService.class)).create().startCommand(0, 1)).get();
        steps(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return run;
    }

    private double[] last;
    private long counted;
    private int stepsSent, stepValue;

    /** Runs to the point, a fix every 12 m (4 m/s), 16 steps per fix inside the run area; adds up the segments of the fixes inside, each in whole metres on the map's measure. */
    private void walk(double[] to) {
        float[] d = new float[1];
        Location.distanceBetween(last[0], last[1], to[0], to[1], d);
        int n = Math.max(1, Math.round(d[0] / 12));
        double[] from = last;
        for (int i = 1; i <= n; i++) {
            double[] p = {from[0] + (to[0] - from[0]) * i / n, from[1] + (to[1] - from[1]) * i / n};
            boolean inside = p[0] >= 36.645 && p[0] <= 36.655 && p[1] >= 117.114 && p[1] <= 117.126;
            if (inside) counted += (int) AMapUtils.calculateLineDistance(new LatLng(last[0], last[1]), new LatLng(p[0], p[1]));
            last = p;
            fix(p[0], p[1]);
            if (inside) {
                steps(stepValue + 16);
                stepsSent += 16;
            }
        }
    }

    private void steps(int value) {
        stepValue = value;
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)).setValues(new float[]{value}).build());
    }

    /** The next start of that service the app asked for (the step service's bind is recorded too). */
    private Intent startedService(Class<?> service) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppTests.await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedService()) != null; ) {
                if (i.getComponent().getClassName().equals(service.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private final List<Object> controllers = new ArrayList<>();

    private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        return track(Robolectric.buildActivity(screen, intent).setup());
    }

    private <C> C track(C controller) {
        controllers.add(controller);
        return controller;
    }

    private long lastTap;

    /** Taps the start button; it takes one tap per 2 s of wall clock. */
    private void tapStart(HomeActivity home) throws InterruptedException {
        Thread.sleep(Math.max(0, lastTap + 2100 - System.currentTimeMillis()));
        lastTap = System.currentTimeMillis();
        home.findViewById(R.id.rl_start_run).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab's answers for the student's own school are stored: its fences and its semester's detail. */
    private static boolean schoolLoaded() {
        String school = UserInfoStorage.getUserInfo().getSchoolInfo().getSchoolCode();
        List<GeoFenceDetail> fences = UserInfoStorage.getSchoolGeoFenceList();
        return !fences.isEmpty() && school.equals(fences.get(0).getSchoolCode()) && school.equals(UserInfoStorage.getSunshineRunningDetail().getSchoolCode());
    }

    /** The showing dialog holding the text, or null. */
    private static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    private static void click(Dialog d, String text) {
        find(d.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The run as the server stored it. */
    private static com.alibaba.fastjson.JSONObject detail(String runRecordCode) {
        return (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSON.toJSON(HttpClient.getInstance()
                .createService(ServerSettings.apiUrl, RunApi.class).getRunRecordDetail(runRecordCode).toBlocking().first().data);
    }

    /** The screen the app opened next, started as the system would. */
    @SuppressWarnings("unchecked")
    private Activity next() throws Exception {
        AppTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in as LoginActivity does on success: the server's token on the HTTP stack and the user stored. */
    private void login(String phone) {
        AccountRepository account = new AccountRepository();
        String ticket = account.sendAuthCode(phone).toBlocking().first().data.getTicket();
        UserInfo user = account.login(phone, server.lastCode(phone), ticket).toBlocking().first().data;
        HttpClient.getInstance().getInterceptor().getConfig().userId = user.getUserId();
        HttpClient.getInstance().getInterceptor().getConfig().token = user.getToken();
        UserInfoStorage.setUserInfo(user);
    }

    /** A valid 2.5 km sunshine run finished today, as the server stores it. */
    private void validRun() {
        RunRepository runs = new RunRepository();
        StartRunEntity run = runs.startSunRun("SD0101", "SD0101-01", 36.65, 117.12).toBlocking().first().data;
        Map<String, Object> finish = new HashMap<>();
        finish.put("runRecordCode", run.getRunRecordCode());
        finish.put("duration", "750");
        finish.put("distance", "2500");
        finish.put("status", "1");
        runs.finishSunRun(finish).toBlocking().first();
    }

    /** One GPS fix through the location shadow. */
    private void fix(double lat, double lng) {
        fix(lat, lng, 5f);
    }

    private void fix(double lat, double lng, float accuracy) {
        AppTests.fix(lat, lng, accuracy, 4f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
