/*
 * Parcelable bundle of numeric settings that have built-in defaults, plus an optional slogan. A
 * no-arg instance carries the defaults shown on the fields. The Parcel constructor overwrites all
 * twelve fields, so the values that arrive are exactly the ones writeToParcel sent. Both methods
 * must list the fields in the same order and with the same types, because a Parcel keeps no field
 * names.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonConfig implements Parcelable {

    // 默认值：50
    private float runFilterAccuracy = 50;
    // 默认值：30
    private float startRunAccuracy = 30;
    // 默认值：15
    private int poiInterval  = 15;
    // 默认值：172.0
    private double maleHeight = 172.0;
    // 默认值：65.0
    private double maleWeight = 65.0;
    // 默认值：160.0
    private double femaleHeight = 160.0;
    // 默认值：53.0
    private double femaleWeight = 53.0;
    // 默认值：25
    private long validDistance = 25;
    // 默认值：45
    private long sensitiveDistance = 45;
    // 口令
    private String slogan;

    //配速
    private long paceInterval = 50;

    //步频
    private int stepInterval = 20;

    public double getFemaleHeight() {
        return femaleHeight;
    }

    public double getFemaleWeight() {
        return femaleWeight;
    }

    public double getMaleHeight() {
        return maleHeight;
    }

    public double getMaleWeight() {
        return maleWeight;
    }

    public long getPaceInterval() {
        return paceInterval;
    }

    public int getPoiInterval() {
        return poiInterval;
    }

    public float getRunFilterAccuracy() {
        return runFilterAccuracy;
    }

    public long getSensitiveDistance() {
        return sensitiveDistance;
    }

    public String getSlogan() {
        return slogan;
    }

    public float getStartRunAccuracy() {
        return startRunAccuracy;
    }

    public long getValidDistance() {
        return validDistance;
    }

    public void setFemaleHeight(double femaleHeight) {
        this.femaleHeight = femaleHeight;
    }

    public void setFemaleWeight(double femaleWeight) {
        this.femaleWeight = femaleWeight;
    }

    public void setMaleHeight(double maleHeight) {
        this.maleHeight = maleHeight;
    }

    public void setMaleWeight(double maleWeight) {
        this.maleWeight = maleWeight;
    }

    public void setPaceInterval(long paceInterval) {
        this.paceInterval = paceInterval;
    }

    public void setPoiInterval(int poiInterval) {
        this.poiInterval = poiInterval;
    }

    public void setRunFilterAccuracy(float runFilterAccuracy) {
        this.runFilterAccuracy = runFilterAccuracy;
    }

    public void setSensitiveDistance(long sensitiveDistance) {
        this.sensitiveDistance = sensitiveDistance;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setStartRunAccuracy(float startRunAccuracy) {
        this.startRunAccuracy = startRunAccuracy;
    }

    public void setValidDistance(long validDistance) {
        this.validDistance = validDistance;
    }

    public int getStepInterval() {
        return stepInterval;
    }

    public void setStepInterval(int stepInterval) {
        this.stepInterval = stepInterval;
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is two floats, one int, four doubles, two longs, the slogan string, a long
        // and an int. Changing the type or position of any of these needs the same change in the
        // Parcel constructor.
        dest.writeFloat(this.runFilterAccuracy);
        dest.writeFloat(this.startRunAccuracy);
        dest.writeInt(this.poiInterval);
        dest.writeDouble(this.maleHeight);
        dest.writeDouble(this.maleWeight);
        dest.writeDouble(this.femaleHeight);
        dest.writeDouble(this.femaleWeight);
        dest.writeLong(this.validDistance);
        dest.writeLong(this.sensitiveDistance);
        // slogan is null unless setSlogan was called; writeString accepts null and readString
        // gives null back.
        dest.writeString(this.slogan);
        dest.writeLong(this.paceInterval);
        dest.writeInt(this.stepInterval);
    }

    /**
     * Keeps the field defaults, for example poiInterval 15 and maleHeight 172.0.
     */
    public CommonConfig() {
    }

    /**
     * Reads in exactly the write order; reading a double where a float was written would shift
     * every later field.
     */
    protected CommonConfig(Parcel in) {
        this.runFilterAccuracy = in.readFloat();
        this.startRunAccuracy = in.readFloat();
        this.poiInterval = in.readInt();
        this.maleHeight = in.readDouble();
        this.maleWeight = in.readDouble();
        this.femaleHeight = in.readDouble();
        this.femaleWeight = in.readDouble();
        this.validDistance = in.readLong();
        this.sensitiveDistance = in.readLong();
        this.slogan = in.readString();
        this.paceInterval = in.readLong();
        this.stepInterval = in.readInt();
    }

    /**
     * Parcel rebuilds instances through this CREATOR, which must be public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<CommonConfig> CREATOR = new Parcelable.Creator<CommonConfig>() {
        @Override
        public CommonConfig createFromParcel(Parcel source) {
            return new CommonConfig(source);
        }

        @Override
        public CommonConfig[] newArray(int size) {
            // Returns an array of nulls of the given size.
            return new CommonConfig[size];
        }
    };
}
