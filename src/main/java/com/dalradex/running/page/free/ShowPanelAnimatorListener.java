/*
 * Animator listener that shows the pause controls once the animation ends. Unless hasLocationFix
 * is set, it also shows the pause popup with the auto-stop offset.
 */
package com.dalradex.running.page.free;

import android.animation.Animator;
import android.view.View;

import app.util.DensityUtil;

class ShowPanelAnimatorListener implements Animator.AnimatorListener {

    final FreeRunActivity activity;

    ShowPanelAnimatorListener(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.pauseOperateLayout.setVisibility(View.VISIBLE);
        // 显示popup
        if (!activity.hasLocationFix) {
            activity.pausePopup.setPauseDuration(activity.autoStopOffset);
            // showAsDropDown places the popup below resumeLayout's bottom-left corner. These
            // offsets then move it 49 dp left and 145 dp up, converted to pixels by
            // DensityUtil.dp.
            activity.pausePopup.showAsDropDown(activity.resumeLayout, -DensityUtil.dp(49), -DensityUtil.dp(145));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
