/*
 * Runnable wrapper that starts the activity's showPauseAnimator when run.
 */
package com.dalradex.running.page.free;

class StartAnimationRunnable implements Runnable {

    final FreeRunActivity activity;

    StartAnimationRunnable(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showPauseAnimator.start();
    }
}
