/*
 * Turns accelerometer readings into step events. Each reading becomes a vector magnitude, and
 * isPeak tracks rising and falling runs to record peaks and valleys. processMagnitude counts a
 * step when a peak comes at least 250 ms after the last counted one and stands above its valley by
 * the current threshold. The threshold adapts to recent peak-to-valley swings through a four-entry
 * sliding window. All state lives in fields, so readings have to arrive from one stream in order.
 */
package app.step.detect;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class StepDetector implements SensorEventListener {

    private StepDetectListener listener;

    float[] values = new float[3];

    //位移向量加速度峰值判断
    final int valueNum = 4;
    float[] tempValue = new float[valueNum];
    int tempCount = 0;

    float mLastValues = 0f;
    boolean upOrDown = false;

    int StepTemp1 = 0;
    int mPeakCount = 0;
    boolean bigOrsmall = false;

    float g_peak = 0F;
    float g_current = 0F;
    long StepLastTime = 0L;
    long StepTimestamp = 0L;
    long StepCurrentTime1 = 0L;
    // 动态阈值
    float g_threshold = 2F;

    //加速度
    float acc;


    public StepDetector() {
    }

    public void setListener(StepDetectListener listener) {
        this.listener = listener;
    }

    /**
     * Divides the window's sum by 4, the window size, and maps that average to a threshold band.
     * Swings of 8, 9, 7 and 8 average 8 and give 4.3, while any average below 3 gives 1.3.
     */
    public float AvgTwoThrehold(float[] array, int upstep) {
        float time = 0;
        for (int i = 0; i < upstep; i++) {
            time = time + array[i];
        }
        time = time / 4;
        float limit;
        //Judge the way of walking
        if (time >= 8) {
            limit = 4.3F;
        } else if (time >= 7 && time < 8) {
            limit = 3.3F;
        } else if (time >= 4 && time < 7) {
            limit = 2.3F;
        } else if (time >= 3 && time < 4) {
            limit = 2.0F;
        } else {
            limit = 1.3F;
        }
        return limit;
    }

    /**
     * The first four swings are only stored, and the current threshold is returned unchanged.
     * After that, the threshold is computed from the full window before the oldest entry is
     * shifted out and the new swing appended, so each new swing first counts on the following
     * call.
     */
    public float AddArrayValueJudge(float newValue) {

        float tempLimit = g_threshold;
        if (tempCount < valueNum) {
            tempValue[tempCount] = newValue;
            tempCount++;
        } else {
            tempLimit = AvgTwoThrehold(tempValue, valueNum);
            for (int i = 1; i < valueNum; i++) {
                tempValue[i - 1] = tempValue[i];
            }
            tempValue[valueNum - 1] = newValue;
        }

        return tempLimit;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        for (int i = 0; i < 3; i++) {
            values[i] = event.values[i];
        }
        // Takes the magnitude across all three axes, so a device at rest reading (0, 0, 9.8) gives
        // 9.8 whichever way it is held.
        processMagnitude(acc = (float) Math.sqrt(values[0] * values[0]
                + values[1] * values[1] + values[2] * values[2]));


    }

    /**
     * 加速传感器信号处理，检测步行
     */
    public void processMagnitude(float magnitue) {

        // Zero marks that there is no previous sample yet, so the first reading only primes the
        // comparison. The listener is called without a null check, so it has to be set before
        // readings arrive.
        if (mLastValues == 0) {
            mLastValues = magnitue;
        } else {
            if (isPeak(magnitue, mLastValues)) {
                StepLastTime = StepTimestamp;
                StepCurrentTime1 = System.currentTimeMillis();
                if (StepCurrentTime1 - StepLastTime >= 250) {
                    if ((g_peak - g_current) >= g_threshold) {
                        StepTimestamp = StepCurrentTime1;
                        // 步数加一
                        listener.onStepDetected();
                    }
                }
                // Separately from the counting test, any swing of at least 1.3 with the same 250
                // ms spacing feeds the adaptive window. Swings just under the current threshold
                // can therefore still reshape it.
                if ((StepCurrentTime1 - StepLastTime >= 250) && (g_peak - g_current) >= 1.3F) {
                    StepTimestamp = StepCurrentTime1;
                    g_threshold = AddArrayValueJudge(g_peak - g_current);
                }
            }
        }
        mLastValues = magnitue;

    }

    /**
     * Reports a peak when the signal turns from rising to falling, either after a rise of at least
     * two samples or from a value of 20 or more, and stores that turning value in g_peak. A turn
     * from falling to rising stores the valley in g_current. For example, 9.8, 10.5, 11.2, 10.9
     * rises twice, so on 10.9 the peak 11.2 is reported.
     */
    public boolean isPeak(final float newValue, final float oldValue) {
        bigOrsmall = upOrDown;
        if (newValue >= oldValue) {
            upOrDown = true;
            StepTemp1++;
        } else {
            mPeakCount = StepTemp1;
            StepTemp1 = 0;
            upOrDown = false;
        }
        if (!upOrDown && bigOrsmall && (mPeakCount >= 2 || oldValue >= 20)) {
            g_peak = oldValue;
            return true;
        } else if (!bigOrsmall && upOrDown){
            g_current = oldValue;
            return false;
        } else {
            return false;
        }
    }
}
