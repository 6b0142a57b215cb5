/*
 * Pairs a time value with the distance covered in it and parcels both as two longs, time first;
 * the Parcel constructor, used by CREATOR, must read them in the same order.
 */
package com.dalradex.running.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IntervalPace implements Parcelable {
    //持续时间
    private long time;
    //用时内距离
    private long distance;

    public IntervalPace() {
    }

    public long getDistance() {
        return distance;
    }

    public long getTime() {
        return time;
    }

    public void setDistance(long distance) {
        this.distance = distance;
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
        // Both fields are longs, so a swapped write or read order would not fail; it would
        // silently exchange time and distance on the receiving side.
        dest.writeLong(this.time);
        dest.writeLong(this.distance);
    }

    /**
     * Fills both fields at once, whereas the no-arg constructor leaves them at zero until the
     * setters run.
     */
    public IntervalPace(long time, long distance) {
        this.time = time;
        this.distance = distance;
    }

    protected IntervalPace(Parcel in) {
        this.time = in.readLong();
        this.distance = in.readLong();
    }

    public static final Parcelable.Creator<IntervalPace> CREATOR = new Parcelable.Creator<IntervalPace>() {
        @Override
        public IntervalPace createFromParcel(Parcel source) {
            return new IntervalPace(source);
        }

        @Override
        public IntervalPace[] newArray(int size) {
            return new IntervalPace[size];
        }
    };
}
