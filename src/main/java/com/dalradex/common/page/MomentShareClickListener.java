/*
 * Click handler for the timeline button of RunningShareActivity. It wraps the screenshot file in a
 * ShareImage for WX_MOMENT and hands it to ShareUtil with a MomentShareCallback that reports back
 * to the same screen.
 */
package com.dalradex.common.page;

import app.share.ShareUtil;
import app.share.SharePlatform;
import app.share.model.ShareImage;
import app.util.RxUtils;

import java.io.File;

class MomentShareClickListener implements RxUtils.ClickListener {

    final RunningShareActivity activity;

    MomentShareClickListener(RunningShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ShareImage shareModel = new ShareImage(
                SharePlatform.WX_MOMENT,
                "",
                new File(activity.screenshotPath)
        );
        ShareUtil.share(activity.activity, shareModel, new MomentShareCallback(MomentShareClickListener.this));
    }
}
