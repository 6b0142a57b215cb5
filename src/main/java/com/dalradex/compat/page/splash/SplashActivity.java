/*
 * Splash screen with a transparent status bar. Once initialisation finishes it starts the
 * common-config and time-sync services. In initView it posts a NavigateRunnable to the main looper
 * with a 1000 ms delay, so the next page is chosen after the splash has been visible for about a
 * second.
 */
package com.dalradex.compat.page.splash;

import android.content.Intent;
import android.os.Handler;

import app.res.ColorRes2;
import app.res.LayoutRes2;

import com.dalradex.common.base.BaseActivity;
import com.dalradex.compat.service.CommonConfigIntentService;
import com.dalradex.compat.service.SyncTimeIntentService;

public class SplashActivity extends BaseActivity {
    private Handler mHandler;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_splash;
    }

    @Override
    protected void onInitFinished() {
        CommonConfigIntentService.Launcher.start(this);
        SyncTimeIntentService.Launcher.start(this);
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes2.transparent;
    }

    @Override
    protected void initView() {
        // The handler is bound to the main looper so the navigation and finish run on the UI
        // thread.
        mHandler = new Handler(getMainLooper());
        mHandler.postDelayed(new NavigateRunnable(this),1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

}
