/*
 * Runnable that starts the activity's pauseOperateShowAnimator, so the start can be posted or
 * delayed like any Runnable.
 */
package com.dalradex.running.page.sunshine_run;

class PrimaryAnimatorStarter implements Runnable {

    final SunshineRunActivity activity;

    PrimaryAnimatorStarter(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pauseOperateShowAnimator.start();
    }
}
