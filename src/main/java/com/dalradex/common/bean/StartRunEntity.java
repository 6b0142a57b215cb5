/*
 * Carries the reply to a successful sunshine-run start as a Parcelable: the record code for this
 * run and the list of target points to pass. The code travels as a string and the points as a
 * typed list rebuilt with TargetPoints.CREATOR, so a null code or list comes back as null.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 阳光跑启动成功返回的信息
 */
public class StartRunEntity implements Parcelable {
    private String runRecordCode;//跑步记录标记

    private List<TargetPoints> targetPoints;//目标点集合，如果lat或lng为0时，该点为虚拟点，这里除了开始点其它点都为可选点

    public StartRunEntity() {
    }

    public String getRunRecordCode() {
        return runRecordCode;
    }

    public List<TargetPoints> getTargetPoints() {
        return targetPoints;
    }

    public void setRunRecordCode(String runRecordCode) {
        this.runRecordCode = runRecordCode;
    }

    public void setTargetPoints(List<TargetPoints> targetPoints) {
        this.targetPoints = targetPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList stores each TargetPoints without its class name. Reading therefore needs
     * TargetPoints.CREATOR, as the constructor below uses, and the elements must stay exactly that
     * type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.runRecordCode);
        dest.writeTypedList(this.targetPoints);
    }

    protected StartRunEntity(Parcel in) {
        this.runRecordCode = in.readString();
        this.targetPoints = in.createTypedArrayList(TargetPoints.CREATOR);
    }

    public static final Creator<StartRunEntity> CREATOR = new Creator<StartRunEntity>() {
        @Override
        public StartRunEntity createFromParcel(Parcel source) {
            return new StartRunEntity(source);
        }

        @Override
        public StartRunEntity[] newArray(int size) {
            return new StartRunEntity[size];
        }
    };
}
