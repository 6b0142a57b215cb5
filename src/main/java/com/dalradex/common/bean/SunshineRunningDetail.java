/*
 * Summarises a user's sunshine-run progress as a Parcelable: distance done, completed and
 * remaining check-ins, whether check-ins count, this week's daily sign-ins, the school's rule and
 * the school code. It nests other parcelables in two ways. The weekly list is a typed list rebuilt
 * with DailySignIn.CREATOR, and the SchoolRule goes through writeParcelable, which lets
 * readParcelable find SchoolRule.CREATOR by class. The seven fields must be read in the order they
 * are written.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SunshineRunningDetail implements Parcelable {
    private long doneDistance;//已跑距离，单位：米，为0则用户未设置学校信息
    private int doneTargetTimes;//已完成打卡次数
    private int weekRemainTimes;//本周剩余可打卡次数
    private boolean validStatus;//打卡是否有效
    private List<DailySignIn> weekClockIn;

    /**
     * 学校阳光跑规则
     */
    private SchoolRule schoolDemandRule;

    /**
     * 学校标记
     */
    private String schoolCode;

    public SunshineRunningDetail() {
    }

    public long getDoneDistance() {
        return doneDistance;
    }

    public int getDoneTargetTimes() {
        return doneTargetTimes;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public SchoolRule getSchoolDemandRule() {
        return schoolDemandRule;
    }

    public List<DailySignIn> getWeekClockIn() {
        return weekClockIn;
    }

    public int getWeekRemainTimes() {
        return weekRemainTimes;
    }

    public boolean isValidStatus() {
        return validStatus;
    }

    public void setDoneDistance(long doneDistance) {
        this.doneDistance = doneDistance;
    }

    public void setDoneTargetTimes(int doneTargetTimes) {
        this.doneTargetTimes = doneTargetTimes;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setSchoolDemandRule(SchoolRule schoolDemandRule) {
        this.schoolDemandRule = schoolDemandRule;
    }

    public void setValidStatus(boolean validStatus) {
        this.validStatus = validStatus;
    }

    public void setWeekClockIn(List<DailySignIn> weekClockIn) {
        this.weekClockIn = weekClockIn;
    }

    public void setWeekRemainTimes(int weekRemainTimes) {
        this.weekRemainTimes = weekRemainTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * validStatus goes out as a single byte, 1 for true and 0 for false, and the constructor reads
     * any nonzero byte as true. The rule is written with the flags the caller passed. A null rule
     * or null list is encoded so that it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.doneDistance);
        dest.writeInt(this.doneTargetTimes);
        dest.writeInt(this.weekRemainTimes);
        dest.writeByte(this.validStatus ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.weekClockIn);
        dest.writeParcelable(this.schoolDemandRule, flags);
        dest.writeString(this.schoolCode);
    }

    /**
     * readParcelable is given SchoolRule's class loader so it can resolve the class that
     * writeParcelable recorded; the result is null if a null rule was written.
     */
    protected SunshineRunningDetail(Parcel in) {
        this.doneDistance = in.readLong();
        this.doneTargetTimes = in.readInt();
        this.weekRemainTimes = in.readInt();
        this.validStatus = in.readByte() != 0;
        this.weekClockIn = in.createTypedArrayList(DailySignIn.CREATOR);
        this.schoolDemandRule = in.readParcelable(SchoolRule.class.getClassLoader());
        this.schoolCode = in.readString();
    }

    public static final Creator<SunshineRunningDetail> CREATOR = new Creator<SunshineRunningDetail>() {
        @Override
        public SunshineRunningDetail createFromParcel(Parcel source) {
            return new SunshineRunningDetail(source);
        }

        @Override
        public SunshineRunningDetail[] newArray(int size) {
            return new SunshineRunningDetail[size];
        }
    };
}
