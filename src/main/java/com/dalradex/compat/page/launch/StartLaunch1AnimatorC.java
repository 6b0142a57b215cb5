/*
 * Posted by showLaunch1 at 2500 ms; starts whatever desc3Animator holds when it runs.
 */
package com.dalradex.compat.page.launch;

class StartLaunch1AnimatorC implements Runnable {
    final LaunchActivity launchActivity;
    StartLaunch1AnimatorC(LaunchActivity activity){
        launchActivity = activity;
    }
    @Override
    public void run() {
        launchActivity.desc3Animator.start();
    }
}
