/*
 * Dialog factory given to the HTTP client: for a live activity it builds a loading dialog, shows
 * it at once and returns it.
 */
package com.dalradex.shandong_school;

import android.app.Activity;
import android.app.Dialog;

import app.util.Dialogs;

import dalradex.sdk.http.callback2.DialogFactory;

class ProgressDialogProvider extends DialogFactory {

    ProgressDialogProvider(ShandongApplication application) {
        this.application = application;
    }

    final ShandongApplication application;

    @Override
    public Dialog createDialog(Activity activity) {
        // A null or finishing activity gets no dialog and yields null, so nothing is shown on a
        // window that is going away.
        if (activity != null && !activity.isFinishing()) {
            Dialog progressDialog = Dialogs.createLoadingDialog(activity);
            // Taps outside the dialog leave it open.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            return progressDialog;
        }
        return null;
    }
}
