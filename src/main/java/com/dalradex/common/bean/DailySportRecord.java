/*
 * Parcelable summary of sport records under a month label, with total time, total calorie and the
 * record list. The list is written with writeTypedList and rebuilt with SportRecord.CREATOR. Each
 * element must therefore be a SportRecord whose own parcel methods agree with each other.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 每天的跑步记录的包装类
 * 
 */
public class DailySportRecord implements Parcelable {

    /**
     * 月份
     */
    private String monthDate;

    /**
     * 总时长
     */
    private long totalTime;

    /**
     * 消耗
     */
    private long totalCalorie;

    private List<SportRecord> list;

    public List<SportRecord> getList() {
        return list;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public long getTotalCalorie() {
        return totalCalorie;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setList(List<SportRecord> list) {
        this.list = list;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public void setTotalCalorie(long totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.monthDate);
        dest.writeLong(this.totalTime);
        dest.writeLong(this.totalCalorie);
        // writeTypedList writes a length and then each element; a null list is written as -1 and
        // comes back null, not empty.
        dest.writeTypedList(this.list);
    }

    public DailySportRecord() {
    }

    /**
     * The field order here must match writeToParcel: a string, two longs, then the list.
     */
    protected DailySportRecord(Parcel in) {
        this.monthDate = in.readString();
        this.totalTime = in.readLong();
        this.totalCalorie = in.readLong();
        // createTypedArrayList yields a new ArrayList filled from the parcel.
        this.list = in.createTypedArrayList(SportRecord.CREATOR);
    }

    public static final Parcelable.Creator<DailySportRecord> CREATOR =
        new Parcelable.Creator<DailySportRecord>() {
            @Override
            public DailySportRecord createFromParcel(Parcel source) {
                return new DailySportRecord(source);
            }

            @Override
            public DailySportRecord[] newArray(int size) {
                return new DailySportRecord[size];
            }
        };
}
