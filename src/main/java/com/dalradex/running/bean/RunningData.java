/*
 * Collects the live state of one sport session: the raw and filtered location tracks, the running
 * totals, the session times and the latest location. It is not Parcelable, so it stays within the
 * process. The two path lists start out null and are created on the first add call, while setters
 * can replace them outright. Getters return the stored lists themselves, so changes a caller makes
 * to them show up here.
 */
package com.dalradex.running.bean;

import com.dalradex.common.bean.TargetPoints;

import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.List;

public class RunningData {
    //原始坐标
    private List<HCJLatLng> originPathList;
    //过滤坐标
    private List<HCJLatLng> filterPathList;
    //运动状态，"0-开始运动，1-运动中，2-暂停，3-结束运动"
    private int status;
    //用时(s)
    private long duration;
    //配速(s/km)
    private int pace;
    //总步数
    private int totalStep;
    //频率(步/min)
    private int frequency;
    //距离
    private long distance;
    //热量
    private long calorie;
    //运动开始时间
    private long startTime;
    //流水号
    private String runRecordCode;
    //最后更新的地理位置
    private HCJLatLng currentLocation;
    //距离上次的步数
    private int lastRecordStep;
    //活动目标点
    private List<TargetPoints> targetPointsList;
    //运动结束时间
    private long endTime;
    //运动过程中的暂停时间
    private long pauseDuratin;

    //标记位：暂停运动后是否开始检测实时配速
    private boolean startCheckPace;

    private int sportType;

    /**
     * The no-arg constructor leaves every number at zero, status at 0, the flag false, and the
     * lists and location null.
     */
    public RunningData() {
    }

    /**
     * Creates the list on first use, so getFilterPathList returns null until a point has been
     * added or a list has been set.
     */
    public void addFilterPoint(HCJLatLng point) {
        if (filterPathList == null) {
            filterPathList = new ArrayList<>();
        }
        filterPathList.add(point);
    }

    /**
     * Uses the same lazy creation as the filtered path; points are appended in call order and
     * duplicates are kept.
     */
    public void addOriginPoint(HCJLatLng point) {
        if (originPathList == null) {
            originPathList = new ArrayList<>();
        }
        originPathList.add(point);
    }

    public long getCalorie() {
        return calorie;
    }

    public HCJLatLng getCurrentLocation() {
        return currentLocation;
    }

    public long getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<HCJLatLng> getFilterPathList() {
        return filterPathList;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getLastRecordStep() {
        return lastRecordStep;
    }

    public List<HCJLatLng> getOriginPathList() {
        return originPathList;
    }

    public int getPace() {
        return pace;
    }

    public long getPauseDuratin() {
        return pauseDuratin;
    }

    public String getRunRecordCode() {
        return runRecordCode;
    }

    public int getSportType() {
        return sportType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public List<TargetPoints> getTargetPointsList() {
        return targetPointsList;
    }

    public int getTotalStep() {
        return totalStep;
    }

    /**
     * Adds to the stored pause total instead of replacing it; for example, pauses of 3000 and 2000
     * leave pauseDuratin at 5000 when it started at 0, while setPauseDuratin overwrites the total.
     */
    public void increasePauseDuration(long timeInterval) {
        pauseDuratin += timeInterval;
    }

    public boolean isStartCheckPace() {
        return startCheckPace;
    }

    public void setCalorie(long calorie) {
        this.calorie = calorie;
    }

    public void setCurrentLocation(HCJLatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Replaces the list reference; later addFilterPoint calls append to the list passed here, and
     * passing null makes the next add start a fresh list.
     */
    public void setFilterPathList(List<HCJLatLng> filterPathList) {
        this.filterPathList = filterPathList;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * The value is only stored here; no method of this class reads it.
     */
    public void setLastRecordStep(int lastRecordStep) {
        this.lastRecordStep = lastRecordStep;
    }

    /**
     * Works like setFilterPathList for the raw path, including the null case.
     */
    public void setOriginPathList(List<HCJLatLng> originPathList) {
        this.originPathList = originPathList;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setPauseDuratin(long pauseDuratin) {
        this.pauseDuratin = pauseDuratin;
    }

    public void setRunRecordCode(String runRecordCode) {
        this.runRecordCode = runRecordCode;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartCheckPace(boolean startCheckPace) {
        this.startCheckPace = startCheckPace;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetPointsList(List<TargetPoints> targetPointsList) {
        this.targetPointsList = targetPointsList;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }
}
