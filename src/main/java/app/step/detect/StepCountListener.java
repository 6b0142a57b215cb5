package app.step.detect;

/**
 * Receives the running total after every increment and after setStepCount.
 */
public interface StepCountListener {

    /**
     * called when step count changed
     */
    void onStepCount(int count);
}
