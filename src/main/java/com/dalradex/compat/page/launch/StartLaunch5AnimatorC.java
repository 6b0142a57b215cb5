/*
 * Posted by showLaunch5 at 3200 ms; starts the page-5 desc3 fade held by the activity.
 */
package com.dalradex.compat.page.launch;

class StartLaunch5AnimatorC implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch5AnimatorC(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc3Animator.start();
    }
}
