package com.dalradex.running.page.sunshine_run;

import android.animation.Animator;
import android.view.View;

/**
 * Shows the running controls again after a pause, as their grow-in starts. A cancel leaves the visibility as it is.
 */
class PauseShowListener implements Animator.AnimatorListener {

    final SunshineRunActivity activity;

    PauseShowListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.runOperateLayout.setVisibility(View.VISIBLE);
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
