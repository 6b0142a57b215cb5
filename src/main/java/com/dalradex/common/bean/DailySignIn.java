/*
 * Parcelable pair of a timestamp and a checked flag, one for each sign-in entry.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 每日打卡实体
 * 
 */
public class DailySignIn implements Parcelable {

    /**
     * 对应的时间戳
     */
    private long timestamp;

    /**
     * 是否打卡
     */
    private boolean checked;

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        // The flag travels as a byte: 1 for true and 0 for false.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Defaults to timestamp 0 and unchecked.
     */
    public DailySignIn() {
    }

    /**
     * Must read the long before the byte, mirroring writeToParcel.
     */
    protected DailySignIn(Parcel in) {
        this.timestamp = in.readLong();
        // Any non-zero byte reads as true, which matches the 1 written above.
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DailySignIn> CREATOR =
        new Parcelable.Creator<DailySignIn>() {
            @Override
            public DailySignIn createFromParcel(Parcel source) {
                return new DailySignIn(source);
            }

            @Override
            public DailySignIn[] newArray(int size) {
                return new DailySignIn[size];
            }
        };
}
