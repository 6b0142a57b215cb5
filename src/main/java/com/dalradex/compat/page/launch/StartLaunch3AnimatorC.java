/*
 * Posted by showLaunch3 at 500 ms; starts the page-3 desc3 fade held by the activity.
 */
package com.dalradex.compat.page.launch;

class StartLaunch3AnimatorC implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch3AnimatorC(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc3Animator.start();
    }
}
