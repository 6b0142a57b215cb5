package dalradex.sdk.map.lib_base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经纬度, 与地图类型无关; 序列化形式为 {lat, lng}
 */
public class HCJLatLng implements Parcelable {
    public double lat;
    public double lng;

    public HCJLatLng() {
    }

    public HCJLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    public static final Creator<HCJLatLng> CREATOR = new Creator<HCJLatLng>() {
        @Override
        public HCJLatLng createFromParcel(Parcel source) {
            return new HCJLatLng(source.readDouble(), source.readDouble());
        }

        @Override
        public HCJLatLng[] newArray(int size) {
            return new HCJLatLng[size];
        }
    };
}
