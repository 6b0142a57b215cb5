/*
 * Hosts three bottom-tab fragments and switches between them with one show/hide transaction per
 * tap, keeping the selected tab in saved state. Between onStart and onStop it also runs periodic
 * location updates. Each location result is stored and added to a three-sample window; when the
 * window fills, the count of fixes within the configured accuracy is posted on the EventBus as a
 * SignalChangeEvent. On init the presenter loads user info and checks the version, and the upgrade
 * route opens only if shouldUpgrade agrees. Setup order matters: initView builds the tag list and
 * components, and initData binds the icons and starts the settings or permission checks.
 */
package com.dalradex.compat.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.bean.VersionUpgrade;
import com.dalradex.common.event.SignalChangeEvent;
import com.dalradex.common.permission.RequirePermissionComponent;
import com.dalradex.common.permission.RequiredSettingComponent;
import com.dalradex.common.widget.BottomIconView;
import com.dalradex.compat.page.free_running.FreeRunningFragment;
import com.dalradex.compat.page.mine.MineFragment;
import com.dalradex.compat.page.sunshine_running.SunshineRunningFragment;

import app.storage.AppConfigStorage;
import app.util.SoundPoolManager;
import app.base.res.R;

import dalradex.sdk.permission.util.PermissionUtil;

import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.locationentry.HCJLocationEntry;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/home")
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeView, View.OnClickListener {

    /**
     * Holds at most three booleans, one per location result: true for a fix within the configured
     * accuracy, false for a poorer fix or an error; created lazily in recordLocation.
     */
    private List<Boolean> locationSamples;

    private BottomIconView sunshineIcon;

    private BottomIconView freeRunningIcon;

    private BottomIconView mineIcon;

    /**
     * Tag last passed to switchFragment; saved under fragment_last_fragment so a recreated
     * activity reopens the same tab.
     */
    private String currentFragmentTag;

    /**
     * Time in milliseconds of the previous back press that showed the exit toast; zero until the
     * first press.
     */
    private long lastBackPressTime;

    private HCJLocationListener locationListener;

    /**
     * Tags are the fragment class names, so switchFragment can instantiate a fragment straight
     * from its tag.
     */
    private static String sunshineFragmentTag;

    private static String freeRunningFragmentTag;

    private static String mineFragmentTag;

    /**
     * Tab order; index 0 is the default tab when there is no saved state.
     */
    private static List<String> fragmentTags;

    private RequiredSettingComponent settingComponent;

    private RequirePermissionComponent permissionComponent;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onInitFinished() {
        // Results come back through onUserInfoLoaded or onLoadFailed, and through
        // onVersionUpgrade.
        presenter.loadUserInfo();
        presenter.checkVersion();
    }

    @Override
    protected void initView() {
        sunshineFragmentTag = SunshineRunningFragment.class.getName();
        freeRunningFragmentTag = FreeRunningFragment.class.getName();
        mineFragmentTag = MineFragment.class.getName();

        fragmentTags = new ArrayList<>();
        fragmentTags.add(sunshineFragmentTag);
        fragmentTags.add(freeRunningFragmentTag);
        fragmentTags.add(mineFragmentTag);

        settingComponent = new RequiredSettingComponent<>(activity);

        // Both components are registered as lifecycle observers right after creation, before
        // initData uses them.
        getLifecycle().addObserver(settingComponent);

        // 权限组件
        permissionComponent = new RequirePermissionComponent<>(activity);
        permissionComponent.setCallback(new HomePermissionCallback(this));

        getLifecycle().addObserver(permissionComponent);

        // Called only to create the shared sound pool early; the same instance is released in
        // onDestroy.
        SoundPoolManager.getInstance(activity);
    }

    @Override
    protected void initData() {
        sunshineIcon = (BottomIconView) findView(R.id.icon_sunshine_running);
        freeRunningIcon = (BottomIconView) findView(R.id.icon_free_running);
        mineIcon = (BottomIconView) findView(R.id.icon_mine);

        sunshineIcon.setOnClickListener(this);
        freeRunningIcon.setOnClickListener(this);
        mineIcon.setOnClickListener(this);

        //检测自定义权限
        if (!PermissionUtil.Companion.getInstance().isLocationEnabled(activity)) {
            //显示定位设置
            settingComponent.showSettingDialog(1);
            // Returning here leaves notifications and runtime permissions unchecked until initData
            // runs again, so only one prompt is shown at a time.
            return;
        }

        if (!PermissionUtil.Companion.getInstance().areNotificationsEnabled(activity)) {
            //显示通知设置
            settingComponent.showSettingDialog(2);
            return;
        }

        // Reached only when location services and notifications are both enabled.
        permissionComponent.requestPermissions();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("HomeActivity", "onStart---------");
        // Zero selects the default 2000 ms interval in startLocation; updates are stopped again in
        // onStop.
        startLocation(0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("HomeActivity", "onStop---------");
        // initPresenter stops location updates, so positions are only requested while the activity
        // is started.
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("HomeActivity", "onDestroy---------");
        SoundPoolManager.getInstance(activity).release();
        // The callback holds the activity only weakly; clearing it here makes a later
        // startLocation build a fresh one.
        locationListener = null;
    }

    /**
     * Starts periodic location updates through a newly created manager, reusing one listener
     * across calls. An interval of 0 becomes 2000 ms, while any other value, e.g. 5000, is passed
     * as is. Exceptions are printed and swallowed, so a failed start gives the caller no error and
     * no updates.
     */
    public void startLocation(long interval) {
        Log.e("HomeActivity", "startLocation----------interval:" + interval);
            try {
                HCJLocationManager manager = HCJLocationEntry.getInstance().createLocationManager();
                if (locationListener == null) {
                    locationListener = new LocationCallback(this);
                }
                manager.startLocationInterval(activity, interval == 0 ? 2000L : interval, false,
                        false, true, 6000L, locationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    @Override
    protected void handleIntent(Intent intent) {

    }

    /**
     * Stops location updates; like startLocation it creates a manager from the entry point and
     * prints failures instead of throwing them.
     */
    public void initPresenter(){
        Log.e("HomeActivity", "stopLocation----------");
        //停止定位服务
        try {
            HCJLocationManager manager = HCJLocationEntry.getInstance().createLocationManager();
            manager.stopLocation(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
        Log.e("HomeActivity", "requestCode:" + requestCode + "    resultCode:" + resultCode);
            // Results are forwarded only while the mine tab fragment exists; otherwise they are
            // dropped.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(mineFragmentTag);
            if (fragment == null) {
                return;
            }

            switch (requestCode){
                // Only request codes 1003 and 1004 reach the fragment; every other code is ignored
                // here.
                case 1003:
                case 1004:
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    break;
            }
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses less than 1000 ms apart: presses at 5000 and 5600 exit, while
        // 5000 and 6200 show the toast again and restart the timer.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime < 1000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = currentTime;
            Toast.makeText(activity, activity.getString(R.string.press_again_to_exit),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVersionUpgrade(VersionUpgrade versionUpgrade) {
        if (shouldUpgrade(versionUpgrade)) {
            ARouter.getInstance().build("/common/upgrade")
                    .withParcelable("versionUpgrade", versionUpgrade)
                    .navigation();
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onClick(View view) {
        // Tapping the tab already shown does nothing, because switchFragment returns early for a
        // visible fragment.
        int id = view.getId();
        if (id == R.id.icon_sunshine_running) {
            switchFragment(sunshineFragmentTag);
        } else if (id == R.id.icon_free_running) {
            switchFragment(freeRunningFragmentTag);
        } else if (id == R.id.icon_mine) {
            switchFragment(mineFragmentTag);
        }
    }

    /**
     * 保存Activity状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putString("fragment_last_fragment", currentFragmentTag);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores fragments with their tags, so switchFragment
        // finds and shows the saved one rather than adding a copy; a null saved tag makes it
        // return without selecting any icon.
        if (savedInstanceState != null) {
            String curFragmentTag = savedInstanceState.getString("fragment_last_fragment");// 获取上次销毁时的fragmentTag
            Log.e("HomeActivity", "savedInstanceState != null lastFragment:" + curFragmentTag);
            switchFragment(curFragmentTag);// 找到对应的那个fragment并显示
        } else {
            Log.e("HomeActivity", "savedInstanceState == null ");
            // Needs initView to have filled fragmentTags and initData to have bound the icons,
            // since updateIconStates dereferences them.
            switchFragment(fragmentTags.get(0));
        }
    }

    /**
     * Shows the fragment for the tag and hides every other listed tab in one transaction, adding
     * the fragment on first use. Empty tags and an already visible target are ignored. A tag not
     * in fragmentTags adds nothing, yet still hides the others and becomes currentFragmentTag.
     */
    private void switchFragment(String fragmentTag) {
        if (TextUtils.isEmpty(fragmentTag)) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(fragmentTag);
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (String tag : fragmentTags) {
            if (TextUtils.equals(fragmentTag, tag)) {
                Fragment f = fm.findFragmentByTag(tag);
                if (f == null) {
                    // Built from the class name held in the tag, with no arguments.
                    f = Fragment.instantiate(getApplication(), fragmentTag, null);
                    ft.add(R.id.fragment_container, f, fragmentTag);
                } else {
                    if (f.isHidden()) {
                        ft.show(f);
                    }
                }
            } else {
                Fragment f = fm.findFragmentByTag(tag);
                if (f != null && !f.isHidden()) {
                    ft.hide(f);
                }
            }
        }
        currentFragmentTag = fragmentTag;
        // The state-loss commit lets the switch run even after onSaveInstanceState, where a plain
        // commit throws; executing pending transactions applies it at once, so later
        // findFragmentByTag and isVisible checks see the result.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
        updateIconStates(currentFragmentTag);
    }

    /**
     * Selects only the icon whose tag matches; an unknown tag leaves all three unselected.
     */
    private void updateIconStates(String fragmentTag) {
        sunshineIcon.setSelected(sunshineFragmentTag.equals(fragmentTag));
        freeRunningIcon.setSelected(freeRunningFragmentTag.equals(fragmentTag));
        mineIcon.setSelected(mineFragmentTag.equals(fragmentTag));
    }

    /**
     * Returns true when the upgrade is forced, when the tip frequency is 2, or when it is 1 and
     * the new version differs from the stored shown version. Frequency 1 with a matching stored
     * version, any other frequency without force, or null input returns false.
     */
    private boolean shouldUpgrade(VersionUpgrade versionUpgrade) {
        if (versionUpgrade == null) {
            return false;
        }
        if (versionUpgrade.isForceUpdate()) {
            return true;
        }
        if (versionUpgrade.getTipFrequency() == 2) {
            return true;
        }
        String showedVersion = AppConfigStorage.getShowedVersion();
        return versionUpgrade.getTipFrequency() == 1 &&
                !versionUpgrade.getNewVersion().equals(showedVersion);
    }

    /**
     * Persists the latest result before it is counted in the signal window.
     */
    private void saveLocation(HCJAddressInfo info) {
        AppConfigStorage.setLocation(info);
        recordLocation(info);
    }

    /**
     * Samples form fixed windows of three, not a sliding window: after [true, false, true] posts
     * 2, the next result clears the list before being added, so the next event comes three results
     * later.
     */
    private void recordLocation(HCJAddressInfo info) {
        // 记录最近三次定位信号丢失的情况
        if (locationSamples == null) {
            locationSamples = new ArrayList<>();
        }
        if (locationSamples.size() >= 3) {
            locationSamples.clear();
        }
        // A null info, as passed for location errors, always counts as false.
        if (info != null && info.getAccuracy() <= AppConfigStorage.getCommonConfig().getRunFilterAccuracy()) {
            locationSamples.add(true);
        } else {
            locationSamples.add(false);
        }
        if (locationSamples.size() == 3) {
            EventBus.getDefault().post(new SignalChangeEvent(initToolbar()));
        }
    }

    /**
     * Returns how many samples are true, that is, fixes within the accuracy limit: [true, false,
     * true] gives 2, and a null or empty list gives 0.
     */
    private int initToolbar() {
        int lostCount = 0;
        if (locationSamples != null && !locationSamples.isEmpty()) {
            for (Boolean locationSampleFlag : locationSamples) {
                if (locationSampleFlag) {
                    lostCount += 1;
                }
            }
        }
        return lostCount;
    }

    //定位回调，放弱引用
    private static class LocationCallback implements HCJLocationListener {

        /**
         * Null only when built with a null activity, in which case every callback returns early.
         */
        private WeakReference<HomeActivity> activityRef;

        public LocationCallback(HomeActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void onLocationListener(int code, HCJAddressInfo hcjAddressInfo) {
            if (activityRef == null) {
                return;
            }
            HomeActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Empty and zero values only feed the log line when no address info arrives.
            String latlng = "";
            float accuracy = 0;
            if (hcjAddressInfo != null) {
                latlng = hcjAddressInfo.getLat() + "," + hcjAddressInfo.getLng();
                accuracy = hcjAddressInfo.getAccuracy();
            }
            Log.e("HomeActivity", "location code:" + code + "   lat,lng:" + latlng + "    accuracy:" + accuracy);
            // A non-zero code is recorded as a false sample; code 0 saves the info, which, if
            // null, is also recorded as false.
            if (code != 0) {
                activity.handleLocationError(code);
            } else {
                activity.saveLocation(hcjAddressInfo);
            }
        }
    }

    /**
     * Each error counts as one poor-signal sample; the code itself appears only in the callback's
     * log.
     */
    private void handleLocationError(int errCode) {
        recordLocation(null);
    }

}
