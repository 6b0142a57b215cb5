/*
 * Animator update callback that copies each animated value into a RoundProgressBar's progress. The
 * animator must produce Integer values, because the value is cast to int.
 */
package com.dalradex.common.widget;

import android.animation.ValueAnimator;

class RoundProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final RoundProgressBar bar;
	RoundProgressUpdateListener(RoundProgressBar bar) {
		this.bar = bar;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int progress = (int) animation.getAnimatedValue();
		bar.setProgress(progress);
	}
}
