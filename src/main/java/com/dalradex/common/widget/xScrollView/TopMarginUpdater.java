/*
 * Feeds each animated integer into setScrollViewTopMargin, so the flow list's top margin follows
 * the animation frame by frame.
 */
package com.dalradex.common.widget.xScrollView;

import android.animation.ValueAnimator;

class TopMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    final XScrollViewWithNested scrollView;

    TopMarginUpdater(XScrollViewWithNested scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast relies on an int animator, such as one built with ValueAnimator.ofInt.
        int value = (int) animation.getAnimatedValue();
        scrollView.setScrollViewTopMargin(value);
    }
}
