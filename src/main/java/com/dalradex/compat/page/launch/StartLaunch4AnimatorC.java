/*
 * Posted by showLaunch4 at 500 ms; starts the page-4 desc3 fade held by the activity.
 */
package com.dalradex.compat.page.launch;

class StartLaunch4AnimatorC implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch4AnimatorC(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc3Animator.start();
    }
}
