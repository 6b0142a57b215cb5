package com.dalradex.running.page.sunshine_run;

import android.animation.Animator;
import android.view.View;

/**
 * Hides the running controls once their shrink-out ends. A cancel leaves the visibility as it is.
 */
class RunOperateHideListener implements Animator.AnimatorListener {

    final SunshineRunActivity activity;

    RunOperateHideListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.runOperateLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
