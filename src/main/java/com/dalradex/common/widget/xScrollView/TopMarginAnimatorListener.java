/*
 * Applies each int frame of a ValueAnimator as the top margin of an XScrollViewWithRecycler's top
 * layout, so an animator built elsewhere can slide that layout.
 */
package com.dalradex.common.widget.xScrollView;

import android.animation.ValueAnimator;

class TopMarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  final XScrollViewWithRecycler recycler;

  TopMarginAnimatorListener(XScrollViewWithRecycler recycler) {
    this.recycler = recycler;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs an int-valued animator, such as one from ValueAnimator.ofInt.
    int value = (int)animation.getAnimatedValue();
    recycler.setTopLayoutTopMargin(value);
  }
}
