/*
 * Holds the result of an update check (new version, download URL, title, description, whether an
 * update exists, whether it is forced, and a tip frequency) and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read the
 * seven fields in exactly the same order. CREATOR is what Android uses to rebuild instances from a
 * Parcel.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionUpgrade implements Parcelable {

    private String newVersion;

    private String downloadUrl;

    private String updateTitle;

    private String updateDescription;

    private boolean haveUpdate;

    private boolean forceUpdate;

    private int tipFrequency;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public int getTipFrequency() {
        return tipFrequency;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isHaveUpdate() {
        return haveUpdate;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setHaveUpdate(boolean haveUpdate) {
        this.haveUpdate = haveUpdate;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setTipFrequency(int tipFrequency) {
        this.tipFrequency = tipFrequency;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flattened into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newVersion);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.updateTitle);
        dest.writeString(this.updateDescription);
        // Each boolean is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this.haveUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.tipFrequency);
    }

    public VersionUpgrade() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them. A new field must be inserted at
     * the same position in both methods, or every later field is read from the wrong place.
     */
    protected VersionUpgrade(Parcel in) {
        this.newVersion = in.readString();
        this.downloadUrl = in.readString();
        this.updateTitle = in.readString();
        this.updateDescription = in.readString();
        // Any nonzero byte decodes as true, so the 1 or 0 written above round-trips.
        this.haveUpdate = in.readByte() != 0;
        this.forceUpdate = in.readByte() != 0;
        this.tipFrequency = in.readInt();
    }

    /**
     * newArray lets Parcel build typed arrays of this class, while createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<VersionUpgrade> CREATOR = new Creator<VersionUpgrade>() {
        @Override
        public VersionUpgrade createFromParcel(Parcel source) {
            return new VersionUpgrade(source);
        }

        @Override
        public VersionUpgrade[] newArray(int size) {
            return new VersionUpgrade[size];
        }
    };
}
