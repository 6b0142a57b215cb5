/*
 * Runnable that starts the activity's runOperateShowAnimator; it is the counterpart of
 * PrimaryAnimatorStarter, which starts pauseOperateShowAnimator.
 */
package com.dalradex.running.page.sunshine_run;

class SecondaryAnimatorStarter implements Runnable {

    final SunshineRunActivity activity;

    SecondaryAnimatorStarter(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOperateShowAnimator.start();
    }
}
