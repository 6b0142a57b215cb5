/*
 * Error handler for the screenshot pipeline. It prints the stack trace, dismisses dialogs and
 * resets loading with the listener's shouldSave flag, the same cleanup as a null screenshot.
 */
package com.dalradex.running.page.free;

import rx.functions.Action1;

class ThumbErrorConsumer implements Action1<Throwable> {

    final MapScreenShotListener owner;

    ThumbErrorConsumer(MapScreenShotListener owner) {
        this.owner = owner;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
        owner.activity.dismissDialogs();
        owner.activity.setLoading(owner.shouldSave);
    }
}
