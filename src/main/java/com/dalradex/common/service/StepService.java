/*
 * Runs a bindable step-counting service that uses one available sensor and holds a partial wake
 * lock while it lives. On API 21 and above it registers, by preference, the step counter, the step
 * detector or an accelerometer pedometer. The chosen listener updates currentStep and calls
 * notifyStepChanged, which forwards the count to the StepListener a bound client set through
 * StepBinder. Clients also call pauseCounting and resumeCounting; the counter and accelerometer
 * paths turn steps taken while paused into pauseStep, which is subtracted from the count.
 */
package com.dalradex.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.util.Log;

import app.step.StepListener;
import app.step.detect.StepCounter;

public class StepService extends Service {
    private SensorEventListener stepCounterListener;
    private SensorEventListener stepDetectorListener;
    private StepCounter pedometerListener;

    private SensorManager sensorManager;
    private Sensor stepCounterSensor;
    private Sensor stepDetectorSensor;
    private Sensor accelerometerSensor;

    String TAG = "StepService";

    /**
     * These package-visible counters are updated directly by StepCounterListener and
     * StepDetectorListener.
     */
    int currentStep = 0;
    int startStep = 0;                  //开始记步时候的步数
    int totalStep = 0;                  //总的步数
    int pauseStep = 0;                  //记录　暂停　之后新走的步数

    public class StepBinder extends Binder {

        //返回Service对象
        public StepService getService(){
            return StepService.this;
        }
    }

    private StepBinder binder = new StepBinder();

    private WakeLock wakeLock; //锁屏唤醒

    //［第三种方式计步］
    public boolean paused = false;
    private int pausedTotalStep = 0;    //记录下暂停时的总步数
    private int offsetSteps = 0;

    public StepService() {
        // Both listeners are built here with a reference to this service, before onCreate decides
        // which one to register.
        stepCounterListener = new StepCounterListener(this);
        stepDetectorListener = new StepDetectorListener(this);
    }

    /**
     * 重置当前步数
     */
    private void resetCurrentStep(){
        currentStep = 0;
    }

    /**
     * 初始化各个传感器
     */
    private void initSensors(){
        if(sensorManager != null){
            sensorManager = null;
        }
        // 获取传感器管理器的实例
        sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        // On versions below API 21 no sensor listener is attached and the count never changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 注册传感器
            registerSensors();
        }
    }

    /**
     * 注销传感器
     */
    private void unregisterSensors(){
        // Uses the same priority as registerSensors, so it unregisters the listener chosen there;
        // pedometerListener is non-null only after the accelerometer path ran.
        if(sensorManager != null && stepCounterSensor != null){
            // 注销传感器监听
            sensorManager.unregisterListener(stepCounterListener);
        }else if(sensorManager != null && stepDetectorSensor != null){
            sensorManager.unregisterListener(stepDetectorListener);
        }else if(sensorManager != null && accelerometerSensor != null && pedometerListener != null){
            sensorManager.unregisterListener(pedometerListener.getDetector());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG,"onBind-------------");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG,"onCreate-------------");
        resetCurrentStep();
        // The partial wake lock is held for the service's whole lifetime and released in
        // onDestroy.
        acquireWakeLock(this);
        initSensors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG,"onDestroy-------------");
        currentStep = 0;
        if(wakeLock != null){
            if(wakeLock.isHeld()){
                wakeLock.release();
                Log.v(TAG, "释放锁");
            }
            wakeLock = null;
        }
        unregisterSensors();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG,"onStartCommand-------------");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return Service.START_STICKY;
        }
        // If the system recreates the service, onCreate runs again and counting restarts from
        // currentStep 0.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG,"onUnbind-------------");
        return super.onUnbind(intent);
    }


    // 计步传感器
    private void registerStepCounter() {
        sensorManager.registerListener(stepCounterListener,stepCounterSensor,SensorManager.SENSOR_DELAY_FASTEST);
    }

    // 计步检测器
    private void  registerStepDetector() {
        sensorManager.registerListener(stepDetectorListener,stepDetectorSensor,SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * 注册传感器监听事件，注册传感器
     */
    private void registerSensors(){
        // All three sensors are looked up but only the first available is registered, so a
        // non-null accelerometerSensor alone does not mean the accelerometer path is active.
        if(stepCounterSensor == null){
            stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        }
        if(stepDetectorSensor == null){
            stepDetectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        }
        if(accelerometerSensor == null){
            accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if(stepCounterSensor != null){
            registerStepCounter();
            Log.e(TAG,"手机支持计步传感器");
        }else if(stepDetectorSensor != null){
            Log.e(TAG,"手机支持计步检测器");
            registerStepDetector();
        }else if(accelerometerSensor != null){
            Log.e(TAG,"手机支持加速度传感器");
            registerAccelerometer();
        }else{
            Log.e(TAG,"手机不支持计步传感器");
        }
    }

    private void registerAccelerometer() {
            pedometerListener = new app.step.detect.StepCounter();
            pedometerListener.setStepCount(currentStep);

        boolean result = sensorManager.registerListener(pedometerListener.getDetector(),accelerometerSensor,SensorManager.SENSOR_DELAY_UI);
        pedometerListener.setListener(step -> {
            if(paused) return;

            // Subtracting pauseStep removes steps counted while paused; e.g. paused at 50 and
            // resumed at 70 gives pauseStep 20, so a callback of 71 yields 51.
            currentStep = step - pauseStep;
            Log.e(TAG,"加速度传感器"+ currentStep);
            notifyStepChanged(currentStep);
        });
        if (result) {
            Log.e(TAG,"加速度传感器可以使用");
        } else {
            Log.e(TAG,"加速度传感器无法使用");
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void pauseCounting() {
        paused = true;
        // Only the accelerometer path takes a snapshot here; the counter path measures paused
        // steps in StepCounterListener and the detector path drops them.
        if(accelerometerSensor != null && pedometerListener != null){
            pausedTotalStep = pedometerListener.getStepCount();
        }
    }

    public void resumeCounting() {
        paused = false;
        if(accelerometerSensor != null && pedometerListener != null){
            // Adds the steps counted between pause and resume; a resume without an earlier pause
            // subtracts the last stored pausedTotalStep, 0 at first.
            pauseStep += pedometerListener.getStepCount() - pausedTotalStep; // 暂停这段时间走的步数
        }
    }


    private StepListener stepListener;

    public void setStepListener(StepListener stepListener) {
        this.stepListener = stepListener;
    }

    //唤醒锁
    private synchronized WakeLock acquireWakeLock(Context context) {
        //先检查是否已经持有唤醒锁，如果有则先释放，然后重新获取
        if(wakeLock != null){
            if(wakeLock.isHeld()){
                wakeLock.release();
                Log.v(TAG,"释放锁");
            }
            wakeLock = null;
        }
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off; acquire() without a
            // timeout holds it until onDestroy or the next call here releases it.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    StepService.class.getName());
            if (wakeLock != null) {
                wakeLock.acquire();//将唤醒。另外如果直接release则释放锁
                Log.v(TAG,"得到了锁");
            }
        }
        return (wakeLock);
    }

    final void notifyStepChanged(final int step) {
        // Counts produced while no listener is set are neither delivered nor queued.
        if (stepListener != null) stepListener.onStep(step);
    }


}
