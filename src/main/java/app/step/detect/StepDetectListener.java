package app.step.detect;

/**
 * Called once for each step StepDetector accepts, on the thread delivering sensor events.
 */
public interface StepDetectListener {

    /**
     * called when a step detected
     */
    void onStepDetected();
}
