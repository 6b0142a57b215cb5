package com.dalradex.shandong_school;

import g.K;
import g.P;

import dalradex.sdk.http.crypto.EncryptListener;

/**
 * Both callbacks are empty, so encryption errors are ignored here.
 */
class HttpResultCallback implements EncryptListener {

    HttpResultCallback(ShandongApplication application) {
        this.application = application;
    }

    final ShandongApplication application;

    @Override
    public void onRequestError(K request, int errorCode, Exception e) {
    }

    @Override
    public void onResponseError(P response, int errorCode, Exception e) {
    }
}
