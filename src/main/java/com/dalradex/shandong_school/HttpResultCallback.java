/*
 * Listener handed to the encrypting interceptor in the application's HTTP setup. Its request-error
 * and response-error hooks have empty bodies, so those errors get no handling here.
 */
package com.dalradex.shandong_school;

import okhttp3.Request;
import okhttp3.Response;

import dalradex.sdk.http.crypto.EncryptListener;

class HttpResultCallback implements EncryptListener {

    HttpResultCallback(ShandongApplication application) {
        this.application = application;
    }

    final ShandongApplication application;

    @Override
    public void onRequestError(Request request, int errorCode, Exception e) {
    }

    @Override
    public void onResponseError(Response response, int errorCode, Exception e) {
    }
}
