/*
 * Posted by showLaunch1 at 1000 ms; starts the activity's current desc2Animator.
 */
package com.dalradex.compat.page.launch;

class StartLaunch1AnimatorB implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch1AnimatorB(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void run() {
        launchActivity.desc2Animator.start();
    }
}
