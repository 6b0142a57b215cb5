/*
 * Holds a user's account and profile data as a Parcelable: id, token, login name, weight and
 * height, avatar key, slogan, nickname, sex, phone and school. Eleven fields are written and read
 * back in one fixed order. The school is nested through writeParcelable and rebuilt using the
 * SchoolInfo class loader.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 */
public class UserInfo implements Parcelable {

    /**
     * These are the values kept in the sex field. A UserInfo from the no-argument constructor has
     * sex 0, which matches neither constant, so code that branches on sex should handle that case.
     */
    public static final int SEX_FEMALE = 1;//女
    public static final int SEX_MALE = 2;//男

    private String userId;
    private String token;

    private String userName;//用户名，登录时使用，等同于手机号
    private double weight;//体重，单位：千克
    private double height;//身高，单位：米
    private String avatar;//头像，usercenterms服务器图片键值
    private String slogan;
    private String nickName;
    private int sex;//1-女，2-男

    private String phone;//用户手机号

    private SchoolInfo schoolInfo; //用户所在学校信息

    public UserInfo() {

    }

    public String getAvatar() {
        return avatar;
    }

    public double getHeight() {
        return height;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public SchoolInfo getSchoolInfo() {
        return schoolInfo;
    }

    public int getSex() {
        return sex;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public double getWeight() {
        return weight;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchoolInfo(SchoolInfo schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String fields may be null, because writeString and readString carry null through; weight and
     * height go out as doubles. The order is userId, token, userName, weight, height, avatar,
     * slogan, nickName, sex, phone, schoolInfo. Each write needs a read at the same position in
     * the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.token);
        dest.writeString(this.userName);
        dest.writeDouble(this.weight);
        dest.writeDouble(this.height);
        dest.writeString(this.avatar);
        dest.writeString(this.slogan);
        dest.writeString(this.nickName);
        dest.writeInt(this.sex);
        dest.writeString(this.phone);
        dest.writeParcelable(this.schoolInfo, flags);
    }

    /**
     * readParcelable receives SchoolInfo's class loader so it can resolve the class name that
     * writeParcelable stored; a null schoolInfo reads back as null.
     */
    protected UserInfo(Parcel in) {
        this.userId = in.readString();
        this.token = in.readString();
        this.userName = in.readString();
        this.weight = in.readDouble();
        this.height = in.readDouble();
        this.avatar = in.readString();
        this.slogan = in.readString();
        this.nickName = in.readString();
        this.sex = in.readInt();
        this.phone = in.readString();
        this.schoolInfo = in.readParcelable(SchoolInfo.class.getClassLoader());
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
