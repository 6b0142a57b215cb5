/*
 * Runs once the splash delay ends and opens exactly one next page, checking stored flags in a
 * fixed order. The order is: launch animation not yet shown, then statement not yet agreed, then
 * logged in (home) or not (login). Each branch navigates through its route and then finishes the
 * splash activity.
 */
package com.dalradex.compat.page.splash;

import com.alibaba.android.arouter.launcher.ARouter;

import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;

/**
 * Picks the first page after the splash: launch animation, statement, home or login.
 */
class NavigateRunnable implements Runnable {
    final SplashActivity activity;

    NavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The order matters: a user who has never seen the launch animation goes there first, even
        // if already logged in and agreed.
        if (!AppConfigStorage.isLaunchShown()){
            ARouter.getInstance()
                    .build("/launch/launchAnimation")
                    .navigation();
            activity.finish();
        } else if (!AppConfigStorage.isStatementAgreed()) {
            ARouter.getInstance().build("/launch/statement").navigation();
            activity.finish();
        } else if (UserInfoStorage.isLogined()) {
            ARouter.getInstance().build("/home/home").navigation();
            activity.finish();
        } else {
            ARouter.getInstance().build("/login/loginOrRegist").navigation();
            activity.finish();
        }

    }
}
