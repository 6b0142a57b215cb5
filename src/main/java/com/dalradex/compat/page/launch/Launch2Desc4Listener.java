package com.dalradex.compat.page.launch;

import android.animation.Animator;
import android.view.View;

/**
 * Makes page 2's desc4Layout visible as its fade-in starts; end and cancel leave it as it is.
 */
class Launch2Desc4Listener implements Animator.AnimatorListener {

    final LaunchActivity launchActivity;
    Launch2Desc4Listener(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        launchActivity.desc4Layout.setVisibility(View.VISIBLE);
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
