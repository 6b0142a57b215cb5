package dalradex.sdk.map.alocation;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.DPoint;

import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位结果与 HCJ 数据结构之间的转换
 */
public class LocationUtil {

    public static HCJAddressInfo transformToAddress(AMapLocation location) {
        if (location == null) {
            return null;
        }
        HCJAddressInfo info = new HCJAddressInfo();
        info.setLat(location.getLatitude());
        info.setLng(location.getLongitude());
        info.setAccuracy(location.getAccuracy());
        info.setTime(location.getTime());
        info.setSpeed(location.getSpeed());
        info.setDirection(location.getBearing());
        info.setAltitude(location.getAltitude());
        info.setProvider(location.getProvider());
        info.setSatellites(location.getSatellites());
        info.setFromMockProvider(location.isMock());
        return info;
    }

    public static List<List<HCJLatLng>> transformToLatlngList(List<List<DPoint>> pointList) {
        if (pointList == null) {
            return null;
        }
        List<List<HCJLatLng>> result = new ArrayList<>();
        for (List<DPoint> points : pointList) {
            List<HCJLatLng> list = new ArrayList<>();
            for (DPoint point : points) {
                list.add(new HCJLatLng(point.getLatitude(), point.getLongitude()));
            }
            result.add(list);
        }
        return result;
    }

    public static List<List<DPoint>> transformToDPointList(List<List<HCJLatLng>> latLngList) {
        if (latLngList == null) {
            return null;
        }
        List<List<DPoint>> result = new ArrayList<>();
        for (List<HCJLatLng> latLngs : latLngList) {
            List<DPoint> list = new ArrayList<>();
            for (HCJLatLng latLng : latLngs) {
                list.add(new DPoint(latLng.getLat(), latLng.getLng()));
            }
            result.add(list);
        }
        return result;
    }
}
