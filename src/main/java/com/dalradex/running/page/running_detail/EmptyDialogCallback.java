/*
 * Choice callback for the over-limit dialog; its onChoice runs nothing, so pressing the dialog's
 * button triggers no further code in the activity.
 */
package com.dalradex.running.page.running_detail;

import app.util.Dialogs;

class EmptyDialogCallback implements Dialogs.ChoiceCallback {

    final RunningDetailActivity activity;

    EmptyDialogCallback(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice() {

    }
}
