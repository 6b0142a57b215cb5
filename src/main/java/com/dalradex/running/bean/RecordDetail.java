/*
 * Carries the summary numbers, track points, cadence values and target points of one sport record
 * and moves them between Android components through a Parcel. writeToParcel writes the scalars
 * first, then the record code, then the three lists. The protected constructor, reached through
 * CREATOR, reads every value back in exactly that order, because a Parcel holds no field names.
 * Beyond parceling, the class only stores and returns values.
 */
package com.dalradex.running.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalradex.common.bean.TargetPoints;

import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.List;

//每个字段无特殊说明，分别代表接口中同名字段
public class RecordDetail implements Parcelable {
    private int sportType;
    private int appealButtonStatus;
    private int auditStatus;
    private long startTime;
    private long endTime;
    private long pace;
    private long calorie;
    private int frequency;
    private long validDistance;
    private long duration;
    private long distance;
    private int totalStep;
    private int status;//运动状态，"0-开始运动，1-运动中，2-暂停，3-结束运动"

    //运动记录编码
    private String runRecordCode;
    //轨迹点
    private List<HCJLatLng> points;
    //步频
    private List<Float> frequencyGroup;

    /**
     * Target points are parceled as a typed list, so TargetPoints must itself be Parcelable and
     * supply the CREATOR used when reading.
     */
    private List<TargetPoints> targetPoints;

    public RecordDetail() {
    }

    public int getAppealButtonStatus() {
        return appealButtonStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public long getCalorie() {
        return calorie;
    }

    public long getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFrequency() {
        return frequency;
    }

    public List<Float> getFrequencyGroup() {
        return frequencyGroup;
    }

    public long getPace() {
        return pace;
    }

    public List<HCJLatLng> getPoints() {
        return points;
    }

    public String getRunRecordCode() {
        return runRecordCode;
    }

    public int getSportType() {
        return sportType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public List<TargetPoints> getTargetPoints() {
        return targetPoints;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public long getValidDistance() {
        return validDistance;
    }

    public void setAppealButtonStatus(int appealButtonStatus) {
        this.appealButtonStatus = appealButtonStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCalorie(long calorie) {
        this.calorie = calorie;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyGroup(List<Float> frequencyGroup) {
        this.frequencyGroup = frequencyGroup;
    }

    public void setPace(long pace) {
        this.pace = pace;
    }

    public void setPoints(List<HCJLatLng> points) {
        this.points = points;
    }

    public void setRunRecordCode(String runRecordCode) {
        this.runRecordCode = runRecordCode;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetPoints(List<TargetPoints> targetPoints) {
        this.targetPoints = targetPoints;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setValidDistance(long validDistance) {
        this.validDistance = validDistance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and longs are mixed here; each read in the constructor must use the same width at
        // the same position, or every value after a mismatch is read from the wrong bytes.
        dest.writeInt(this.sportType);
        dest.writeInt(this.appealButtonStatus);
        dest.writeInt(this.auditStatus);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.pace);
        dest.writeLong(this.calorie);
        dest.writeInt(this.frequency);
        dest.writeLong(this.validDistance);
        dest.writeLong(this.duration);
        dest.writeLong(this.distance);
        dest.writeInt(this.totalStep);
        dest.writeInt(this.status);
        dest.writeString(this.runRecordCode);
        // writeTypedList writes a count followed by each element through its own writeToParcel, or
        // a marker for a null list; createTypedArrayList turns that marker back into null.
        dest.writeTypedList(this.points);
        // writeList tags each Float with its type, unlike the typed lists around it, so the reader
        // needs a class loader rather than a CREATOR.
        dest.writeList(this.frequencyGroup);
        dest.writeTypedList(this.targetPoints);
    }

    /**
     * Adding a field means adding a write in writeToParcel and a read here at the same position;
     * appending both at the end keeps the existing order intact.
     */
    protected RecordDetail(Parcel in) {
        this.sportType = in.readInt();
        this.appealButtonStatus = in.readInt();
        this.auditStatus = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.pace = in.readLong();
        this.calorie = in.readLong();
        this.frequency = in.readInt();
        this.validDistance = in.readLong();
        this.duration = in.readLong();
        this.distance = in.readLong();
        this.totalStep = in.readInt();
        this.status = in.readInt();
        this.runRecordCode = in.readString();
        this.points = in.createTypedArrayList(HCJLatLng.CREATOR);
        // readList only appends into a list it is given, so the list is created first; a null
        // frequencyGroup on the sending side therefore arrives as an empty list, not null, unlike
        // points and targetPoints.
        this.frequencyGroup = new ArrayList<Float>();
        in.readList(this.frequencyGroup, Float.class.getClassLoader());
        this.targetPoints = in.createTypedArrayList(TargetPoints.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild RecordDetail objects, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<RecordDetail> CREATOR = new Parcelable.Creator<RecordDetail>() {
        @Override
        public RecordDetail createFromParcel(Parcel source) {
            return new RecordDetail(source);
        }

        @Override
        public RecordDetail[] newArray(int size) {
            return new RecordDetail[size];
        }
    };
}
