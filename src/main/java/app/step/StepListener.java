/*
 * Callback contract that hands a step count to its receiver through onStep.
 */
package app.step;

public interface StepListener {

    void onStep(int count);
}
