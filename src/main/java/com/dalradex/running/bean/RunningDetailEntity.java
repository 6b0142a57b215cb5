/*
 * Extends a sport record with the detail series held for one session: track points, step and pace
 * series with their sampling intervals, target points, and audit and invalid-reason data.
 * Parceling is layered. writeToParcel lets SportRecord write its fields first and then appends
 * this class's nine values. The protected constructor calls super(in) before reading the same nine
 * in the same order, so both halves line up in one Parcel.
 */
package com.dalradex.running.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalradex.common.bean.InvalidReason;
import com.dalradex.common.bean.PaceInfo;
import com.dalradex.common.bean.SportRecord;
import com.dalradex.common.bean.TargetPoints;

import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.List;

//配速、步频详情点
public class RunningDetailEntity extends SportRecord {
    private List<HCJLatLng> pois;
    //步数和对应的点1和点2
    private List<Float> stepList;
    //步数的时间间隔
    private int stepInterval;//毫秒
    //配速详情
    private List<Long> paceList;
    //配速的详情（时间，距离）
    private List<PaceInfo> paceInfoList;
    //配速时间间隔
    private long paceInterval;
    //目标点详情点
    private List<TargetPoints> targetPoints;
    //审核不通过的原因
    private List<String> auditDetail;
    private List<InvalidReason> invalidReasons;

    public RunningDetailEntity() {
    }

    public List<String> getAuditDetail() {
        return auditDetail;
    }

    public List<InvalidReason> getInvalidReasons() {
        return invalidReasons;
    }

    public List<PaceInfo> getPaceInfoList() {
        return paceInfoList;
    }

    public long getPaceInterval() {
        return paceInterval;
    }

    public List<Long> getPaceList() {
        return paceList;
    }

    public List<HCJLatLng> getPois() {
        return pois;
    }

    public int getStepInterval() {
        return stepInterval;
    }

    public List<Float> getStepList() {
        return stepList;
    }

    public List<TargetPoints> getTargetPoints() {
        return targetPoints;
    }

    public void setAuditDetail(List<String> auditDetail) {
        this.auditDetail = auditDetail;
    }

    public void setInvalidReasons(List<InvalidReason> invalidReasons) {
        this.invalidReasons = invalidReasons;
    }

    public void setPaceInfoList(List<PaceInfo> paceInfoList) {
        this.paceInfoList = paceInfoList;
    }

    public void setPaceInterval(long paceInterval) {
        this.paceInterval = paceInterval;
    }

    public void setPaceList(List<Long> paceList) {
        this.paceList = paceList;
    }

    public void setPois(List<HCJLatLng> pois) {
        this.pois = pois;
    }

    public void setStepInterval(int stepInterval) {
        this.stepInterval = stepInterval;
    }

    public void setStepList(List<Float> stepList) {
        this.stepList = stepList;
    }

    public void setTargetPoints(List<TargetPoints> targetPoints) {
        this.targetPoints = targetPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must come first, matching super(in) in the constructor, or every
        // field after it would be read from the wrong position.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.pois);
        // The Float and Long series go through writeList, which tags each element; the typed lists
        // use each element's own writeToParcel instead.
        dest.writeList(this.stepList);
        dest.writeInt(this.stepInterval);
        dest.writeList(this.paceList);
        dest.writeTypedList(this.paceInfoList);
        dest.writeLong(this.paceInterval);
        dest.writeTypedList(this.targetPoints);
        dest.writeStringList(this.auditDetail);
        dest.writeTypedList(this.invalidReasons);
    }

    protected RunningDetailEntity(Parcel in) {
        super(in);
        this.pois = in.createTypedArrayList(HCJLatLng.CREATOR);
        // readList fills a list it is given, so the list is created first; a null stepList or
        // paceList on the sending side arrives as an empty list, while the typed and string lists
        // come back null.
        this.stepList = new ArrayList<Float>();
        in.readList(this.stepList, Float.class.getClassLoader());
        this.stepInterval = in.readInt();
        this.paceList = new ArrayList<>();
        in.readList(this.paceList, Long.class.getClassLoader());
        this.paceInfoList = in.createTypedArrayList(PaceInfo.CREATOR);
        this.paceInterval = in.readLong();
        this.targetPoints = in.createTypedArrayList(TargetPoints.CREATOR);
        // auditDetail is written with writeStringList and read with createStringArrayList, which
        // keeps a null list null.
        this.auditDetail = in.createStringArrayList();
        this.invalidReasons = in.createTypedArrayList(InvalidReason.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild RunningDetailEntity objects; it calls the constructor
     * that reads the SportRecord part before the fields declared here.
     */
    public static final Parcelable.Creator<RunningDetailEntity> CREATOR = new Parcelable.Creator<RunningDetailEntity>() {
        @Override
        public RunningDetailEntity createFromParcel(Parcel source) {
            return new RunningDetailEntity(source);
        }

        @Override
        public RunningDetailEntity[] newArray(int size) {
            return new RunningDetailEntity[size];
        }
    };
}
