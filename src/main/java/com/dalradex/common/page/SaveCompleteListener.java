/*
 * Click handler for the save button of RunningShareActivity. It shows the saved-succeed toast and
 * finishes the share screen, and unlike the share callbacks it leaves the screenshot file in
 * place.
 */
package com.dalradex.common.page;

import android.widget.Toast;

import app.resources.StringIds;
import app.util.RxUtils;

class SaveCompleteListener implements RxUtils.ClickListener {

    final RunningShareActivity activity;

    SaveCompleteListener(RunningShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        Toast.makeText(activity.activity, activity.activity.getString(StringIds.saved_succeed), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
