/*
 * Represents one target point of a sunshine run: its coordinates and type, whether and when the
 * runner passed it, and whether a sensitive geofence has been added for it. It is Parcelable, and
 * compareTo ranks points by pass time so a list can be sorted into passing order.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阳光跑的目标点
 */
public class TargetPoints implements Parcelable, Comparable<TargetPoints> {
    //进入围栏需要的参数
    private double lng;//经度
    private double lat;//纬度
    private int type;//点类别，1-考勤点，2-考勤点中的强制点

    //是否经过
    private boolean passStatus;//false-未经过，true-经过
    private long passTime;//对应点经过时间的时间戳

    private boolean isSensitiveFenceAdded;//添加了敏感电子围栏吗？false—未添加敏感电子围栏，true—已添加敏感电子围栏

    public TargetPoints() {

    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getPassTime() {
        return passTime;
    }

    public int getType() {
        return type;
    }

    public boolean isPassStatus() {
        return passStatus;
    }

    public boolean isSensitiveFenceAdded() {
        return isSensitiveFenceAdded;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPassStatus(boolean passStatus) {
        this.passStatus = passStatus;
    }

    public void setPassTime(long passTime) {
        this.passTime = passTime;
    }

    public void setSensitiveFenceAdded(boolean sensitiveFenceAdded) {
        isSensitiveFenceAdded = sensitiveFenceAdded;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes lat before lng even though lng is declared first; only the match with the
     * constructor's read order matters. Both booleans go out as bytes, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeInt(this.type);
        dest.writeByte(this.passStatus ? (byte) 1 : (byte) 0);
        dest.writeLong(this.passTime);
        dest.writeByte(this.isSensitiveFenceAdded ? (byte) 1 : (byte) 0);
    }

    protected TargetPoints(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.type = in.readInt();
        this.passStatus = in.readByte() != 0;
        this.passTime = in.readLong();
        this.isSensitiveFenceAdded = in.readByte() != 0;
    }

    public static final Creator<TargetPoints> CREATOR = new Creator<TargetPoints>() {
        @Override
        public TargetPoints createFromParcel(Parcel source) {
            return new TargetPoints(source);
        }

        @Override
        public TargetPoints[] newArray(int size) {
            return new TargetPoints[size];
        }
    };

    /**
     * Compares passTime with explicit greater-than and less-than tests rather than subtracting,
     * because a long difference cast to int could overflow and flip the sign. For example,
     * passTime 100 against 200 returns -1, so the 100 point sorts first, and equal times return 0.
     * A point whose passTime was never set holds 0, so it sorts ahead of any passed point with a
     * positive timestamp.
     */
    @Override
    public int compareTo(TargetPoints o) {
        if (this.passTime > o.passTime) {
            return 1;
        } else if (this.passTime < o.passTime) {
            return -1;
        } else {
            return 0;
        }
    }
}
