/*
 * Animator update callback that sets a ShrinkScrollView's thumb x to each animated value and
 * redraws it. Unlike ShrinkScrollAnimListener, it never changes the enabled flag.
 */
package com.dalradex.common.widget;

import android.animation.ValueAnimator;

class ShrinkScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final ShrinkScrollView view;

	ShrinkScrollUpdateListener(ShrinkScrollView view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		view.thumbX = (int) animation.getAnimatedValue();
		view.invalidate();
	}
}
