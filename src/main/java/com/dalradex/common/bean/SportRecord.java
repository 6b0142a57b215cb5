/*
 * Describes one workout as a Parcelable: its type, steps, timing, pace, calories, cadence,
 * distances, an image reference, and the sunshine-run status and code. writeToParcel and the
 * protected Parcel constructor carry thirteen fields in one fixed order. SunshineRunningRecord
 * extends the class by appending its own field after these, so this class's layout must stay the
 * leading part of the subclass's.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一次跑步运动的记录
 */
public class SportRecord implements Parcelable {
    private int sportType;//运动类别，1-跑步，2-健走，3-骑行
    private int totalStep; //总步数，单位：步数
    private long startTime; //记录开始时间 unix 时间戳
    private long endTime; //记录结束时间
    private int pace;//平均配速，单位：秒每公里
    private long calorie; //卡路里，单位：千卡
    private int frequency; //步频，单位：次每分钟
    private int validDistance; //有效距离，单位：km
    private long duration; //跑步时间，单位：秒
    private long distance; //跑步里程，单位：米
    private String recordImgUrl;//记录图

    private int sunRunRecordStatus;//阳光体育跑步记录状态，同 SportState
    private String runRecordCode;//阳光跑记录标记

    public SportRecord() {
    }

    public long getCalorie() {
        return calorie;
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

    public int getFrequency() {
        return frequency;
    }

    public int getPace() {
        return pace;
    }

    public String getRecordImgUrl() {
        return recordImgUrl;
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

    public int getSunRunRecordStatus() {
        return sunRunRecordStatus;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public int getValidDistance() {
        return validDistance;
    }

    public void setCalorie(long calorie) {
        this.calorie = calorie;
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

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setRecordImgUrl(String recordImgUrl) {
        this.recordImgUrl = recordImgUrl;
    }

    public void setRunRecordCode(String runRecordCode) {
        this.runRecordCode = runRecordCode;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSunRunRecordStatus(int sunRunRecordStatus) {
        this.sunRunRecordStatus = sunRunRecordStatus;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setValidDistance(int validDistance) {
        this.validDistance = validDistance;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ints, longs and two strings in a set order. writeString accepts null for recordImgUrl
     * and runRecordCode and readString returns null for them, so missing text survives the round
     * trip. Subclasses call this first and then append their own data, so adding a field here also
     * moves where the subclass's data starts. The reading constructor must change in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sportType);
        dest.writeInt(this.totalStep);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.pace);
        dest.writeLong(this.calorie);
        dest.writeInt(this.frequency);
        dest.writeInt(this.validDistance);
        dest.writeLong(this.duration);
        dest.writeLong(this.distance);
        dest.writeString(this.recordImgUrl);
        dest.writeInt(this.sunRunRecordStatus);
        dest.writeString(this.runRecordCode);
    }

    /**
     * Protected rather than private so SunshineRunningRecord can call it with super(in) and carry
     * on reading from the Parcel position where this constructor stops.
     */
    protected SportRecord(Parcel in) {
        this.sportType = in.readInt();
        this.totalStep = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.pace = in.readInt();
        this.calorie = in.readLong();
        this.frequency = in.readInt();
        this.validDistance = in.readInt();
        this.duration = in.readLong();
        this.distance = in.readLong();
        this.recordImgUrl = in.readString();
        this.sunRunRecordStatus = in.readInt();
        this.runRecordCode = in.readString();
    }

    /**
     * Always builds a plain SportRecord, never a subclass. A SunshineRunningRecord therefore has
     * to be unparcelled through its own CREATOR, or its auditStatus would be left unread.
     */
    public static final Creator<SportRecord> CREATOR = new Creator<SportRecord>() {
        @Override
        public SportRecord createFromParcel(Parcel source) {
            return new SportRecord(source);
        }

        @Override
        public SportRecord[] newArray(int size) {
            return new SportRecord[size];
        }
    };
}
