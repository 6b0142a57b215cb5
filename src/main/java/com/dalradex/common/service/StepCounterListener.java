/*
 * Turns cumulative step-counter sensor readings into the session's current step count kept in
 * StepService. The first reading sets startStep, readings while paused are folded into pauseStep,
 * and other readings recompute currentStep and notify the listener.
 */
package com.dalradex.common.service;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

class StepCounterListener implements SensorEventListener {


    final StepService stepService;

    StepCounterListener(final StepService stepService) {
        this.stepService = stepService;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Log.e(stepService.TAG,"计步传感器------onSensorChanged");
        // startStep 0 marks an unset baseline, so the first event's reading becomes the baseline.
        if (stepService.startStep == 0) {
            stepService.startStep = (int) event.values[0];
        }
        final int lastTotalStep = stepService.totalStep;  // 上一次的总步数
        stepService.totalStep = (int) event.values[0];      // 从系统启动到现在的总步数
        Log.e(stepService.TAG,"lastTotalStep:"+lastTotalStep+"    totalStep:"+stepService.totalStep);
        if(stepService.paused){
            // lastTotalStep 0 means no earlier reading, so nothing is added to pauseStep on the
            // first event.
            if(lastTotalStep != 0 && stepService.totalStep > lastTotalStep){
                // Each event that raised the total while paused adds its increase to pauseStep.
                stepService.pauseStep += stepService.totalStep - lastTotalStep; // 暂停时间段
            }
            return; // 暂停的时候不更新当前步数
        }
        if (stepService.startStep != 0) {
            // Example: startStep 1000, paused across readings 1050, 1060 and 1070 (pauseStep 20),
            // then a reading of 1080 gives 1080 - 1000 - 20 = 60.
            stepService.currentStep = (int) (event.values[0] - stepService.startStep) - stepService.pauseStep;
        }
        stepService.notifyStepChanged(stepService.currentStep);
        Log.e(stepService.TAG,"CURRENT_STEP:"+stepService.currentStep+"    START_STEP:"+stepService.startStep+"    pauseStep:"+stepService.pauseStep);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 传感器精度变化
    }
}
