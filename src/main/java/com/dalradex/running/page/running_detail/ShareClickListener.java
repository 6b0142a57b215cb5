/*
 * Listener for the toolbar share icon, set in initData; each tap starts the screenshot-and-share
 * flow through initToolbar.
 */
package com.dalradex.running.page.running_detail;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final RunningDetailActivity activity;

    ShareClickListener(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initToolbar();
    }
}
