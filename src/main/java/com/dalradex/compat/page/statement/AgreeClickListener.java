/*
 * Handles the agree button. It stores the agreement first, so the splash check skips the statement
 * from then on. It then routes to home if a user is logged in, or to login otherwise, and closes
 * the statement page.
 */
package com.dalradex.compat.page.statement;

import com.alibaba.android.arouter.launcher.ARouter;

import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import app.util.RxUtils;

class AgreeClickListener implements RxUtils.ClickListener {
    final StatementActivity activity;

    AgreeClickListener(StatementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        AppConfigStorage.setStatementAgreed(true);
        if (UserInfoStorage.isLogined()) {
            ARouter.getInstance().build("/home/home").navigation();
            activity.finish();
        } else {
            ARouter.getInstance().build("/login/loginOrRegist").navigation();
            activity.finish();
        }
    }
}
