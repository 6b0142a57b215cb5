/*
 * Full-screen pre-run countdown that shows shrinking numbers and then tells a
 * CountDownFinishListener that the countdown is over. initView builds the scale animator, preloads
 * the countdown sound and starts RxUtils.countdown with a CountDownTickListener. That listener
 * updates the label and posts the finish step through the shared main-thread handler. onDestroy
 * clears the listener and the handler's pending work, so a countdown that is torn down early never
 * reports completion.
 */
package com.dalradex.running.page;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorRes;
import android.support.v4.content.res.ResourcesCompat;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.dalradex.common.base.BaseFragment;

import app.util.RxUtils;
import app.util.SoundPoolManager;
import app.sport.running.CountDownFinishListener;
import app.sport.running.LayoutIds;
import app.sport.running.RawIds;
import app.res4.ViewIds;

public class RunCountDownFragment extends BaseFragment {
  /**
   * Set only by the factory methods, not stored in the arguments. It is nulled in onDestroy.
   */
  CountDownFinishListener finishListener;

  /**
   * Becomes true when CountDownFinishRunnable runs.
   */
  boolean finished = false;

  TextView timeText;
  Animator animator;
  private int backgroundColor;

  Handler handler;

  @Override protected int getLayoutId() {
    return LayoutIds.fragment_run_count_down;
  }

  @Override protected void initData() {
    handler = new Handler(Looper.getMainLooper());
  }

  @Override protected void initView() {
    // A value of 0 means no color argument was given, so the layout's own background is kept.
    // Otherwise the value is resolved as a color resource id.
    if (backgroundColor != 0) {
      getRootView().setBackgroundColor(ResourcesCompat.getColor(getResources(), backgroundColor, null));
    }

    timeText = (TextView) findView(ViewIds.tv_count_time);
    // Shrinks the label from full size to nothing over 1000 ms at a linear rate. The tick listener
    // restores the scale to 1 before each restart.
    PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f);
    PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
    animator = ObjectAnimator.ofPropertyValuesHolder(timeText, pvhY, pvhX);
    animator.setDuration(1000);
    animator.setInterpolator(new LinearInterpolator());

    SoundPoolManager.getInstance(activity).load(new int[]{RawIds.countdown});

    RxUtils.countdown(0, 1, 4, new CountDownTickListener(this));
  }

  /**
   * Removing the handler's messages cancels a finish step that is still pending, so the listener
   * is not called after destruction.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    SoundPoolManager.getInstance(activity).stop();
    finishListener = null;
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Stops the animation on the view that is being destroyed.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }
  }

  private void setFinishListener(CountDownFinishListener finishListener) {
    this.finishListener = finishListener;
  }

  public static RunCountDownFragment newInstance(CountDownFinishListener listener) {
    RunCountDownFragment fragment = new RunCountDownFragment();
    fragment.setFinishListener(listener);
    return fragment;
  }

  /**
   * The "background_coloro" key must match the one read in handleArguments.
   */
  public static RunCountDownFragment newInstance(CountDownFinishListener listener, @ColorRes int color) {
    RunCountDownFragment fragment = new RunCountDownFragment();
    fragment.setFinishListener(listener);
    Bundle bundle = new Bundle();
    bundle.putInt("background_coloro", color);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * getInt returns 0 when the key is absent, and 0 means no custom background.
   */
  @Override protected void handleArguments(Bundle bundle) {
    backgroundColor = bundle.getInt("background_coloro");
  }
}
