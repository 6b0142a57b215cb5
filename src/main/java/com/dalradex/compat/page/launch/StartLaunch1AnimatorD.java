/*
 * Posted by showLaunch1 at 3000 ms; starts whatever desc4Animator holds when it runs.
 */
package com.dalradex.compat.page.launch;

class StartLaunch1AnimatorD implements Runnable {
    final LaunchActivity launchActivity;
    StartLaunch1AnimatorD(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc4Animator.start();
    }
}
