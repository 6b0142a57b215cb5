/*
 * Posted by showLaunch1 at 500 ms; starts the activity's current desc1Animator.
 */
package com.dalradex.compat.page.launch;

class StartLaunch1AnimatorA implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch1AnimatorA(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void run() {
        launchActivity.desc1Animator.start();
    }
}
