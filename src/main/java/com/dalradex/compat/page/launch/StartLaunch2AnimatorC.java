/*
 * Posted by showLaunch2 at 500 ms; starts the page-2 desc3 fade held by the activity.
 */
package com.dalradex.compat.page.launch;

class StartLaunch2AnimatorC implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch2AnimatorC(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc3Animator.start();
    }
}
