/*
 * Animator update callback that moves a ShrinkScrollView's thumb to each animated x and redraws
 * it. It sets the view's enabled flag once the thumb is less than 10 pixels past its minimum x.
 */
package com.dalradex.common.widget;

import android.animation.ValueAnimator;

class ShrinkScrollAnimListener implements ValueAnimator.AnimatorUpdateListener {

	final ShrinkScrollView view;

	ShrinkScrollAnimListener(ShrinkScrollView view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		view.thumbX = (int) animation.getAnimatedValue();
		if (view.thumbX - view.thumbMinX < 10) {
			view.enabled = true;
		}
		view.invalidate();
	}
}
