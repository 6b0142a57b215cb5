/*
 * Shows the page-5 desc5 text when its fade animator starts and sets it to GONE when the animator
 * ends, so after fading in and back out it takes no space in the layout.
 */
package com.dalradex.compat.page.launch;

import android.animation.Animator;
import android.view.View;

class TextVisibilityListener implements Animator.AnimatorListener {

    final LaunchActivity launchActivity;
    TextVisibilityListener(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        launchActivity.desc5Text.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel also reaches onAnimationEnd, so cancelling this fade hides the text too.
        launchActivity.desc5Text.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
