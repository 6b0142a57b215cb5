/*
 * When a panel animation ends, shows pauseOperateLayout and then, unless that prompt was closed
 * before, shows one popup below resumeLayout. autoPausePopup is used when expanded is true, and
 * userPausePopup otherwise.
 */
package com.dalradex.running.page.sunshine_run;

import android.animation.Animator;
import android.view.View;

import app.util.DensityUtil;

class PanelAnimatorListener implements Animator.AnimatorListener {

    final SunshineRunActivity activity;
    final boolean expanded;

    PanelAnimatorListener(SunshineRunActivity activity, boolean expanded) {
        this.activity = activity;
        this.expanded = expanded;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.pauseOperateLayout.setVisibility(View.VISIBLE);
        if (expanded) {
            // autoPausePromptShown is set by FenceDetailDialogListener.onClose, and once it is set
            // this popup is not shown again here.
            if (activity.autoPausePromptShown) return;
            activity.autoPausePopup.updateRemainingText(activity.autoStopOffset);
            activity.autoPausePopup.showAsDropDown(activity.resumeLayout,
                    -DensityUtil.dp2px(56.0F), -DensityUtil.dp2px(182.0F));
        } else {
            // userPausePromptShown comes from SensitiveFenceDialogListener.onClose. Both popups
            // receive autoStopOffset, with anchor offsets of -56/-182 dp and -59/-125 dp.
            if (activity.userPausePromptShown) return;
            activity.userPausePopup.setPauseDuration(activity.autoStopOffset);
            activity.userPausePopup.showAsDropDown(activity.resumeLayout,
                    -DensityUtil.dp2px(59.0F), -DensityUtil.dp2px(125.0F));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
