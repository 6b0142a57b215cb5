package com.dalradex.compat.page.launch;

import android.animation.Animator;
import android.view.View;

/**
 * Makes page 1's desc3Text visible as its fade-in starts; end and cancel leave it as it is.
 */
class Launch1Desc3Listener implements Animator.AnimatorListener {

    final LaunchActivity launchActivity;
    Launch1Desc3Listener(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        launchActivity.desc3Text.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
