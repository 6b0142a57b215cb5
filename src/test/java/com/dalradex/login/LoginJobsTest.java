/*
 * Drives the login screens through Robolectric-built activities against the stub server from
 * AppTests, which is reset before every test. Each test types into views, clicks them, waits with
 * AppTests.await, and follows navigation by popping the application's started-activity queue with
 * next, so those calls must come in the order the app starts screens. loginWithCode is the shared
 * entry: it asks the server for the code it sent and can type a different code instead. After a
 * login, UserInfoStorage and the token in the HttpClient interceptor are static state that the
 * tests check.
 */
package com.dalradex.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalradex.common.bean.SchoolInfo;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.compat.page.home.HomeActivity;
import com.dalradex.login.page.LoginActivity;
import com.dalradex.login.page.authorize.AuthorizeActivity;
import com.dalradex.login.page.authorize.SearchSchoolActivity;
import com.dalradex.mine.page.bodyinfo.BodyInfoEditActivity;
import com.dalradex.shandong_school.AppTests;
import com.dalradex.shandong_school.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.api2.UserApi;
import app.storage.UserInfoStorage;
import dalradex.sdk.http.HttpClient;
import stubs.server.RunServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login with an SMS code and school authorization, driven through the screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private Application app;
    private RunServer server;

    @Before
    public void setUp() {
        // The Robolectric application records every activity started through it, and shadowOf(app)
        // reads that queue.
        app = RuntimeEnvironment.getApplication();
        server = AppTests.server();
        // Resetting here means each test starts from a reset server rather than from whatever the
        // previous test left.
        server.reset();
    }

    /** Job: a registered student gets a code (countdown runs), logs in and lands on home; the token goes on later requests. */
    @Test
    public void registeredStudentLogsIn() throws Exception {
        // Passing null types the code the server really sent.
        LoginActivity login = loginWithCode("13800000000", null);
        next(HomeActivity.class);
        assertTrue(login.isFinishing());
        UserInfo user = UserInfoStorage.getUserInfo();
        assertTrue(UserInfoStorage.isLogined());
        // The token saved with the user must be the same one the HTTP interceptor now sends.
        assertEquals(user.getToken(), HttpClient.getInstance().getInterceptor().getConfig().token);
        // A fresh request returning the same user id shows the server accepts that token.
        assertEquals(user.getUserId(), new UserApi().getUserInfo().toBlocking().first().data.getUserId());
    }

    /** Job: a wrong code shows the server's message and the login screen stays. */
    @Test
    public void wrongCodeShowsServerMessage() throws Exception {
        // A non-null second argument makes the helper type a code one higher than the real one.
        LoginActivity login = loginWithCode("13900000000", "wrong");
        AppTests.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was queued to start, so the login did not navigate anywhere.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(UserInfoStorage.isLogined());
    }

    /**
     * Job: a new phone goes to school authorization; the picker searches schools by name, the
     * student registers and ends on home after body info.
     */
    @Test
    public void newPhoneAuthorizesWithSchool() throws Exception {
        // This phone has no account, so the login leads to authorization instead of home.
        loginWithCode("13612345678", null);
        Intent authorizeIntent = next(AuthorizeActivity.class);
        assertEquals("13612345678", authorizeIntent.getStringExtra("phoneNum"));
        assertFalse(UserInfoStorage.isLogined());
        // Built from the started intent so the activity receives the phoneNum extra.
        AuthorizeActivity authorize = Robolectric.buildActivity(AuthorizeActivity.class, authorizeIntent).setup().get();

        authorize.findViewById(R.id.tv_selected_school).performClick();
        // Runs the paused main looper so the click's posted work, including starting the picker,
        // happens.
        idle();
        Intent searchIntent = next(SearchSchoolActivity.class);
        SearchSchoolActivity search = Robolectric.buildActivity(SearchSchoolActivity.class, searchIntent).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_school_list);
        // Before any search text, the picker lists three schools; waiting for them keeps the later
        // count from matching a half-loaded list.
        AppTests.await(() -> list.getAdapter().getItemCount() == 3);
        ((EditText) search.findViewById(R.id.edit_search)).setText("师范");
        AppTests.await(() -> list.getAdapter().getItemCount() == 1);
        // Lets the RecyclerView lay out its one row; without it getChildAt(0) can be null.
        idleFor(100);
        TextView row = list.getChildAt(0).findViewById(R.id.tv_school_name);
        assertEquals("泉城师范学院", row.getText().toString());
        list.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("SD0102", ((SchoolInfo) picked.getParcelableExtra("selectedSchool")).getSchoolCode());
        // The search intent stands in as the original request, so the authorize screen handles the
        // picked school as its own result.
        shadowOf(authorize).receiveResult(searchIntent, Activity.RESULT_OK, picked);

        assertEquals("泉城师范学院", ((TextView) authorize.findViewById(R.id.tv_selected_school)).getText().toString());
        ((EditText) authorize.findViewById(R.id.edit_student_name)).setText("孙磊");
        ((EditText) authorize.findViewById(R.id.edit_student_code)).setText("20220202");
        // Authorizing logs the student in; the await below waits for the stored login rather than
        // for navigation.
        authorize.findViewById(R.id.tv_authorize).performClick();
        AppTests.await(() -> UserInfoStorage.isLogined());
        UserInfo user = UserInfoStorage.getUserInfo();
        assertEquals("SD0102", user.getSchoolInfo().getSchoolCode());
        assertEquals(user.getToken(), HttpClient.getInstance().getInterceptor().getConfig().token);
        Intent bodyInfo = next(BodyInfoEditActivity.class);
        // The body info screen must open with these exact extras.
        assertEquals(0, bodyInfo.getIntExtra("model", -1));
        assertEquals(2, bodyInfo.getIntExtra("sex", -1));

        BodyInfoEditActivity edit = Robolectric.buildActivity(BodyInfoEditActivity.class, bodyInfo).setup().get();
        // Skipping body info still ends on home.
        edit.findViewById(R.id.tv_skip).performClick();
        idle();
        next(HomeActivity.class);
    }

    /** Job: after a search with hits, one with none shows the empty panel over the old rows, and a tap there picks nothing. */
    @Test
    public void emptySearchCoversEarlierHits() throws Exception {
        SearchSchoolActivity search = Robolectric.buildActivity(SearchSchoolActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_school_list);
        View empty = search.findViewById(R.id.layout_data_empty_container);
        ((EditText) search.findViewById(R.id.edit_search)).setText("师范");
        AppTests.await(() -> list.getAdapter().getItemCount() == 1);
        idleFor(100);
        // Keeps the row's view so its screen position can be used after the list is covered.
        View row = list.getChildAt(0);
        ((EditText) search.findViewById(R.id.edit_search)).setText("不存在的学校");
        AppTests.await(empty::isShown);
        idleFor(100);
        // An opaque panel hides the old rows instead of showing them through.
        assertEquals(PixelFormat.OPAQUE, empty.getBackground().getOpacity());
        int[] at = new int[2];
        // Taps 10 px inside where the old row sits; sending down then up through the decor view
        // lets whichever view is on top get the touch.
        row.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            search.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + 10, at[1] + 10, 0));
        }
        idleFor(100);
        // Still open means the tap under the panel picked no school.
        assertFalse(search.isFinishing());
    }

    /** Rule: a phone number in a wrong form is refused with the app's message, and no code is requested. */
    @Test
    public void phoneNumberIsChecked() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.edtCellphone);
        String message = app.getString(R.string.phone_valid_error);
        // Eleven digits yet refused, so the check is more than a length test; the later value has
        // only ten digits.
        phone.setText("12800000000");
        login.findViewById(R.id.tvGetCaptcha).performClick();
        idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        phone.setText("1380000000");
        login.findViewById(R.id.tv_Login).performClick();
        idle();
        // Exactly two toasts: one per refused tap, both with the check's message.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The server saw no code request for either refused number.
        assertNull(server.lastCode("12800000000"));
        assertNull(server.lastCode("1380000000"));

        Thread.sleep(1100); // the code button takes one tap a second
        phone.setText("19900000000");
        login.findViewById(R.id.tvGetCaptcha).performClick();
        // A well-formed number, tapped after the one-second limit, does reach the server.
        AppTests.await(() -> server.lastCode("19900000000") != null);
    }

    /** Rule: authorize stays disabled until a school is picked and name and student number are filled. */
    @Test
    public void authorizeButtonNeedsSchoolNameAndNumber() throws Exception {
        AuthorizeActivity authorize = Robolectric.buildActivity(AuthorizeActivity.class,
                new Intent(app, AuthorizeActivity.class).putExtra("phoneNum", "13612345678")).setup().get();
        TextView button = authorize.findViewById(R.id.tv_authorize);
        EditText name = authorize.findViewById(R.id.edit_student_name);
        EditText number = authorize.findViewById(R.id.edit_student_code);
        // Disabled with nothing filled in.
        assertFalse(button.isEnabled());
        name.setText("孙磊");
        number.setText("20220202");
        // Name and number alone are not enough without a school.
        assertFalse(button.isEnabled());
        SchoolInfo school = new SchoolInfo();
        school.setSchoolCode("SD0102");
        authorize.findViewById(R.id.tv_selected_school).performClick();
        idle();
        // next pops the picker's start intent and it serves as the request for the faked result,
        // whose school has only a code set.
        shadowOf(authorize).receiveResult(next(SearchSchoolActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("selectedSchool", school));
        assertTrue(button.isEnabled());
        // A number of only a space counts as empty, so the check trims.
        number.setText(" ");
        assertFalse(button.isEnabled());
        number.setText("20220202");
        name.setText("");
        assertFalse(button.isEnabled());
    }

    /** Opens login, requests a code (the countdown starts), ticks the agreement and logs in with the code sent or a wrong one. */
    private LoginActivity loginWithCode(String phoneNumber, String wrong) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView getCode = login.findViewById(R.id.tvGetCaptcha);
        ((EditText) login.findViewById(R.id.edtCellphone)).setText(phoneNumber);
        getCode.performClick();
        // The button turns disabled once the request is sent; waiting on it keeps the toast check
        // below from reading too early.
        AppTests.await(() -> !getCode.isEnabled());
        assertEquals(app.getString(R.string.get_captcha_succeed), ShadowToast.getTextOfLatestToast());
        // The countdown text shows that the timer is running.
        AppTests.await(() -> getCode.getText().toString().endsWith("秒后重新获取"));
        String code = server.lastCode(phoneNumber);
        if (wrong != null) {
            // Adds one and wraps within four digits, so the typed code always differs from the
            // sent one: 0423 becomes 0424, and 9999 becomes 10000 % 10000 = 0, typed as 0000.
            code = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
        }
        ((EditText) login.findViewById(R.id.edtCaptcha)).setText(code);
        // Ticks the agreement box; the login click follows it.
        login.findViewById(R.id.btnCheck).performClick();
        login.findViewById(R.id.tv_Login).performClick();
        // Login either finishes the screen or shows a second toast (the first was the code-sent
        // message); either ends the wait.
        AppTests.await(() -> login.isFinishing() || ShadowToast.shownToastCount() > 1);
        return login;
    }

    /**
     * Pops the oldest started activity and checks its class; if nothing was started, intent is
     * null and the call throws.
     */
    private Intent next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Runs every task already posted to the paused main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper's clock ahead and runs tasks that come due, such as delayed layout or
     * animations.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
