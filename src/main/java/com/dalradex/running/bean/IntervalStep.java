/*
 * Pairs a time value with a step count and parcels them as a long followed by an int; the Parcel
 * constructor reads them back in that order through CREATOR.
 */
package com.dalradex.running.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IntervalStep implements Parcelable {
    //距离运动开始时间
    private long time;
    //用时内步数
    private int step;

    public IntervalStep() {
    }

    public int getStep() {
        return step;
    }

    public long getTime() {
        return time;
    }

    public void setStep(int step) {
        this.step = step;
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
        dest.writeLong(this.time);
        // The step goes in as an int after the long time; reading it as a long or out of order
        // would misalign every later read from the same Parcel.
        dest.writeInt(this.step);
    }

    public IntervalStep(long time, int step) {
        this.time = time;
        this.step = step;
    }

    protected IntervalStep(Parcel in) {
        this.time = in.readLong();
        this.step = in.readInt();
    }

    public static final Parcelable.Creator<IntervalStep> CREATOR = new Parcelable.Creator<IntervalStep>() {
        @Override
        public IntervalStep createFromParcel(Parcel source) {
            return new IntervalStep(source);
        }

        @Override
        public IntervalStep[] newArray(int size) {
            return new IntervalStep[size];
        }
    };
}
