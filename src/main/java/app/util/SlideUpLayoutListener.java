/*
 * Slides a view up into place once layout has given it bounds. On the first global layout, it
 * animates the view's y from its bottom edge to its top edge over 300 ms with deceleration.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

final class SlideUpLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View anchorView;
    final View rootView;

    SlideUpLayoutListener(View anchorView, View rootView) {
        this.anchorView = anchorView;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(
                        anchorView,
                        "y",
                        anchorView.getBottom(),
                        anchorView.getTop())
                .setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        // Unregisters from the root view's observer, where BottomListDialog.show added it. Without
        // this, every later layout pass would restart the slide.
        rootView
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
    }
}
