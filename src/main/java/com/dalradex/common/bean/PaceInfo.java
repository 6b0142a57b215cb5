/*
 * Parcelable value for one pace entry: a pace, a time, a percentage, a kilometre index and two
 * flags. The four numbers go into the parcel first, then each flag as one byte, and the Parcel
 * constructor reads them back in that order.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配速信息
 * 
 */
public class PaceInfo implements Parcelable {

    /**
     * 配速
     */
    private long pace;

    /**
     * 时间
     */
    private long time;

    /**
     * 百分比
     */
    private int percents;

    /**
     * 公里序号
     */
    private int kilometerNo;

    /**
     * 是否是快配速
     */
    private boolean isFasePace;

    /**
     * 是否小于1公里
     */
    private boolean lessThanKilo = true;

    /**
     * A new instance has lessThanKilo true and every other field 0 or false.
     */
    public PaceInfo() {
    }

    public int getKilometerNo() {
        return kilometerNo;
    }

    public long getPace() {
        return pace;
    }

    public int getPercents() {
        return percents;
    }

    public long getTime() {
        return time;
    }

    public boolean isFasePace() {
        return isFasePace;
    }

    public boolean isLessThanKilo() {
        return lessThanKilo;
    }

    public void setFasePace(boolean isFasePace) {
        this.isFasePace = isFasePace;
    }

    public void setKilometerNo(int kilometerNo) {
        this.kilometerNo = kilometerNo;
    }

    public void setLessThanKilo(boolean lessThanKilo) {
        this.lessThanKilo = lessThanKilo;
    }

    public void setPace(long pace) {
        this.pace = pace;
    }

    public void setPercents(int percents) {
        this.percents = percents;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.pace);
        dest.writeLong(this.time);
        dest.writeInt(this.percents);
        dest.writeInt(this.kilometerNo);
        dest.writeByte(this.isFasePace ? (byte) 1 : (byte) 0);
        // Both flags are written as 1 or 0, isFasePace before lessThanKilo.
        dest.writeByte(this.lessThanKilo ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads two longs, two ints, then two bytes; swapping any of these reads would misalign the
     * rest.
     */
    protected PaceInfo(Parcel in) {
        this.pace = in.readLong();
        this.time = in.readLong();
        this.percents = in.readInt();
        this.kilometerNo = in.readInt();
        this.isFasePace = in.readByte() != 0;
        // The sent value replaces the true default here, so a false set before sending stays false
        // after reading.
        this.lessThanKilo = in.readByte() != 0;
    }

    /**
     * Parcel uses this CREATOR to rebuild PaceInfo objects.
     */
    public static final Parcelable.Creator<PaceInfo> CREATOR = new Parcelable.Creator<PaceInfo>() {
        @Override
        public PaceInfo createFromParcel(Parcel source) {
            return new PaceInfo(source);
        }

        @Override
        public PaceInfo[] newArray(int size) {
            return new PaceInfo[size];
        }
    };
}
