/*
 * Result callback for the HTTP client that shows each non-empty error string as a short toast on
 * the application context.
 */
package com.dalradex.shandong_school;

import android.text.TextUtils;
import android.widget.Toast;

import dalradex.sdk.http.callback2.ResultCallback;

class ToastErrorHandler implements ResultCallback {

    ToastErrorHandler(ShandongApplication application) {
        this.application = application;
    }

    final ShandongApplication application;

    @Override
    public void onResult(String errorStr) {
        // Null or empty strings produce no toast.
        if (!TextUtils.isEmpty(errorStr)) {
            Toast.makeText(application.getApplicationContext(), errorStr, Toast.LENGTH_SHORT).show();
        }
    }
}
