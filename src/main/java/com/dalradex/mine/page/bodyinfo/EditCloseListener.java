/*
 * Close-button handler that finishes the editor without saving, so nothing is sent to the
 * presenter.
 */
package com.dalradex.mine.page.bodyinfo;

import app.util.RxUtils;

class EditCloseListener implements RxUtils.ClickListener {
    final BodyInfoEditActivity activity;

    EditCloseListener(BodyInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
