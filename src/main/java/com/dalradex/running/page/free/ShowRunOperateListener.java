package com.dalradex.running.page.free;

import android.animation.Animator;
import android.view.View;

/**
 * Shows the running controls as their grow-in starts. A cancel leaves the visibility as it is.
 */
class ShowRunOperateListener implements Animator.AnimatorListener {

    final FreeRunActivity activity;

    ShowRunOperateListener(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.runningOperateLayout.setVisibility(View.VISIBLE);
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
