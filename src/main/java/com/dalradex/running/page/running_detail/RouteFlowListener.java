/*
 * Reacts to route playback. It hides the play button while the route animation runs, then reframes
 * the map and shows the button again when the animation stops.
 */
package com.dalradex.running.page.running_detail;

import android.util.Log;
import android.view.View;

import app.util.DensityUtil;
import run.overlay.SunshineRouteOverlay;

class RouteFlowListener implements SunshineRouteOverlay.RouteAnimationListener {

    final RunningDetailActivity activity;

    RouteFlowListener(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        Log.e(activity.getClass().getSimpleName(), "route flow start------------");
        activity.playButton.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        Log.e(activity.getClass().getSimpleName(), "route flow stop------------");
        // Uses the same padding values as showRoute (20, 20, 44 and 352 dp), so after playback the
        // camera returns to the framing first set when the route was drawn.
        activity.routeHelper.animateToBoundsPadding(DensityUtil.dp(20),
                DensityUtil.dp(20), DensityUtil.dp(44), DensityUtil.dp(352));
        activity.playButton.setVisibility(View.VISIBLE);
    }
}
