/*
 * Posted by showLaunch2 at 1500 ms; starts the page-2 desc4 fade held by the activity.
 */
package com.dalradex.compat.page.launch;

class StartLaunch2AnimatorD implements Runnable {

    final LaunchActivity launchActivity;
    StartLaunch2AnimatorD(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc4Animator.start();
    }
}
