/*
 * Parcelable school and student record. The setters and the parcel store each string exactly as
 * given. getSchoolName and getStudentNumber decrypt their fields with AesUtils and the key from
 * CryptoConfig.getKey() each time they are read. The other five string fields are returned as
 * stored.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import dalradex.sdk.http.crypto.CryptoConfig;
import dalradex.sdk.http.util.AesUtils;

/**
 * 学校信息
 * 
 */
public class SchoolInfo implements Parcelable {

    /**
     * 学校编码
     */
    private String schoolCode;

    /**
     * 学校名字
     */
    private String schoolName;

    /**
     * 学苑编码
     */
    private String subSchoolCode;

    /**
     * 学苑名称
     */
    private String subSchoolName;

    /**
     * 学号
     */
    private String studentNumber;

    /**
     * 学生编码
     */
    private String studentCode;

    /**
     * logo
     */
    private String schoolLogo;

    /**
     * Every field starts null.
     */
    public SchoolInfo() {
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public String getSchoolName() {
        // Decrypts on every call, so the value passed to setSchoolName must be something AesUtils
        // can decrypt with the key CryptoConfig returns at call time.
        return AesUtils.decrypt(schoolName, CryptoConfig.getKey());
    }

    public String getStudentCode() {
        return studentCode;
    }

    public String getStudentNumber() {
        // Same decryption as getSchoolName, applied to the stored studentNumber.
        return  AesUtils.decrypt(studentNumber, CryptoConfig.getKey());
    }

    public String getSubSchoolCode() {
        return subSchoolCode;
    }

    public String getSubSchoolName() {
        return subSchoolName;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public void setSchoolName(String schoolName) {
        // Stores the value unchanged; getSchoolName expects text it can decrypt.
        this.schoolName = schoolName;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public void setStudentNumber(String studentNumber) {
        // Stores the value as given; getStudentNumber decrypts it when read.
        this.studentNumber = studentNumber;
    }

    public void setSubSchoolCode(String subSchoolCode) {
        this.subSchoolCode = subSchoolCode;
    }

    public void setSubSchoolName(String subSchoolName) {
        this.subSchoolName = subSchoolName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schoolCode);
        // The name and student number go into the parcel in stored form, not decrypted, so the
        // receiver's getters decrypt them again.
        dest.writeString(this.schoolName);
        dest.writeString(this.subSchoolCode);
        dest.writeString(this.subSchoolName);
        dest.writeString(this.studentNumber);
        dest.writeString(this.studentCode);
        dest.writeString(this.schoolLogo);
    }

    /**
     * Reads the seven strings in write order; any field may come back null.
     */
    protected SchoolInfo(Parcel in) {
        this.schoolCode = in.readString();
        this.schoolName = in.readString();
        this.subSchoolCode = in.readString();
        this.subSchoolName = in.readString();
        this.studentNumber = in.readString();
        this.studentCode = in.readString();
        this.schoolLogo = in.readString();
    }

    public static final Parcelable.Creator<SchoolInfo> CREATOR =
        new Parcelable.Creator<SchoolInfo>() {
            @Override
            public SchoolInfo createFromParcel(Parcel source) {
                return new SchoolInfo(source);
            }

            @Override
            public SchoolInfo[] newArray(int size) {
                return new SchoolInfo[size];
            }
        };
}
