/*
 * Stores the time of the last received update and the step total saved with it; both start at zero
 * and change only through the setters.
 */
package com.dalradex.running.bean;

//子线程上次计算的数据记录
public class SubStepRecord {
    //上次接受到的更新的时间
    private long lastRecordTime;
    //保存的总步数
    private int lastRecordStep;

    public int getLastRecordStep() {
        return lastRecordStep;
    }

    public long getLastRecordTime() {
        return lastRecordTime;
    }

    public void setLastRecordStep(int lastRecordStep) {
        this.lastRecordStep = lastRecordStep;
    }

    public void setLastRecordTime(long lastRecordTime) {
        this.lastRecordTime = lastRecordTime;
    }
}
