/*
 * Posted by showLaunch5 at 500 ms; starts desc5Animator, the fade in and out of page 5.
 */
package com.dalradex.compat.page.launch;

class StartLaunch5AnimatorE implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch5AnimatorE(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void run() {
        launchActivity.desc5Animator.start();
    }
}
