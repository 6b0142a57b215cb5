/*
 * Disables the launch screen's discover button while its press-scale animation runs, and enables
 * it again when that animation ends or is cancelled.
 */
package com.dalradex.compat.page.launch;

import android.animation.Animator;

class ButtonEnabledListener implements Animator.AnimatorListener {

    final LaunchActivity launchActivity;
    ButtonEnabledListener(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Turned off for the 500 ms bounce that each next-page tap starts.
        launchActivity.discoverImage.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        launchActivity.discoverImage.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        launchActivity.discoverImage.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
