/*
 * Parcelable fence record holding a school and sub-school, a fence code, a latitude and longitude
 * pair, the fence corner list and a distance used for ordering. compareTo orders instances by
 * distance alone, smallest first, so sorting a list of them puts the smallest distance at the
 * front. The caller sets distance through setDistance, and it is carried through the parcel like
 * the other fields.
 */
package com.dalradex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.List;

/**
 * 围栏详细信息，包含围栏对应的学校，坐标等等
 * 
 */
public class GeoFenceDetail implements Parcelable, Comparable<GeoFenceDetail>
{
    /**
     * 学校code
     */
    private String schoolCode;

    /**
     * 学校名称
     */
    private String schoolName;

    /**
     * 子学校code
     */
    private String subSchoolCode;

    /**
     * 子学校名称
     */
    private String subSchoolName;

    /**
     * 围栏code
     */
    private String fenceCode;

    /**
     * 纬度
     */
    private double lat;

    /**
     * 经度
     */
    private double lng;

    /**
     * 围栏拐点经纬度
     */
    private List<HCJLatLng> fenceList;

    /**
     * 距离，用于排序
     */
    private long distance;

    public long getDistance()
    {
        return distance;
    }

    public String getFenceCode()
    {
        return fenceCode;
    }

    public List<HCJLatLng> getFenceList()
    {
        return fenceList;
    }

    public double getLat()
    {
        return lat;
    }

    public double getLng()
    {
        return lng;
    }

    public String getSchoolCode()
    {
        return schoolCode;
    }

    public String getSchoolName()
    {
        return schoolName;
    }

    public String getSubSchoolCode()
    {
        return subSchoolCode;
    }

    public String getSubSchoolName()
    {
        return subSchoolName;
    }

    public void setDistance(long distance)
    {
        this.distance = distance;
    }

    public void setFenceCode(String fenceCode)
    {
        this.fenceCode = fenceCode;
    }

    public void setFenceList(List<HCJLatLng> fenceList)
    {
        this.fenceList = fenceList;
    }

    public void setLat(double lat)
    {
        this.lat = lat;
    }

    public void setLng(double lng)
    {
        this.lng = lng;
    }

    public void setSchoolCode(String schoolCode)
    {
        this.schoolCode = schoolCode;
    }

    public void setSchoolName(String schoolName)
    {
        this.schoolName = schoolName;
    }

    public void setSubSchoolCode(String subSchoolCode)
    {
        this.subSchoolCode = subSchoolCode;
    }

    public void setSubSchoolName(String subSchoolName)
    {
        this.subSchoolName = subSchoolName;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.schoolCode);
        dest.writeString(this.schoolName);
        dest.writeString(this.subSchoolCode);
        dest.writeString(this.subSchoolName);
        dest.writeString(this.fenceCode);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // Fence corners are written as a typed list of HCJLatLng and read back with
        // HCJLatLng.CREATOR; a null list comes back null.
        dest.writeTypedList(this.fenceList);
        // distance is written after the list, so it must also be read after it.
        dest.writeLong(this.distance);
    }

    /**
     * All fields start null or 0, so a new instance compares equal to any other whose distance is
     * 0.
     */
    public GeoFenceDetail()
    {
    }

    /**
     * Reads the five strings, the two doubles, the corner list and then distance, in the write
     * order.
     */
    protected GeoFenceDetail(Parcel in)
    {
        this.schoolCode = in.readString();
        this.schoolName = in.readString();
        this.subSchoolCode = in.readString();
        this.subSchoolName = in.readString();
        this.fenceCode = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.fenceList = in.createTypedArrayList(HCJLatLng.CREATOR);
        this.distance = in.readLong();
    }

    public static final Parcelable.Creator<GeoFenceDetail> CREATOR =
        new Parcelable.Creator<GeoFenceDetail>()
        {
            @Override
            public GeoFenceDetail createFromParcel(Parcel source)
            {
                return new GeoFenceDetail(source);
            }

            @Override
            public GeoFenceDetail[] newArray(int size)
            {
                return new GeoFenceDetail[size];
            }
        };

    @Override
    public int compareTo(GeoFenceDetail o)
    {
        // Explicit comparisons are used instead of returning the difference, because casting a
        // long difference to int could overflow and flip the sign. Example: distances 120 and 80
        // give 1, so the entry with 80 sorts first.
        if(this.distance > o.distance){
            return 1;
        }

        if(this.distance < o.distance){
            return -1;
        }

        // Equal distances compare as 0; Collections.sort is stable, so such entries keep their
        // input order.
        return 0;
    }
}
