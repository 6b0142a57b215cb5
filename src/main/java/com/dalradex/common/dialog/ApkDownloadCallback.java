/*
 * Receives download events for the update APK of a VersionUpgradeDialog. Progress events update
 * the dialog's progress dialog, success hands the file to the install flow, and both success and
 * error close the progress dialog.
 */
package com.dalradex.common.dialog;

import android.util.Log;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

class ApkDownloadCallback extends dalradex.sdk.http.download.DownloadCallback {

    final VersionUpgradeDialog dialog;

    ApkDownloadCallback(VersionUpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(File file) {
        // apkFile must be set before installOrRequestPermission runs, because launchInstaller
        // reads it, either at once or after the permission round trip.
        dialog.apkFile = file;
        dialog.installOrRequestPermission(dialog.versionUpgrade.isForceUpdate());
        if (dialog.progressDialog != null) {
            dialog.progressDialog.dismiss();
        }
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("VersionUpgradeDialog", "onFailed  code:" + code + "   message:" + msg);
        if (dialog.progressDialog != null) {
            dialog.progressDialog.dismiss();
        }
    }

    @Override
    public void onProgress(long written, long total) {
        Log.e("VersionUpgradeDialog", "onFailed  hasWrite:" + written + "   totalLength:" + total);
        if (dialog.progressDialog != null) {
            // Divides written by total at two decimals with HALF_UP, then scales to a whole
            // percent: 2 of 3 bytes gives 0.67, so 67.
            int percent = BigDecimal.valueOf(written).divide(BigDecimal.valueOf(total), 2, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100L)).intValue();
            dialog.progressDialog.updateProgress(percent);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
