/*
 * Adds an audit status to a SportRecord for sunshine runs. Its Parcel form is the parent's
 * thirteen fields followed by one int, so writeToParcel calls super first and the constructor
 * calls super(in) first; swapping either order would misread every value. It has its own CREATOR
 * so that unparcelling yields this subclass rather than a plain SportRecord.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阳光体育跑步记录
 */
public class SunshineRunningRecord extends SportRecord {
    private int auditStatus;//审核状态，1-待审核，2-已通过，3-未通过

    public SunshineRunningRecord() {
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.auditStatus);
    }

    protected SunshineRunningRecord(Parcel in) {
        super(in);
        this.auditStatus = in.readInt();
    }

    public static final Creator<SunshineRunningRecord> CREATOR = new Creator<SunshineRunningRecord>() {
        @Override
        public SunshineRunningRecord createFromParcel(Parcel source) {
            return new SunshineRunningRecord(source);
        }

        @Override
        public SunshineRunningRecord[] newArray(int size) {
            return new SunshineRunningRecord[size];
        }
    };
}
