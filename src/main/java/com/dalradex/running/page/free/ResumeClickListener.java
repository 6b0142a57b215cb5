/*
 * Click handler that leaves map mode. It hides the map layout, shows the data panel, dismisses the
 * GPS popup, clears mapModeShown and switches the status bar to dark mode.
 */
package com.dalradex.running.page.free;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import app.util.StatusBarUtils;

class ResumeClickListener implements View.OnClickListener {

    final FreeRunActivity activity;

    ResumeClickListener(FreeRunActivity activity) {
        this.activity = activity;
    }

    /**
     * RequiresApi is only a lint annotation; it does not stop this method from running on older
     * Android versions.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onClick(View v) {
        activity.mapModelLayout.setVisibility(View.GONE);
        activity.panelModelLayout.setVisibility(View.VISIBLE);
        activity.gpsSignalComponent.dismissPopup();
        activity.mapModeShown = false;
        StatusBarUtils.setStatusBarDarkMode(activity.activity, true);
    }
}
