package dalradex.sdk.map.adapter.map.smove;

import dalradex.sdk.map.lib_base.HCJLatLng;

/**
 * 平滑移动的角度计算
 */
public class SmoothmovementUtil {

    /**
     * 从 from 指向 to 的方位角, 单位度, 正北为 0, 顺时针
     */
    public static double computeAngle(HCJLatLng from, HCJLatLng to) {
        double lat1 = Math.toRadians(from.lat), lat2 = Math.toRadians(to.lat);
        double dLng = Math.toRadians(to.lng - from.lng);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
