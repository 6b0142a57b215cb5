/*
 * Runnable wrapper that starts the activity's showRunOperateAnimator when run.
 */
package com.dalradex.running.page.free;

class StartTimerRunnable implements Runnable {

    final FreeRunActivity activity;

    StartTimerRunnable(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showRunOperateAnimator.start();
    }
}
