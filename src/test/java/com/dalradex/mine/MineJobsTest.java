/*
 * Tests the mine tab and its screens by building activities with Robolectric, clicking and typing
 * into views, and checking both the text shown and the user the stub server holds, read back
 * through onServer. Every test starts from a reset server and a login made through
 * HomeJobsTest.login, so stored user info and the HTTP token are shared static state. Navigation
 * is followed by popping the application's started-activity queue with next or started. A screen
 * opened for a result gets the outcome back through receiveResult, with the earlier peeked or
 * popped intent as the request. The ruler and avatar tests draw with native graphics.
 */
package com.dalradex.mine;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.page.LogoutDialogActivity;
import com.dalradex.common.page.WebViewActivity;
import com.dalradex.common.service.LogoutService;
import com.dalradex.login.page.LoginActivity;
import com.dalradex.compat.page.home.HomeActivity;
import com.dalradex.compat.page.mine.MineFragment;
import dalradex.sdk.takephoto.TakePhotoActivity;
import app.run.repository.RunRepository;
import com.dalradex.common.widget.ruler.HorizontalRulerView;
import com.dalradex.mine.page.bodyinfo.BodyInfoEditActivity;
import com.dalradex.mine.page.bodyinfo.BodyInfoPreviewActivity;
import com.dalradex.mine.page.helpercenter.FeedbackActivity;
import com.dalradex.mine.page.helpercenter.HelpCenterActivity;
import com.dalradex.mine.page.personal.PersonalActivity;
import com.dalradex.mine.page.personal.PersonalModifyActivity;
import com.dalradex.mine.page.settings.EnvChangeActivity;
import com.dalradex.mine.page.settings.SettingActivity;
import com.dalradex.shandong_school.AppTests;
import com.dalradex.shandong_school.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api2.UserApi;
import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import dalradex.sdk.http.HttpClient;
import repository.AccountRepository;
import stubs.server.RunServer;

