/*
 * Animator lifecycle callback for a ShrinkScrollView that acts only when an animation ends. It
 * calls the view's listener, if one is set, through onFinish, and then resets the thumb x to the
 * thumb radius.
 */
package com.dalradex.common.widget;

import android.animation.Animator;

class ShrinkScrollEndListener implements Animator.AnimatorListener {

	final ShrinkScrollView view;

	ShrinkScrollEndListener(ShrinkScrollView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (view.listener != null) {
			view.listener.onFinish();
		}
		// The reset comes after the listener call, so onFinish still sees the thumb at its end
		// position.
		view.thumbX = view.thumbRadius;
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
