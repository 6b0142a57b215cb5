/*
 * Parcelable pair of an int type code and a text detail describing an invalid reason.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 无效原因
 * 
 */
public class InvalidReason implements Parcelable {
    /**
     * 无效类型
     */
    private int invalidType;

    /**
     * 无效描述
     */
    private String invalidDetail;

    public String getInvalidDetail() {
        return invalidDetail;
    }

    public int getInvalidType() {
        return invalidType;
    }

    public void setInvalidDetail(String invalidDetail) {
        this.invalidDetail = invalidDetail;
    }

    public void setInvalidType(int invalidType) {
        this.invalidType = invalidType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the string second, and the Parcel constructor reads them in that
        // order.
        dest.writeInt(this.invalidType);
        dest.writeString(this.invalidDetail);
    }

    /**
     * invalidType defaults to 0 and invalidDetail to null.
     */
    public InvalidReason() {
    }

    protected InvalidReason(Parcel in) {
        this.invalidType = in.readInt();
        // invalidDetail may be null; readString returns null when null was written.
        this.invalidDetail = in.readString();
    }

    /**
     * Parcel rebuilds instances through this CREATOR.
     */
    public static final Parcelable.Creator<InvalidReason> CREATOR =
        new Parcelable.Creator<InvalidReason>() {
            @Override
            public InvalidReason createFromParcel(Parcel source) {
                return new InvalidReason(source);
            }

            @Override
            public InvalidReason[] newArray(int size) {
                return new InvalidReason[size];
            }
        };
}
