/*
 * Parcelable grouping of SportRecord items under a month label, with total time and total calorie,
 * laid out field for field like DailySportRecord. writeToParcel and the Parcel constructor must
 * keep the same order: monthDate, totalTime, totalCalorie, list.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 按日期
 * 
 */
public class DailySunshineRecord implements Parcelable {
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
        // The list goes last as a typed list; a null list round-trips as null, and an empty one as
        // empty.
        dest.writeTypedList(this.list);
    }

    /**
     * Leaves monthDate and list null and both totals at 0.
     */
    public DailySunshineRecord() {
    }

    protected DailySunshineRecord(Parcel in) {
        this.monthDate = in.readString();
        this.totalTime = in.readLong();
        this.totalCalorie = in.readLong();
        // Each element is rebuilt with SportRecord.CREATOR, so after reading the list holds only
        // SportRecord items.
        this.list = in.createTypedArrayList(SportRecord.CREATOR);
    }

    /**
     * Parcel looks up this public static CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<DailySunshineRecord> CREATOR =
        new Parcelable.Creator<DailySunshineRecord>() {
            @Override
            public DailySunshineRecord createFromParcel(Parcel source) {
                return new DailySunshineRecord(source);
            }

            @Override
            public DailySunshineRecord[] newArray(int size) {
                return new DailySunshineRecord[size];
            }
        };
}
