/*
 * Click handler for the score-rule screen that opens the ARouter route "/running/fenceList";
 * ScoreRuleActivity registers it behind a 1000 ms throttle.
 */
package com.dalradex.running.page.scorerule;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.RxUtils;

class FenceListNavigator implements RxUtils.ClickListener {
    final ScoreRuleActivity activity;

    FenceListNavigator(ScoreRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/running/fenceList").navigation();
    }
}
