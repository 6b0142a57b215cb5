/*
 * Stores four values kept from the previous calculation pass: how many passes have run, the total
 * distance and time at the last pass, and the last distance sent onward. All start at zero and
 * change only through the setters.
 */
package com.dalradex.running.bean;

//子线程上次计算的数据记录
public class SubDistanceRecord {
    //已计算的次数
    private int calTimes;
    //上一次计算的总距离
    private long lastCalDistance;
    //上一次计算的时间
    private long lastCalPaceTime;
    //最近一次上传到主线程的总距离；如果已上传的距离未变，不再上传数据
    private long lastUploadDistance;

    public int getCalTimes() {
        return calTimes;
    }

    public long getLastCalDistance() {
        return lastCalDistance;
    }

    public long getLastCalPaceTime() {
        return lastCalPaceTime;
    }

    public long getLastUploadDistance() {
        return lastUploadDistance;
    }

    public void setCalTimes(int calTimes) {
        this.calTimes = calTimes;
    }

    public void setLastCalDistance(long lastCalDistance) {
        this.lastCalDistance = lastCalDistance;
    }

    public void setLastCalPaceTime(long lastCalPaceTime) {
        this.lastCalPaceTime = lastCalPaceTime;
    }

    public void setLastUploadDistance(long lastUploadDistance) {
        this.lastUploadDistance = lastUploadDistance;
    }
}
