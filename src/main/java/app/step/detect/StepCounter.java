/*
 * Counts steps by registering itself as the listener of the StepDetector it creates. Each
 * detection adds one and pushes the new total to an optional StepCountListener. setStepCount
 * overwrites the total and notifies the listener at once. The detector only produces detections
 * once it is fed accelerometer events by whoever obtains it through getDetector.
 */
package app.step.detect;

public class StepCounter implements StepDetectListener {

    /**
     * 步数统计
     */
    private int stepCount = 0;

    private StepCountListener listener;

    private long lastStepMillis = 0;
    private long lastCheckMillis = 0;

    private StepDetector detector;

    public StepCounter() {
        detector = new StepDetector();
        detector.setListener(this);
    }

    /**
     * 检测步行
     */
    @Override
    public void onStepDetected() {
        stepCount++;
        notifyListener();
    }

    public int getStepCount() {
        return stepCount;
    }

    public StepDetector getDetector() {
        return detector;
    }

    /**
     * 步数统计监听
     */
    public void notifyListener() {
        if (listener != null) {
            listener.onStepCount(stepCount);
        }
    }

    /**
     * 步数统计设置
     */
    public void setListener(StepCountListener listener) {
        this.listener = listener;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        this.lastStepMillis = 0;
        this.lastCheckMillis = 0;
        notifyListener();
    }
}
