/*
 * Posted by showLaunch5 at 4200 ms; starts the page-5 desc4 fade held by the activity.
 */
package com.dalradex.compat.page.launch;

class StartLaunch5AnimatorD implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch5AnimatorD(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc4Animator.start();
    }
}
