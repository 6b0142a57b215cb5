/*
 * Throttled click handler for the play button that restarts route playback; it does nothing until
 * showRoute has created routeHelper.
 */
package com.dalradex.running.page.running_detail;

import app.util.RxUtils;

class RouteResetListener implements RxUtils.ClickListener {

    final RunningDetailActivity activity;

    RouteResetListener(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.routeHelper != null) {
            activity.routeHelper.startFlow();
        }
    }
}
