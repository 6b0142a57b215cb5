/*
 * Opens the appeal page for the run shown in the activity. It passes the run record code and
 * request code 2001, so the result comes back to the activity's onActivityResult.
 */
package com.dalradex.running.page.running_detail;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.RxUtils;

class AppealClickListener implements RxUtils.ClickListener {

    final RunningDetailActivity activity;

    AppealClickListener(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/running/appeal")
                .withString("runRecordCode", activity.runRecordCode)
                .navigation(activity.activity, 2001);
    }
}
