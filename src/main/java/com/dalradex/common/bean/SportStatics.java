/*
 * Holds a person's overall exercise totals as a Parcelable: calories, best pace, total time,
 * check-in days and total distance. The five fields are written and read back in the same order,
 * alternating long and int, so both methods must change together.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人运动统计
 */
public class SportStatics implements Parcelable {
    private long totalCalorie;//总卡路里，单位：千卡
    private int bestPace;//最好的配速，单位：秒每公里
    private long totalDuration;//总时长，单位：秒
    private int checkDays;//打卡天数
    private long totalDistance;//总里程，单位：米

    /**
     * Every total starts at zero until a setter or the Parcel constructor fills it.
     */
    public SportStatics() {
    }

    public int getBestPace() {
        return bestPace;
    }

    public int getCheckDays() {
        return checkDays;
    }

    public long getTotalCalorie() {
        return totalCalorie;
    }

    public long getTotalDistance() {
        return totalDistance;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setBestPace(int bestPace) {
        this.bestPace = bestPace;
    }

    public void setCheckDays(int checkDays) {
        this.checkDays = checkDays;
    }

    public void setTotalCalorie(long totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalDistance(long totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is long, int, long, int, long; any mismatch with the constructor below scrambles
     * every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.totalCalorie);
        dest.writeInt(this.bestPace);
        dest.writeLong(this.totalDuration);
        dest.writeInt(this.checkDays);
        dest.writeLong(this.totalDistance);
    }

    /**
     * Called from CREATOR, which Android looks up when reading a SportStatics from a Parcel.
     */
    protected SportStatics(Parcel in) {
        this.totalCalorie = in.readLong();
        this.bestPace = in.readInt();
        this.totalDuration = in.readLong();
        this.checkDays = in.readInt();
        this.totalDistance = in.readLong();
    }

    public static final Creator<SportStatics> CREATOR = new Creator<SportStatics>() {
        @Override
        public SportStatics createFromParcel(Parcel source) {
            return new SportStatics(source);
        }

        @Override
        public SportStatics[] newArray(int size) {
            return new SportStatics[size];
        }
    };
}
