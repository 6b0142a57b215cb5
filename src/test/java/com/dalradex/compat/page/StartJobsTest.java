/*
 * Drives the app's start screens in Robolectric against the replacement server: the splash, the
 * five-scene guide and the statement. Each test builds real activities, then reads what they start
 * from the shadow application's queue of started intents. next takes one intent and checks its
 * class, while open builds the activity that an intent names. Looper time moves only through idle,
 * while Thread.sleep lets real time pass for the guide's tap throttle. The flags kept in
 * AppConfigStorage decide where the splash routes.
 */
package com.dalradex.compat.page;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.page.WebViewActivity;
import com.dalradex.compat.page.home.HomeActivity;
import com.dalradex.compat.page.launch.LaunchActivity;
import com.dalradex.compat.page.splash.SplashActivity;
import com.dalradex.compat.page.statement.StatementActivity;
import com.dalradex.login.page.LoginActivity;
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

import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start, first-run guide and statement, driven through the screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppTests.server().reset();
    }

    /** Job: a first start fetches config and server time, shows the guide's five scenes, then the statement. */
    @Test
    public void firstStartShowsGuideThenStatement() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric records started services without running them, so each one is built and run
        // by hand until the queue is empty.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(cls, service).create().startCommand(0, 1);
        }
        // Waits until the stored config carries a slogan before its value is checked.
        AppTests.await(() -> AppConfigStorage.getCommonConfig().getSlogan() != null);
        assertEquals("阳光运动，健康生活", AppConfigStorage.getCommonConfig().getSlogan());
        assertEquals(0L, AppConfigStorage.getTimeOffset());
        // Advances the looper one second, which is enough for the splash to start its next screen.
        idle(1000);
        LaunchActivity guide = (LaunchActivity) open(next(LaunchActivity.class));
        assertTrue(AppConfigStorage.isLaunchShown());
        // Four taps move the guide from scene 1 to scene 5, and idle(600) runs what each tap
        // posts.
        for (int scene = 2; scene <= 5; scene++) {
            Thread.sleep(600); // the next button takes one tap per 500 ms
            guide.findViewById(R.id.img_discover).performClick();
            idle(600);
        }
        assertEquals("现在就出发吧", ((TextView) guide.findViewById(R.id.tv_launch5_desc3)).getText().toString());
        Thread.sleep(600);
        // On the last scene the same button leaves the guide for the statement.
        guide.findViewById(R.id.img_discover).performClick();
        idle(0);
        next(StatementActivity.class);
        assertTrue(guide.isFinishing());
    }

    /** Job: disagreeing keeps the statement with its message, the links open the H5 pages, agreeing goes to login. */
    @Test
    public void statementAgreeDisagreeAndLinks() throws Exception {
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class).setup().get();
        statement.findViewById(R.id.tv_do_not_agree).performClick();
        idle(0);
        assertEquals(app.getString(R.string.do_not_agree_warn), ShadowToast.getTextOfLatestToast());
        // Disagreeing starts no activity, so the queue of started intents stays empty.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(statement.isFinishing());

        String h5 = AppTests.server().h5Url();
        statement.findViewById(R.id.tv_user_protocol).performClick();
        idle(0);
        // The link URL is the server's H5 base followed by the page path.
        assertEquals(h5 + "/h5/contract/userAgreement.html", next(WebViewActivity.class).getStringExtra("url"));
        statement.findViewById(R.id.tv_privacy_protocol).performClick();
        idle(0);
        assertEquals(h5 + "/h5/contract/confidentialityAgreement.html", next(WebViewActivity.class).getStringExtra("url"));

        statement.findViewById(R.id.tv_agree).performClick();
        idle(0);
        next(LoginActivity.class);
        assertTrue(AppConfigStorage.isStatementAgreed());
        assertTrue(statement.isFinishing());
    }

    /** Rule: the splash routes on the stored flags, skipping what a former start has done. */
    @Test
    public void splashRoutesOnStoredFlags() throws Exception {
        // With nothing stored, the guide comes first. Each flag set below moves the target one
        // step further, since the flags stay set for the rest of this test.
        assertEquals(LaunchActivity.class.getName(), splashTarget());
        AppConfigStorage.setLaunchShown(true);
        assertEquals(StatementActivity.class.getName(), splashTarget());
        AppConfigStorage.setStatementAgreed(true);
        assertEquals(LoginActivity.class.getName(), splashTarget());
        UserInfo user = new UserInfo();
        // A user with an id and a token counts as logged in, so the splash goes straight to home.
        user.setUserId("U10001");
        user.setToken("t");
        UserInfoStorage.setUserInfo(user);
        assertEquals(HomeActivity.class.getName(), splashTarget());
    }

    private String splashTarget() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1000);
        assertTrue(splash.isFinishing());
        Intent started;
        // Intents for SplashActivity itself are skipped, and the first other started activity is
        // taken as the route.
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (started != null && started.getComponent().getClassName().equals(SplashActivity.class.getName()));
        return started.getComponent().getClassName();
    }

    private Intent next(Class<? extends Activity> expected) {
        // Takes one intent off the queue, so each call consumes the intent it checks.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity is built from the intent so the intent's extras reach it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward and runs the tasks due in that span; idle(0) runs
        // only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
