/*
 * Posted by showLaunch3 at 1500 ms; starts the page-3 desc4 fade held by the activity.
 */
package com.dalradex.compat.page.launch;

class StartLaunch3AnimatorD implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch3AnimatorD(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc4Animator.start();
    }
}
