/*
 * Receives the result of sharing the screenshot to WX_MOMENT for RunningShareActivity. Each of the
 * three outcomes deletes the screenshot file, shows a toast naming the outcome and finishes the
 * share screen, so one attempt ends the screen.
 */
package com.dalradex.common.page;

import android.support.annotation.Nullable;
import android.widget.Toast;

import app.resources.StringIds;
import app.share.ShareListener;
import app.share.SharePlatform;
import app.util.BitmapFileSaver;

class MomentShareCallback implements ShareListener {

    final MomentShareClickListener listener;

    MomentShareCallback(MomentShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(SharePlatform platform) {
        // The path is reached through the click listener that created this callback, which holds
        // the share screen.
        BitmapFileSaver.deleteFile(listener.activity.screenshotPath);
        Toast.makeText(listener.activity.activity, listener.activity.activity.getString(StringIds.share_succeed), Toast.LENGTH_SHORT).show();
        listener.activity.finish();
    }

    @Override
    public void onCancel(@Nullable SharePlatform platform) {
        BitmapFileSaver.deleteFile(listener.activity.screenshotPath);
        Toast.makeText(listener.activity.activity, listener.activity.activity.getString(StringIds.share_canceled), Toast.LENGTH_SHORT).show();
        listener.activity.finish();
    }

    @Override
    public void onError(SharePlatform platform, int statusCode, String errorMessage) {
        BitmapFileSaver.deleteFile(listener.activity.screenshotPath);
        // statusCode and errorMessage are not used, so the user sees only the generic failure
        // text.
        Toast.makeText(listener.activity.activity, listener.activity.activity.getString(StringIds.share_failed), Toast.LENGTH_SHORT).show();
        listener.activity.finish();
    }
}
