package com.dalradex.running;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.dalradex.common.bean.UnfinishedRunning;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.service.LocationService;
import com.dalradex.common.service.StepService;
import com.dalradex.common.service.ThumbUploadService;
import com.dalradex.compat.page.home.HomeActivity;
import com.dalradex.running.bean.RunningDetailEntity;
import com.dalradex.running.page.RunCountDownFragment;
import com.dalradex.running.page.free.FreeRunActivity;
import com.dalradex.running.page.free.TargetSettingActivity;
import com.dalradex.common.widget.ruler.VerticalRulerView;
import com.dalradex.shandong_school.AppTests;
import com.dalradex.shandong_school.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.sport.api.RunningApi;
import app.storage.UserInfoStorage;
import dalradex.sdk.http.AppConfig;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.map.adapter.map.HCJMapFragment;
import repository.AccountRepository;
import stubs.server.RunServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19-J21: the free tab, a target and a free run from the count-down to the run detail, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class FreeRunJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final RunningApi api = new RunningApi();
    private RunServer server;

    @Before
    public void signIn() {
        server = AppTests.server();
        server.reset();
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(500, 0));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BODY_SENSORS);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        AccountRepository account = new AccountRepository();
        String phone = "13800000000";
        String ticket = account.sendAuthCode(phone).toBlocking().first().data.getTicket();
        UserInfo user = account.login(phone, server.lastCode(phone), ticket).toBlocking().first().data;
        AppConfig session = HttpClient.getInstance().getInterceptor().getConfig();
        session.userId = user.getUserId();
        session.token = user.getToken();
        UserInfoStorage.setUserInfo(user);
    }

    @Test
    public void freeTabClosesUnfinishedRunThenStartsFreeRun() throws Exception {
        String done = startRun(0, 0, 0);
        Map<String, Object> end = new HashMap<>();
        end.put("runRecordCode", done);
        end.put("distance", "1234");
        end.put("duration", "600");
        api.uploadRunEvent(end).toBlocking().first();
        String open = startRun(0, 0, 0);

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.icon_free_running).performClick();
        AppTests.await(() -> "1.23".equals(text(home, R.id.total_distance_value)));

        home.findViewById(R.id.sl_start_run).performClick();
        fix(36.65, 117.12);
        AppTests.await(() -> unfinished() == null);
        assertNull(shadowOf(app).getNextStartedActivity());

        Thread.sleep(2100); // the start button takes one tap per 2 s
        home.findViewById(R.id.sl_start_run).performClick();
        fix(36.65, 117.12);
        AppTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent run = shadowOf(app).getNextStartedActivity();
        assertEquals(FreeRunActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(unfinished().getRunRecordCode(), run.getStringExtra("runRecordCode"));
        assertFalse(open.equals(run.getStringExtra("runRecordCode")));
    }

    @Test
    public void targetSettingStartsRunWithDurationTarget() throws Exception {
        Activity target = Robolectric.buildActivity(TargetSettingActivity.class).setup().get();
        ((TabLayout) target.findViewById(R.id.tab_target)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        dragOneTick(target.findViewById(R.id.ruler_duration));
        assertEquals("00:45:00", text(target, R.id.tv_duration_target));

        target.findViewById(R.id.tv_start_run).performClick();
        fix(36.65, 117.12);
        AppTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent run = shadowOf(app).getNextStartedActivity();
        assertEquals(2700, run.getLongExtra("targetDuration", 0));
        assertEquals(0, run.getLongExtra("targetDistance", -1));
        assertEquals(unfinished().getRunRecordCode(), run.getStringExtra("runRecordCode"));
        assertTrue(target.isFinishing());

        stepCounter();
        Activity free = Robolectric.buildActivity(FreeRunActivity.class, run).setup().get();
        assertEquals("目标时长00:45:00", text(free, R.id.tv_target_title));
    }

    @Test
    public void rulersSetTargets() {
        TargetSettingActivity target = Robolectric.buildActivity(TargetSettingActivity.class).setup().get();
        VerticalRulerView distance = target.findViewById(R.id.ruler_distance);
        dragOneTick(distance);
        assertEquals("3.00", text(target, R.id.tv_distance_target));
        // a value set after drawing moves the ruler, so one tick on from 5 km is 10 km
        distance.setCurrentScaleValue(5000);
        dragOneTick(distance);
        assertEquals("10.00", text(target, R.id.tv_distance_target));
        ((TabLayout) target.findViewById(R.id.tab_target)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        dragOneTick(target.findViewById(R.id.ruler_calorias));
        assertEquals("300", text(target, R.id.tv_calories_target));
    }

    @Test
    public void caloriesFollowDistanceAndSex() {
        stepCounter();
        String code = startRun(0, 0, 0);
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        UserInfo user = UserInfoStorage.getUserInfo();
        // 0.01 degree north is 1109 m: 53 (sex 1) or 65 (sex 2) x 1109 x 1.036 small calories
        String[] kilo = {"61", "75"};
        for (int sex = 1; sex <= 2; sex++) {
            user.setSex(sex);
            UserInfoStorage.setUserInfo(user);
            fix(36.65, 117.12);
            Activity run = Robolectric.buildActivity(FreeRunActivity.class, new Intent(app, FreeRunActivity.class).putExtra("runRecordCode", code)).setup().get();
            fix(36.66, 117.12);
            idle(3);
            assertEquals("1.11", text(run, R.id.tv_distance));
            assertEquals(kilo[sex - 1], text(run, R.id.tv_burned_calories));
        }
    }

    @Test
    public void freeRunFromCountDownToDetail() throws Exception {
        String code = startRun(300, 0, 0);
        Sensor counter = stepCounter();
        fix(36.65, 117.12);

        Intent intent = new Intent(app, FreeRunActivity.class).putExtra("runRecordCode", code).putExtra("targetDistance", 300L);
        ActivityController<FreeRunActivity> started = Robolectric.buildActivity(FreeRunActivity.class, intent).create().start();
        assertTrue(started.get().getSupportFragmentManager().getFragments().get(1) instanceof RunCountDownFragment);
        Activity run = started.postCreate(null).resume().visible().get();
        assertEquals("目标0.30公里", text(run, R.id.tv_target_title));
        idle(2);
        Intent location = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), location.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, location).create().startCommand(0, 1);
        fix(36.65, 117.12);
        idle(8); // the count-down follows the wall clock too
        assertNull(run.findViewById(R.id.tv_count_time));
        assertFalse("00:00".equals(text(run, R.id.tv_costed_time)));

        steps(counter, 5000);
        // the two fixes so far already show as the route
        AMap map = (AMap) ((HCJMapFragment) started.get().getSupportFragmentManager().findFragmentById(R.id.fl_map_container)).getMap().getReal();
        assertEquals(2, map.getPolylines().get(0).getPoints().size());
        for (int i = 1; i <= 8; i++) {
            fix(36.65 + i * 0.0005, 117.12);
            steps(counter, 5000 + i * 8);
            idle(3);
        }
        assertTrue(text(run, R.id.tv_target_title).startsWith("已完成目标"));
        String distance = text(run, R.id.tv_distance), clock = text(run, R.id.tv_costed_time);
        assertEquals("0.44", distance);
        assertFalse("--".equals(text(run, R.id.tv_average_pace)));
        AppTests.await(() -> !detail(code).getPois().isEmpty() && !detail(code).getPaceList().isEmpty());

        run.findViewById(R.id.rl_pause).performClick();
        for (int i = 1; i <= 3; i++) {
            fix(36.654 + i * 0.0005, 117.12);
            idle(3);
        }
        assertEquals(distance, text(run, R.id.tv_distance));
        assertEquals(clock, text(run, R.id.tv_costed_time));
        run.findViewById(R.id.sl_resume).performClick();
        idle(6);
        assertEquals(distance, text(run, R.id.tv_distance));
        assertEquals(seconds(clock) + 6, seconds(text(run, R.id.tv_costed_time)), 1); // a tick may fall either side

        View finish = run.findViewById(R.id.btn_finish);
        finish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(1);
        AppTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(code, detail.getStringExtra("runRecordCode"));
        assertTrue(detail.getBooleanExtra("needShowSucceedDialog", false));
        Intent thumb = shadowOf(app).getNextStartedService();
        while (!ThumbUploadService.class.getName().equals(thumb.getComponent().getClassName())) thumb = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(ThumbUploadService.class, thumb).create().handleIntent();
        AppTests.await(() -> !detail(code).getRecordImgUrl().isEmpty());
        RunningDetailEntity stored = detail(code);
        assertEquals(444, stored.getDistance(), 5);
        assertEquals(seconds(clock) + 6, stored.getDuration(), 1);
        assertFalse(stored.getStepList().isEmpty());
    }

    private String startRun(long distance, long duration, long calories) {
        return api.startRun(36.65, 117.12, distance, duration, calories).toBlocking().first().data.getString("runRecordCode");
    }

    private UnfinishedRunning unfinished() {
        return api.getUnfinishedRunning().toBlocking().first().data;
    }

    private RunningDetailEntity detail(String code) {
        return api.getRunningDetail(code).toBlocking().first().data;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int seconds(String clock) {
        return Integer.parseInt(clock.substring(0, 2)) * 60 + Integer.parseInt(clock.substring(3));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** one GPS fix through the location shadow */
    private void fix(double lat, double lng) {
        AppTests.fix(lat, lng, 5f, 3f);
    }

    /** a step counter, and the run screen's bind to StepService wired to a real one */
    private Sensor stepCounter() {
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
        StepService steps = Robolectric.buildService(StepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), steps.onBind(new Intent()));
        return counter;
    }

    /** Steps walked while the run is paused stay out of the count after it resumes. */
    @Test
    public void stepsWalkedWhilePausedAreNotCounted() {
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
        StepService service = Robolectric.buildService(StepService.class).create().get();
        int[] shown = new int[1];
        service.setStepListener(count -> shown[0] = count);
        steps(counter, 5000);
        steps(counter, 5020);
        service.pauseCounting();
        steps(counter, 5050);
        service.resumeCounting();
        steps(counter, 5060);
        assertEquals(30, shown[0]);
    }

    private void steps(Sensor counter, int total) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{total}).build());
    }

    /** draws the ruler (which places its ticks), then drags it up by one tick and lets go */
    private static void dragOneTick(View ruler) {
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int tick = ruler.getResources().getDisplayMetrics().densityDpi * 40 / 160 + 2;
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 300 - tick, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 300 - tick, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
