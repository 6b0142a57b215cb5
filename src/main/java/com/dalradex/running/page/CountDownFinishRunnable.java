/*
 * Delayed end-of-countdown step: marks the owning fragment as finished, then notifies its
 * CountDownFinishListener.
 */
package com.dalradex.running.page;

class CountDownFinishRunnable implements Runnable {
  final CountDownTickListener listener;

  CountDownFinishRunnable(CountDownTickListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    listener.fragment.finished = true;
    listener.fragment.finishListener.onCountDownFinish();
  }
}
