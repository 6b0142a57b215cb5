/*
 * Click handler for the wechat button of RunningShareActivity. It wraps the screenshot file in a
 * ShareImage for WX_SESSION and hands it to ShareUtil with a SessionShareCallback that reports
 * back to the same screen.
 */
package com.dalradex.common.page;

import app.share.ShareUtil;
import app.share.SharePlatform;
import app.share.model.ShareImage;
import app.util.RxUtils;

import java.io.File;

class SessionShareClickListener implements RxUtils.ClickListener {

    final RunningShareActivity activity;

    SessionShareClickListener(RunningShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ShareImage shareModel = new ShareImage(
                SharePlatform.WX_SESSION,
                "",
                new File(activity.screenshotPath)
        );
        ShareUtil.share(activity.activity, shareModel, new SessionShareCallback(SessionShareClickListener.this));
    }
}
