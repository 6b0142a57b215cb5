/*
 * Handles the confirm choice of the logout notice. It closes every activity the stack manager
 * tracks and routes to the login-or-register page in a fresh task.
 */
package com.dalradex.common.page;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.ActivityStackManager;
import app.util.Dialogs;

class LogoutConfirmListener implements Dialogs.ChoiceCallback {

    final LogoutDialogActivity activity;

    LogoutConfirmListener(LogoutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice() {
        ActivityStackManager.getInstance().finishAllActivities();
        // NEW_TASK together with CLEAR_TASK makes the login page the only activity in its task.
        ARouter.getInstance().build("/login/loginOrRegist").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        activity.finish();
    }
}
