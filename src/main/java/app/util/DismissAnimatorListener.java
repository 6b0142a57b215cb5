package app.util;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

/**
 * Removes the bottom list panel from the window once its slide-out ends, and lets the next panel
 * take clicks again.
 */
class DismissAnimatorListener implements Animator.AnimatorListener {

    final WindowManager windowManager;
    final View rootView;

    DismissAnimatorListener(WindowManager windowManager, View rootView) {
        this.windowManager = windowManager;
        this.rootView = rootView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The panel may already be gone with its activity's window.
        if (rootView.isAttachedToWindow()) {
            windowManager.removeView(rootView);
        }
        BottomListDialog.dismissing = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