import static com.dalradex.compat.page.home.HomeJobsTest.click;
import static com.dalradex.compat.page.home.HomeJobsTest.dialogTexts;
import static com.dalradex.compat.page.home.HomeJobsTest.login;
import static com.dalradex.compat.page.home.HomeJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab, personal info, body info, help and feedback, settings and log out, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    Application app;
    RunServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AppTests.server();
        server.reset();
        // Every test here runs as this logged-in user.
        login("13800000000");
    }

    /** The user as the server keeps it. */
    static UserInfo onServer() {
        // Blocks on the first response, so callers get the server's current copy rather than the
        // stored one.
        return new UserApi().getUserInfo().toBlocking().first().data;
    }

    /** Opens the activity the app started last (ARouter starts through the Application). */
    <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built from the started intent so the screen gets its extras, such as the field to edit.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Unlike a looper step, this lets 300 ms of wall-clock time pass inside AppTests.await,
     * leaving background requests and posted tasks time to run.
     */
    static void idle() throws InterruptedException {
        long end = System.currentTimeMillis() + 300;
        AppTests.await(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void personalInfoShowsTheUserAndSavesTheNickname() throws Exception {
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The whole list is the failure message, showing what the screen showed instead.
        List<String> shown = texts(personal.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("张三", "泉城理工学院", "20230101", "晨跑者")));
        personal.findViewById(R.id.tvNickname).performClick();
        idle();
        // Peeking leaves the intent queued for next to pop, and keeps it to serve as the request
        // in receiveResult later.
        Intent asked = shadowOf(app).peekNextStartedActivity();
        PersonalModifyActivity modify = next(PersonalModifyActivity.class);
        assertEquals("晨跑者", text(modify, R.id.edtValue));
        ((EditText) modify.findViewById(R.id.edtValue)).setText("夜跑达人");
        // The toolbar menu button saves, and success closes the edit screen.
        modify.findViewById(R.id.tv_menu).performClick();
        AppTests.await(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("夜跑达人", onServer().getNickName());
        // Reports success with no data; the personal screen must reread the nickname itself.
        shadowOf(personal).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("夜跑达人", text(personal, R.id.tvNickname));
    }

    /** Nickname: typing stops at 10, 2 to 10 after trimming; slogan: typing stops at 20, blank can't be saved. */
    @Test
    public void nicknameAndSloganLimits() throws Exception {
        Intent nick = new Intent(app, PersonalModifyActivity.class).putExtra("key", "nickName").putExtra("value", "");
        PersonalModifyActivity modify = Robolectric.buildActivity(PersonalModifyActivity.class, nick).setup().get();
        EditText edit = modify.findViewById(R.id.edtValue);
        // Twelve characters typed, ten kept.
        edit.setText("一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", edit.getText().toString());
        edit.setText(" 跑 ");
        // With spaces around it the text is three characters long, so saving is allowed, but the
        // one character left after trimming is refused with this toast.
        modify.findViewById(R.id.tv_menu).performClick();
        assertEquals("昵称最多10个字", ShadowToast.getTextOfLatestToast());
        edit.setText("跑");
        // A single character with no spaces leaves the save button disabled.
        assertFalse(modify.findViewById(R.id.tv_menu).isEnabled());
        Intent slogan = new Intent(app, PersonalModifyActivity.class).putExtra("key", "slogan").putExtra("value", "");
        modify = Robolectric.buildActivity(PersonalModifyActivity.class, slogan).setup().get();
        edit = modify.findViewById(R.id.edtValue);
        // Twenty-two characters typed; the slogan field keeps twenty.
        edit.setText("一二三四五六七八九十一二三四五六七八九十多余");
        assertEquals(20, edit.getText().length());
        edit.setText("   ");
        assertFalse(modify.findViewById(R.id.tv_menu).isEnabled());
        // None of the refused edits reached the server.
        assertEquals("晨跑者", onServer().getNickName());
    }

    /** The user drags the ruler by dx pixels, slowly, and lets go. */
    static void drag(View ruler, float dx) {
        View root = ruler.getRootView();
        // Draws the whole window once into an offscreen bitmap so the ruler computes its tick
        // layout before it gets touches.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        float x = ruler.getWidth() / 2f;
        // Down at the ruler's centre, a move by dx one second later and the release a second after
        // that; the spacing keeps the drag slow.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x + dx, 10, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ruler lays out its ticks while drawn
    public void bodyInfoShowsBmiAndSavesTheRulerHeight() throws Exception {
        BodyInfoPreviewActivity preview = Robolectric.buildActivity(BodyInfoPreviewActivity.class).setup().get();
        // Stored user is 65 kg and 172 cm: 65 / 1.72² = 65 / 2.9584 ≈ 21.97, shown as 22.0.
        assertEquals("65.0", text(preview, R.id.tv_weight_value));
        assertEquals("172", text(preview, R.id.tv_height_value));
        assertEquals("22.0", text(preview, R.id.tv_bmi_value));
        preview.findViewById(R.id.rl_height_layout).performClick();
        idle();
        // Kept as the request for the result handed back to the preview after the edit closes.
        Intent asked = shadowOf(app).peekNextStartedActivity();
        BodyInfoEditActivity edit = next(BodyInfoEditActivity.class);
        HorizontalRulerView ruler = edit.findViewById(R.id.ruler_height);
        // Dragging by 0 draws the ruler and acts as a tap before the value is set.
        drag(ruler, 0);
        ruler.setCurrentScaleValue(180); // set after drawing: a tap then keeps 180
        drag(ruler, 0);
        assertEquals("180", text(edit, R.id.tv_height));
        // Dragging left moves the value up; only a rise above the saved 172 is checked, not an
        // exact number.
        drag(ruler, -200);
        String height = text(edit, R.id.tv_height);
        assertTrue(height, Integer.parseInt(height) > 172);
        edit.findViewById(R.id.tv_confirm).performClick();
        AppTests.await(edit::isFinishing);
        assertEquals(Double.parseDouble(height), onServer().getHeight(), 0);
        // Saving height leaves the weight on the server unchanged.
        assertEquals(65, onServer().getWeight(), 0);
        shadowOf(preview).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals(height, text(preview, R.id.tv_height_value));
        // Rounds the height to whole centimetres first, then metres; a shown height of 190 gives
        // 65 / 1.9² ≈ 18.0.
        double m = Math.round(Double.parseDouble(height)) / 100.0;
        assertEquals(String.format("%.1f", 65 / (m * m)), text(preview, R.id.tv_bmi_value));
    }

    /** BMI = weight / (height in m, 2 places)^2, 1 place; below 18.5 thin, up to 24.0 standard, above heavy. */
    @Test
    public void bmiRule() {
        // Each row is weight, height, expected BMI: 70 / 1.75² ≈ 22.86 gives 22.9, 53.5 / 1.7² ≈
        // 18.51 sits on the lower edge and 69.4 / 1.7² ≈ 24.01 gives 24.0 on the upper edge, both
        // still standard.
        double[][] cases = {{70, 175, 22.9}, {50, 180, 15.4}, {90, 170, 31.1}, {53.5, 170, 18.5}, {69.4, 170, 24.0}};
        String[] prompts = {"身材标准，继续保持", "体重偏轻，注意营养", "体重偏重，注意锻炼", "身材标准，继续保持", "身材标准，继续保持"};
        for (int i = 0; i < cases.length; i++) {
            UserInfo user = UserInfoStorage.getUserInfo();
            user.setWeight(cases[i][0]);
            user.setHeight(cases[i][1]);
            // The preview reads the stored user, so each case is saved before a new preview is
            // built.
            UserInfoStorage.setUserInfo(user);
            BodyInfoPreviewActivity preview = Robolectric.buildActivity(BodyInfoPreviewActivity.class).setup().get();
            assertEquals(String.valueOf(cases[i][2]), text(preview, R.id.tv_bmi_value));
            assertEquals(prompts[i], text(preview, R.id.tv_prompt));
        }
        UserInfo user = UserInfoStorage.getUserInfo();
        // Zero weight gives no BMI at all instead of a number.
        user.setWeight(0);
        UserInfoStorage.setUserInfo(user);
        BodyInfoPreviewActivity preview = Robolectric.buildActivity(BodyInfoPreviewActivity.class).setup().get();
        assertEquals("-", text(preview, R.id.tv_bmi_value));
        assertEquals("暂无数据", text(preview, R.id.tv_prompt));
    }

    @Test
    public void helpCenterOpensQuestionPagesAndSendsFeedback() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        help.findViewById(R.id.tv_question7).performClick();
        WebViewActivity page = next(WebViewActivity.class);
        // Question seven opens the help page with its type and number in the query, under the
        // server's H5 address.
        String url = server.h5Url() + "/h5/help/question.html?type=gps&num=1";
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        help.findViewById(R.id.ll_feedback).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        EditText input = feedback.findViewById(R.id.edit_feedback);
        View submit = feedback.findViewById(R.id.tv_menu);
        // A feedback of only spaces keeps submit disabled.
        input.setText("   ");
        assertFalse(submit.isEnabled());
        input.setText("好");
        // One character enables submit but is refused when tapped.
        submit.performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        input.setText("希望增加夜跑模式");
        submit.performClick();
        AppTests.await(feedback::isFinishing);
        assertEquals("反馈成功，感谢你的建议", ShadowToast.getTextOfLatestToast());
        // The last item the server stored is the text just sent.
        assertEquals("希望增加夜跑模式", server.feedback().get(server.feedback().size() - 1));
    }

    /** Each help question opens its own answer: the page's title is the question tapped. */
    @Test
    public void helpQuestionsOpenTheirOwnAnswers() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        int[] questions = {R.id.tv_question1, R.id.tv_question2, R.id.tv_question3, R.id.tv_question4, R.id.tv_question5,
                R.id.tv_question6, R.id.tv_question7, R.id.tv_question8, R.id.tv_question9, R.id.tv_question10};
        for (int question : questions) {
            help.findViewById(question).performClick();
            WebViewActivity page = next(WebViewActivity.class);
            URL url = new URL(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            // Fetches the real page from the server; the \A delimiter makes Scanner return the
            // whole stream as one token.
            String html = new java.util.Scanner(url.openStream(), "UTF-8").useDelimiter("\\A").next();
            // The page's title must match the question's text on the help screen.
            assertTrue(html, html.contains("<title>" + text(help, question) + "</title>"));
        }
    }

    @Test
    public void settingsShowPermissionsClearTheCacheAndLogOut() throws Exception {
        // Notifications off, GPS on and location granted; the sensor row has nothing set and shows
        // not enabled.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // A 4096-byte file in the cache dir that clearing must remove.
            out.write(new byte[4096]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("未开启", text(settings, R.id.tv_notification_enable_status));
        assertEquals("已开启", text(settings, R.id.tv_location_enable_status));
        assertEquals("未开启", text(settings, R.id.tv_sensor_enable_status));
        settings.findViewById(R.id.ll_notification).performClick();
        idle();
        // The notification row opens a dialog, and its button leads to the system notification
        // settings.
        click("去设置");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        settings.findViewById(R.id.tv_clear_cache).performClick();
        AppTests.await(() -> "缓存清理完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(junk.exists());

        EnvChangeActivity env = Robolectric.buildActivity(EnvChangeActivity.class).setup().get();
        env.findViewById(R.id.env_test).performClick();
        // Choosing the test environment stores 4 and closes the screen.
        assertEquals(4, AppConfigStorage.getEnv());
        assertEquals("环境切换为测试环境, 重启后生效", ShadowToast.getTextOfLatestToast());
        assertTrue(env.isFinishing());

        idle();
        settings.findViewById(R.id.btnLogout).performClick();
        idle();
        assertTrue(dialogTexts().contains("确定退出登录吗？"));
        click("确定");
        // Confirming the dialog opens login and clears the stored login at once.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserInfoStorage.isLogined());
        Intent logout = shadowOf(app).getNextStartedService();
        // Robolectric only records started services, so the logout service is built and run here
        // by hand.
        Robolectric.buildIntentService(LogoutService.class, logout).create().startCommand(0, 1);
        // Clearing the interceptor token finishes inside the service, so the test waits for it.
        AppTests.await(() -> HttpClient.getInstance().getInterceptor().getConfig().token == null);
    }

    /** 1504 (logged in elsewhere) and 1503 (expired): the logout dialog shows its message and leads to login. */
    @Test
    public void forcedLogoutShowsTheDialogAndLeadsToLogin() throws Exception {
        AccountRepository other = new AccountRepository(); // the same user on another device
        String ticket = other.sendAuthCode("13800000000").toBlocking().first().data.getTicket();
        // Logging the same phone in again with a fresh code and ticket makes the first device's
        // token answer as logged in elsewhere.
        other.login("13800000000", server.lastCode("13800000000"), ticket).toBlocking().first();
        UserInfo user = UserInfoStorage.getUserInfo();
        for (String[] answer : new String[][]{{"账号已在别处登录", "你的账号已在其他设备登录，请重新登录"}, {"登录过期", "登录已过期，请重新登录"}}) {
            // Each round puts the user back, since the previous round's logout cleared it.
            UserInfoStorage.setUserInfo(user);
            Robolectric.buildActivity(HomeActivity.class).setup();
            Intent[] prompt = new Intent[1];
            // A one-element array lets the lambda hand the intent out; started drops other starts
            // while searching.
            AppTests.await(() -> (prompt[0] = started(LogoutDialogActivity.class)) != null);
            Robolectric.buildActivity(LogoutDialogActivity.class, prompt[0]).setup();
            assertTrue(dialogTexts().toString(), dialogTexts().containsAll(java.util.Arrays.asList(answer)));
            assertFalse(UserInfoStorage.isLogined());
            click("我知道了");
            assertTrue(started(LoginActivity.class) != null);
            // After the reset, the same restored token gets the expired answer in the second
            // round.
            server.reset(); // the token is unknown now
        }
    }

    /** Several requests answer 1504 at once: one logout dialog shows, the other logout screens close, and it leads to login. */
    @Test
    public void manyForcedLogoutAnswersShowOneDialog() throws Exception {
        AccountRepository other = new AccountRepository();
        String ticket = other.sendAuthCode("13800000000").toBlocking().first().data.getTicket();
        other.login("13800000000", server.lastCode("13800000000"), ticket).toBlocking().first();
        Robolectric.buildActivity(HomeActivity.class).setup();
        List<Intent> prompts = new java.util.ArrayList<>();
        AppTests.await(() -> {
            // Drains every queued logout dialog start; the wait ends once more than one arrived.
            for (Intent i; (i = started(LogoutDialogActivity.class)) != null; ) prompts.add(i);
            return prompts.size() > 1;
        });
        int open = 0;
        // Each start is built; screens that finish themselves during setup are not counted, so
        // exactly one may stay open.
        for (Intent prompt : prompts) open += Robolectric.buildActivity(LogoutDialogActivity.class, prompt).setup().get().isFinishing() ? 0 : 1;
        assertEquals(1, open);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("你的账号已在其他设备登录，请重新登录"));
        click("我知道了");
        assertTrue(started(LoginActivity.class) != null);
    }

    Intent started(Class<?> cls) {
        // Pops and discards non-matching starts, so later calls can't see the ones skipped; starts
        // without a component, such as action-only intents, never match.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        // Null once the queue is empty with no match.
        return null;
    }

    static File png(File file, int width, int height) throws Exception {
        // Creates the parent dirs so the write below can open the file.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked image is decoded and scaled
    public void mineTabShowsTheUserAndChangesTheAvatar() throws Exception {
        // this week a 2 km run: 65 kg x 2000 m x 1.036 = 134 680 cal, shown as 135 kcal
        RunRepository runs = new RunRepository();
        String code = runs.startFreeRun(36.65, 117.12, 0, 0, 0).toBlocking().first().data.getString("runRecordCode");
        Map<String, Object> finish = new HashMap<>();
        finish.put("runRecordCode", code);
        finish.put("distance", 2000);
        finish.put("duration", 600);
        // A run of 2000 m in 600 s, finished so the mine tab has calories to show.
        runs.finishFreeRun(finish).toBlocking().first();
        new UserApi().updateUserInfo(0, 0, null, "每天进步一点", null).toBlocking().first();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home reloads the user from the server; the new slogan in storage shows that reload is
        // done.
        AppTests.await(() -> "每天进步一点".equals(UserInfoStorage.getUserInfo().getSlogan()));
        home.findViewById(R.id.icon_mine).performClick();
        // The mine fragment is found by its class name tag once the tab is opened.
        View mine = home.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
        AppTests.await(() -> "135".equals(((TextView) mine.findViewById(R.id.tv_burned_calories)).getText().toString()));
        assertEquals("晨跑者", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("每天进步一点", ((TextView) mine.findViewById(R.id.tv_slogan)).getText().toString());

        cameraAndStorage();
        String fromGallery = changeAvatar(home, mine, 1);
        String fromCamera = changeAvatar(home, mine, 0);
        // Gallery and camera avatars must get different URLs.
        assertTrue(!fromCamera.equals(fromGallery));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked image is decoded and scaled
    public void galleryAvatarAfterACancelledCameraIsTheCroppedImage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.icon_mine).performClick();
        View mine = home.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
        cameraAndStorage();

        // the camera is opened and backed out of
        ListView sheet = avatarSheet(home, mine);
        // Item 0 is the camera.
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        idle();
        ShadowActivity.IntentForResult take = shadowOf(home).getNextStartedActivityForResult();
        TakePhotoActivity photo = Robolectric.buildActivity(TakePhotoActivity.class, take.intent).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Cancelling the capture makes the photo screen finish; its result code and data are
        // passed back to home as they are.
        shadowOf(photo).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        AppTests.await(photo::isFinishing);
        shadowOf(home).receiveResult(take.intent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());

        // then a gallery pick with its crop still becomes the avatar
        changeAvatar(home, mine, 1);
    }

    /** Photo permissions granted, a camera app installed, external storage mounted. */
    void cameraAndStorage() {
        // Grants camera and storage permissions, registers a camera app for the capture intent and
        // mounts external storage, which the photo screen checks before starting a source.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Taps the avatar and returns the list of the sheet that opens. */
    ListView avatarSheet(HomeActivity home, View mine) {
        // Tapping the avatar adds a sheet window; its list is found by scanning every window view.
        mine.findViewById(R.id.img_avatar).performClick();
        ListView sheet = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(home.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            // Only a shown view counts, and the last match wins; the result is null if no sheet is
            // found.
            if (v.findViewById(R.id.listview_item) != null && v.isShown()) sheet = v.findViewById(R.id.listview_item);
        }
        return sheet;
    }

    /** Avatar sheet item 0 (camera) or 1 (gallery), the app's photo screen, the camera or gallery, the crop; the avatar the server keeps then. */
    String changeAvatar(HomeActivity home, View mine, int item) throws Exception {
        String before = UserInfoStorage.getUserInfo().getAvatar();
        ListView sheet = avatarSheet(home, mine);
        // Sheet rows must be, in order, take photo and pick from album.
        assertEquals(item == 0 ? "拍照" : "从相册选择", sheet.getAdapter().getItem(item));
        sheet.performItemClick(sheet.getAdapter().getView(item, null, sheet), item, item);
        idle();
        // Home starts the app's photo screen for a result; that screen then starts the camera or
        // gallery.
        ShadowActivity.IntentForResult take = shadowOf(home).getNextStartedActivityForResult();
        TakePhotoActivity photo = Robolectric.buildActivity(TakePhotoActivity.class, take.intent).setup().get();
        ShadowActivity.IntentForResult source = shadowOf(photo).getNextStartedActivityForResult();
        // If no source was started, the latest toast becomes the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), source != null);
        if (item == 1) {
            assertEquals(Intent.ACTION_PICK, source.intent.getAction());
            // A 1200×900 picture in the app's external files dir stands for the gallery pick.
            File picked = png(new File(app.getExternalFilesDir(null), "picked.png"), 1200, 900);
            shadowOf(photo).receiveResult(source.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        } else {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, source.intent.getAction());
            // The camera returns success with no data.
            shadowOf(photo).receiveResult(source.intent, Activity.RESULT_OK, null);
        }
        ShadowActivity.IntentForResult crop = shadowOf(photo).getNextStartedActivityForResult();
        // Writes an 800×800 image to the crop intent's output URI, where the cropped picture is
        // expected.
        png(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 800, 800);
        shadowOf(photo).receiveResult(crop.intent, Activity.RESULT_OK, null);
        AppTests.await(photo::isFinishing);
        // Hands the photo screen's outcome back to home, which uploads it.
        shadowOf(home).receiveResult(take.intent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        // Waits until the stored avatar is set and differs from the one before.
        AppTests.await(() -> UserInfoStorage.getUserInfo().getAvatar() != null && !UserInfoStorage.getUserInfo().getAvatar().equals(before));
        String avatar = UserInfoStorage.getUserInfo().getAvatar();
        assertEquals(avatar, onServer().getAvatar());
        HttpURLConnection image = (HttpURLConnection) new URL(avatar).openConnection();
        // The new avatar URL must serve a body with a positive length.
        assertTrue(image.getContentLength() > 0);
        return avatar;
    }
}
