/*
 * Error end of the screenshot pipeline, run on the main thread. It prints the error, dismisses
 * dialogs and calls onAuthFailed, as a null screenshot does.
 */
package com.dalradex.running.page.sunshine_run;

import rx.functions.Action1;

class ThumbnailErrorConsumer implements Action1<Throwable> {

    final MapScreenShotListener host;

    ThumbnailErrorConsumer(MapScreenShotListener host) {
        this.host = host;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
        host.activity.dismissDialogs();
        host.activity.onAuthFailed();
    }
}
