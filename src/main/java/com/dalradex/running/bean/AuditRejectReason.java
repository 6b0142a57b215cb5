/*
 * Holds one rejection reason as a title plus a list of detail lines and moves it between
 * components through an Android Parcel. writeToParcel writes the title and then the list, and the
 * protected constructor, reached only through CREATOR, reads them back in that same order.
 */
package com.dalradex.running.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuditRejectReason implements Parcelable {
    private String reasonTitle;
    private List<String> reasonDetail;

    public AuditRejectReason() {
    }

    public List<String> getReasonDetail() {
        return reasonDetail;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }

    public void setReasonDetail(List<String> reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reasonTitle);
        dest.writeStringList(this.reasonDetail);
    }

    protected AuditRejectReason(Parcel in) {
        this.reasonTitle = in.readString();
        // createStringArrayList builds a fresh ArrayList, or yields null when a null list was
        // written, so callers of getReasonDetail must allow for null.
        this.reasonDetail = in.createStringArrayList();
    }

    public static final Creator<AuditRejectReason> CREATOR = new Creator<AuditRejectReason>() {
        @Override
        public AuditRejectReason createFromParcel(Parcel source) {
            return new AuditRejectReason(source);
        }

        @Override
        public AuditRejectReason[] newArray(int size) {
            return new AuditRejectReason[size];
        }
    };
}
