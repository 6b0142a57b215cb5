/*
 * A single method with no arguments, so implementers receive no countdown state.
 */
package app.sport.running;

/**
 * 开跑倒计时结束的回调 (RunCountDownFragment)
 */
public interface CountDownFinishListener {

    void onCountDownFinish();
}
