/*
 * Save-button handler: passes the editor's current weight and height to the presenter, but only
 * after a ruler scroll has set hasChanged.
 */
package com.dalradex.mine.page.bodyinfo;

import app.util.RxUtils;

class ConfirmClickListener implements RxUtils.ClickListener {
    final BodyInfoEditActivity activity;

    ConfirmClickListener(BodyInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.hasChanged) {
            activity.presenter.saveBodyInfo(activity.weight, activity.height);
        }
    }
}
