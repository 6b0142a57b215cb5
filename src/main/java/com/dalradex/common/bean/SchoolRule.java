/*
 * Holds one school's limits for sunshine runs and carries them between Android components as a
 * Parcelable. The limits cover per-run distance range, weekly and daily check-in counts, overall
 * distance and run totals, pace and step-frequency ranges, and how many required and optional
 * points must be reached. Values come in through the setters or the Parcel constructor and go out
 * through the getters. They are stored exactly as given with no range checks, so a min can exceed
 * its max if the source sends it that way. writeToParcel and the Parcel constructor must move the
 * fifteen fields in the same order and with the same types.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阳光跑规则
 */
public class SchoolRule implements Parcelable {
    // 单次跑步距离最小值
    private long singleMinDistance;
    // 单次跑步距离最大值
    private long singleMaxDistance;

    // 每周打卡按最小次数
    private int weekMinTimes;
    // 每周打卡最大次数
    private int weekMaxTimes;
    //每天打卡最大次数
    private int dayMaxTimes;
    // 总跑步距离
    private long totalDistance;
    // 总跑步次数
    private int totalTimes;
    // 最小配速
    private long minPace;
    // 最大配速
    private long maxPace;
    // 强制点总数
    private int requiredPointCounts;
    // 可选点总数
    private int optionalPointCounts;
    // 可选点最低打卡数
    private int optionalPointGoalCounts;
    // 跑步点总数
    private int totalGoalCounts;
    // 最小步频
    private int minFrequency;
    // 最大步频
    private int maxFrequency;

    /**
     * Leaves every field at zero until the setters run, so a rule built this way reads as all
     * limits zero.
     */
    public SchoolRule() {

    }

    public int getDayMaxTimes() {
        return dayMaxTimes;
    }

    public int getMaxFrequency() {
        return maxFrequency;
    }

    public long getMaxPace() {
        return maxPace;
    }

    public int getMinFrequency() {
        return minFrequency;
    }

    /**
     * Both pace bounds are longs, while SportRecord keeps its pace as an int, so comparing a
     * record against these bounds widens the record's value.
     */
    public long getMinPace() {
        return minPace;
    }

    public int getOptionalPointCounts() {
        return optionalPointCounts;
    }

    public int getOptionalPointGoalCounts() {
        return optionalPointGoalCounts;
    }

    public int getRequiredPointCounts() {
        return requiredPointCounts;
    }

    public long getSingleMaxDistance() {
        return singleMaxDistance;
    }

    public long getSingleMinDistance() {
        return singleMinDistance;
    }

    public long getTotalDistance() {
        return totalDistance;
    }

    public int getTotalGoalCounts() {
        return totalGoalCounts;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public int getWeekMaxTimes() {
        return weekMaxTimes;
    }

    public int getWeekMinTimes() {
        return weekMinTimes;
    }

    public void setDayMaxTimes(int dayMaxTimes) {
        this.dayMaxTimes = dayMaxTimes;
    }

    public void setMaxFrequency(int maxFrequency) {
        this.maxFrequency = maxFrequency;
    }

    public void setMaxPace(long maxPace) {
        this.maxPace = maxPace;
    }

    public void setMinFrequency(int minFrequency) {
        this.minFrequency = minFrequency;
    }

    public void setMinPace(long minPace) {
        this.minPace = minPace;
    }

    public void setOptionalPointCounts(int optionalPointCounts) {
        this.optionalPointCounts = optionalPointCounts;
    }

    public void setOptionalPointGoalCounts(int optionalPointGoalCounts) {
        this.optionalPointGoalCounts = optionalPointGoalCounts;
    }

    public void setRequiredPointCounts(int requiredPointCounts) {
        this.requiredPointCounts = requiredPointCounts;
    }

    public void setSingleMaxDistance(long singleMaxDistance) {
        this.singleMaxDistance = singleMaxDistance;
    }

    public void setSingleMinDistance(long singleMinDistance) {
        this.singleMinDistance = singleMinDistance;
    }

    public void setTotalDistance(long totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalGoalCounts(int totalGoalCounts) {
        this.totalGoalCounts = totalGoalCounts;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setWeekMaxTimes(int weekMaxTimes) {
        this.weekMaxTimes = weekMaxTimes;
    }

    public void setWeekMinTimes(int weekMinTimes) {
        this.weekMinTimes = weekMinTimes;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as an eight-byte long or a four-byte int in a fixed sequence. The reading
     * constructor consumes them in the same sequence, so a change in order or width must be made
     * in both places. For example, writing weekMinTimes here as a long while it is still read as
     * an int would make weekMaxTimes and every field after it read misaligned bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.singleMinDistance);
        dest.writeLong(this.singleMaxDistance);
        dest.writeInt(this.weekMinTimes);
        dest.writeInt(this.weekMaxTimes);
        dest.writeInt(this.dayMaxTimes);
        dest.writeLong(this.totalDistance);
        dest.writeInt(this.totalTimes);
        dest.writeLong(this.minPace);
        dest.writeLong(this.maxPace);
        dest.writeInt(this.requiredPointCounts);
        dest.writeInt(this.optionalPointCounts);
        dest.writeInt(this.optionalPointGoalCounts);
        dest.writeInt(this.totalGoalCounts);
        dest.writeInt(this.minFrequency);
        dest.writeInt(this.maxFrequency);
    }

    /**
     * Rebuilds a rule from a Parcel produced by writeToParcel, reading long, long, int, int, int,
     * long, int, long, long and then six ints; it is reached through CREATOR.
     */
    protected SchoolRule(Parcel in) {
        this.singleMinDistance = in.readLong();
        this.singleMaxDistance = in.readLong();
        this.weekMinTimes = in.readInt();
        this.weekMaxTimes = in.readInt();
        this.dayMaxTimes = in.readInt();
        this.totalDistance = in.readLong();
        this.totalTimes = in.readInt();
        this.minPace = in.readLong();
        this.maxPace = in.readLong();
        this.requiredPointCounts = in.readInt();
        this.optionalPointCounts = in.readInt();
        this.optionalPointGoalCounts = in.readInt();
        this.totalGoalCounts = in.readInt();
        this.minFrequency = in.readInt();
        this.maxFrequency = in.readInt();
    }

    /**
     * Android uses this to recreate SchoolRule objects from a Parcel, for instance when
     * SunshineRunningDetail reads its rule through readParcelable.
     */
    public static final Creator<SchoolRule> CREATOR = new Creator<SchoolRule>() {
        @Override
        public SchoolRule createFromParcel(Parcel source) {
            return new SchoolRule(source);
        }

        // Allocates an array of the requested length with every slot null, for the framework to
        // fill when unparcelling arrays of rules.
        @Override
        public SchoolRule[] newArray(int size) {
            return new SchoolRule[size];
        }
    };
}
