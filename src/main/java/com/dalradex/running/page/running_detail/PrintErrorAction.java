/*
 * Rx error handler built with a ScreenShotListener; it only prints the throwable's stack trace and
 * gives the user no feedback.
 */
package com.dalradex.running.page.running_detail;

import rx.functions.Action1;

class PrintErrorAction implements Action1<Throwable> {

    final ScreenShotListener task;

    PrintErrorAction(ScreenShotListener task) {
        this.task = task;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }
}
