/*
 * Counts one step per step-detector event into StepService.currentStep and notifies the listener,
 * ignoring events while paused.
 */
package com.dalradex.common.service;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

class StepDetectorListener implements SensorEventListener {

    final StepService stepService;

    StepDetectorListener(final StepService stepService) {
        this.stepService = stepService;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Steps detected while paused are dropped outright, not added to pauseStep.
        if(stepService.paused) return;

        stepService.currentStep++;   //每次递增一次步数
        Log.e(stepService.TAG,"单次计步传感器 :" + stepService.currentStep);
        stepService.notifyStepChanged(stepService.currentStep);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 传感器精度变化
    }
}
