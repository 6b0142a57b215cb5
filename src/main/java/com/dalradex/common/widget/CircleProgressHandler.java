/*
 * Steps the progress button's animations on this handler's thread, one small step per message,
 * each posted 1 ms apart. Message 0 grows sweepAngle to a full circle, then sends message 1
 * through progressHandler. Message 1 shrinks it back to zero. Messages 2 and 3 move offset up to
 * maxOffset or down to zero. Each case sets a done flag on the button and calls invalidate so the
 * new value is drawn.
 */
package com.dalradex.common.widget;

import android.os.Handler;
import android.os.Message;

/**
 * 圆形进度按钮的动画 Handler
 */
class CircleProgressHandler extends Handler {
    final CircleProgressButton progressButton;

    CircleProgressHandler(CircleProgressButton progressButton) {
        this.progressButton = progressButton;
    }

    @Override
    public void handleMessage(Message msg) {
        // Each case reschedules its own message until its end condition holds, so a loop continues
        // only while no other code removes those messages.
        switch (msg.what) {
            case 0:// 旋转
                // The sweep only ends on an exact match with 360. Starting from 0 with angleStep
                // 5, it ends after 72 steps.
                progressButton.sweepFilled = progressButton.sweepAngle == 360;
                if (!progressButton.sweepFilled) {
                    progressButton.sweepAngle += progressButton.angleStep;
                    progressButton.invalidate();
                    sendEmptyMessageDelayed(0, 1);
                } else {
                    // 旋转动画结束
                    if (progressButton.progressListener != null) {
                        progressButton.progressListener.onComplete();
                    }
                    progressButton.progressHandler.sendEmptyMessage(1);
                }
                break;
            case 1:
                progressButton.sweepCleared = progressButton.sweepAngle == 0;
                if (!progressButton.sweepCleared) {
                    progressButton.sweepAngle -= progressButton.angleStep;
                    progressButton.invalidate();
                    sendEmptyMessageDelayed(1, 1);
                } else {
                    if (progressButton.progressListener != null) {
                        progressButton.progressListener.onReset();
                    }
                    // Drops any extra pending clear messages so a second shrink loop cannot keep
                    // running after onReset.
                    removeMessages(1);
                }
                break;
            case 2:
                // The offset moves by 0.5 per message, so from 0 to a maxOffset of 10 takes 20
                // messages, then expandFinished becomes true.
                progressButton.expandFinished = progressButton.maxOffset - progressButton.offset <= 0;
                if (!progressButton.expandFinished) {
                    progressButton.offset += 0.5;
                    progressButton.invalidate();
                    sendEmptyMessageDelayed(2, 1);
                } else {
                    removeMessages(2);
                }
                break;
            case 3:
                // Shrinking stops once offset reaches 0 or below, so from 10 it also takes 20
                // steps.
                progressButton.shrinkFinished = progressButton.offset <= 0;
                if (!progressButton.shrinkFinished) {
                    progressButton.offset -= 0.5;
                    progressButton.invalidate();
                    sendEmptyMessageDelayed(3, 1);
                } else {
                    removeMessages(3);
                }
                break;
        }
    }
}
