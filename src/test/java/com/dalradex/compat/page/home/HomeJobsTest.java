/*
 * Checks the home screen in Robolectric against the replacement server. It covers tab switching,
 * the user reloaded from the server, the location and notification prompts, and the
 * version-upgrade dialog with its prompt rules. setUp logs in through the account API before each
 * test, so every HomeActivity built here starts with a session. The helpers read the UI: texts and
 * find walk a view tree depth-first, and dialogTexts and click look only at dialogs still showing.
 * shown picks the single visible tab fragment, and started drains the started-activity queue up to
 * a wanted class.
 */
package com.dalradex.compat.page.home;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalradex.common.bean.UserInfo;
import com.dalradex.compat.page.free_running.FreeRunningFragment;
import com.dalradex.compat.page.mine.MineFragment;
import com.dalradex.compat.page.sunshine_running.SunshineRunningFragment;
import com.dalradex.shandong_school.AppTests;
import com.dalradex.shandong_school.R;
import com.dalradex.common.bean.VersionUpgrade;
import com.dalradex.common.dialog.ProgressDialog;
import com.dalradex.common.dialog.VersionUpgradeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import dalradex.sdk.http.AppConfig;
import dalradex.sdk.http.HttpClient;
import repository.AccountRepository;
import stubs.server.RunServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: tabs, the user loaded from the server, the settings prompts; the version upgrade. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Static so the static helpers can reach it; setUp assigns it again before each test.
     */
    static RunServer server;
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AppTests.server();
        server.reset();
        login("13800000000");
        location(true);
    }

    void location(boolean on) {
        // Sets the location setting and both providers together, so any check the screen makes
        // sees one consistent state.
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(on);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Logs in through the app's account API and keeps the session as the login screen does. */
    public static UserInfo login(String phone) {
        AccountRepository account = new AccountRepository();
        // toBlocking().first() waits for the RxJava result, so the ticket is ready before the
        // login call.
        String ticket = account.sendAuthCode(phone).toBlocking().first().data.getTicket();
        // The code comes from the server's own record of the last code sent to this phone.
        UserInfo user = account.login(phone, RunServer.shared().lastCode(phone), ticket).toBlocking().first().data;
        AppConfig config = HttpClient.getInstance().getInterceptor().getConfig();
        // Writing the id and token into the HTTP interceptor's config lets later requests in the
        // test carry the session.
        config.userId = user.getUserId();
        config.token = user.getToken();
        UserInfoStorage.setUserInfo(user);
        return user;
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Depth-first, so a node's text comes before its children's and the order follows the view
        // tree.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The texts of the dialogs on screen. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        // Dialogs dismissed earlier in the test stay in ShadowDialog's list, which is why
        // isShowing filters them out.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.addAll(texts(d.getWindow().getDecorView()));
        return out;
    }

    /** The one tab fragment shown, else null. */
    static Fragment shown(HomeActivity home) {
        List<Fragment> tabs = new ArrayList<>();
        // Only fragments in fragment_container count, so other fragments the activity holds are
        // not treated as tabs.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f.isVisible() && f.getId() == R.id.fragment_container) tabs.add(f);
        // Two visible tabs give null just as none does, so the instanceof checks fail in both
        // cases.
        return tabs.size() == 1 ? tabs.get(0) : null;
    }

    @Test
    public void homeSwitchesTabsAndLoadsTheUser() throws Exception {
        // the stored user is older than the server's
        UserInfo stale = UserInfoStorage.getUserInfo();
        stale.setNickName("旧昵称");
        UserInfoStorage.setUserInfo(stale);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the server's nickname to replace the stale one, which shows the user was
        // reloaded.
        AppTests.await(() -> "晨跑者".equals(UserInfoStorage.getUserInfo().getNickName()));
        // The reloaded user keeps the token of the session that login set up.
        assertEquals(HttpClient.getInstance().getInterceptor().getConfig().token, UserInfoStorage.getUserInfo().getToken());
        // The first tab is shown on start, before any click.
        assertTrue(shown(home) instanceof SunshineRunningFragment);
        home.findViewById(R.id.icon_free_running).performClick();
        assertTrue(shown(home) instanceof FreeRunningFragment);
        assertTrue(home.findViewById(R.id.icon_free_running).isSelected());
        home.findViewById(R.id.icon_mine).performClick();
        assertTrue(shown(home) instanceof MineFragment);
        home.findViewById(R.id.icon_sunshine_running).performClick();
        assertTrue(shown(home) instanceof SunshineRunningFragment);
    }

    @Test
    public void homePromptsForLocationThenNotifications() throws Exception {
        // The two prompts are checked in two separate homes: first with location off, then with
        // location on and notifications off.
        location(false);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The dialog texts serve as the assertion message, so a failure shows what was on screen.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.location_disable_title)));
        location(true);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.notification_disable_title)));
    }

    /** Clicks the shown dialog view that reads text. */
    public static void click(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only showing dialogs are searched, and the first view whose text matches exactly is
            // clicked.
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + dialogTexts());
    }

    public static View find(View view, String text) {
        // The match is on the whole text, and the first hit in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The next started activity of the class, skipping others; null if there is none. */
    Intent started(Class<?> cls) {
        // Intents of other classes are taken off the queue and dropped, so later checks no longer
        // see them.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    @Test
    public void upgradeDialogDownloadsTheApkOrIsIgnoredOnce() throws Exception {
        AppConfig config = HttpClient.getInstance().getInterceptor().getConfig();
        String build = config.buildVersion;
        config.buildVersion = "0"; // the installed build is older than the server's 1.0.0 build 1
        // The finally block puts the build version back because the interceptor's config outlives
        // this test.
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            // One-slot arrays let the lambdas passed to await store a result.
            Intent[] prompt = new Intent[1];
            AppTests.await(() -> (prompt[0] = started(VersionUpgradeDialog.class)) != null);
            VersionUpgradeDialog dialog = Robolectric.buildActivity(VersionUpgradeDialog.class, prompt[0]).setup().get();
            assertTrue(dialogTexts().toString(), dialogTexts().containsAll(Arrays.asList("发现新版本", "1. 优化跑步轨迹记录\n2. 修复已知问题", "暂不升级")));
            click("暂不升级");
            assertTrue(dialog.isFinishing());
            // Choosing later records the shown version, and the next home reads that record.
            assertEquals("1.0.0", AppConfigStorage.getShowedVersion());
            // a once-only prompt (tip frequency 1) does not come back for the shown version
            Robolectric.buildActivity(HomeActivity.class).setup();
            // This is a fixed wait rather than a condition because the check is that nothing
            // starts.
            long end = System.currentTimeMillis() + 1500; // the version check answers meanwhile
            AppTests.await(() -> System.currentTimeMillis() > end);
            assertNull(started(VersionUpgradeDialog.class));

            // update: the APK comes from the server into the download folder and the installer is asked
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            // The same prompt intent reopens the dialog, this time with package installs allowed.
            Robolectric.buildActivity(VersionUpgradeDialog.class, prompt[0]).setup();
            click("立即升级");
            Intent[] install = new Intent[1];
            // The installer is the next activity started after the download.
            AppTests.await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            File[] apks = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
            // Exactly one file means the download was written once into the app's external
            // download folder.
            assertEquals(1, apks.length);
            assertTrue(apks[0].getName().endsWith(".apk") && apks[0].length() > 0);
            ProgressDialog progress = null;
            // The last ProgressDialog shown is the one checked, and 100% shows that the download
            // finished.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog) progress = (ProgressDialog) d;
            assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
        } finally {
            config.buildVersion = build;
        }
    }

    /** A store link on a phone without an app store: the upgrade tap opens nothing and the app goes on. */
    @Test
    public void upgradeToAStoreLinkWithoutAStore() {
        VersionUpgrade v = new VersionUpgrade();
        v.setHaveUpdate(true);
        v.setNewVersion("2.0.0");
        v.setDownloadUrl("market://details?id=" + app.getPackageName());
        shadowOf(app).checkActivities(true); // an intent nothing resolves throws, as on a phone
        VersionUpgradeDialog dialog = Robolectric.buildActivity(VersionUpgradeDialog.class,
                new Intent(app, VersionUpgradeDialog.class).putExtra("versionUpgrade", v)).setup().get();
        // With no activity for the market: link, the tap still finishes the dialog instead of
        // crashing the test.
        click("立即升级");
        assertTrue(dialog.isFinishing());
    }

    /** Forced updates always prompt; frequency 2 every time; 1 once per version; others never. */
    @Test
    public void upgradePromptFrequency() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Version 2.0.0 counts as already shown for every case below.
        AppConfigStorage.setShowedVersion("2.0.0");
        // Each case is forceUpdate, tip frequency, new version and expected prompt. For example,
        // {false, 1, 2.0.0} was shown once already, so no prompt; {false, 1, 2.1.0} is a new
        // version, so a prompt; {true, 0, 2.0.0} is forced, so a prompt despite frequency 0.
        Object[][] cases = {{false, 1, "2.0.0", false}, {false, 1, "2.1.0", true}, {false, 2, "2.0.0", true},
                {true, 0, "2.0.0", true}, {false, 0, "2.1.0", false}, {false, 3, "2.1.0", false}};
        for (Object[] c : cases) {
            VersionUpgrade v = new VersionUpgrade();
            v.setHaveUpdate(true);
            v.setForceUpdate((Boolean) c[0]);
            v.setTipFrequency((Integer) c[1]);
            v.setNewVersion((String) c[2]);
            // Drains earlier intents so only this case's dialog is looked for.
            started(VersionUpgradeDialog.class);
            // Calls the home's handler directly with a made-up result instead of waiting for the
            // server.
            home.onVersionUpgrade(v);
            assertEquals(Arrays.toString(c), c[3], started(VersionUpgradeDialog.class) != null);
        }
    }
}
