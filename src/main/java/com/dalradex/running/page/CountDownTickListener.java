/*
 * Drives RunCountDownFragment's label from RxUtils countdown ticks. Each tick resets the label and
 * restarts the shrink animation. The finish event schedules CountDownFinishRunnable one second
 * later on the fragment's handler.
 */
package com.dalradex.running.page;

import app.util.RxUtils;

class CountDownTickListener implements RxUtils.CountdownListener {
  final RunCountDownFragment fragment;

  CountDownTickListener(RunCountDownFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onTick(long time) {
    if (fragment.animator.isRunning()) {
      fragment.animator.cancel();
    }
    // The label is 3 - time: time 0 shows "3", time 2 shows "1", and time 3 or later shows "GO".
    long tick = 4 - time - 1;
    if (tick > 0) {
      fragment.timeText.setText(String.valueOf(tick));
    } else {
      fragment.timeText.setText("GO");
    }
    fragment.timeText.setScaleX(1.0f);
    fragment.timeText.setScaleY(1.0f);
    fragment.animator.start();
  }

  @Override public void onFinish() {
    if (fragment.finishListener != null) {
      fragment.handler.postDelayed(new CountDownFinishRunnable(this), 1000);
    }
  }
}
