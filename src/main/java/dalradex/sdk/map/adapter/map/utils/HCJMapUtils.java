package dalradex.sdk.map.adapter.map.utils;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

import java.util.List;

/**
 * 地图计算工具: 距离, 面积, 点是否在多边形内
 */
public interface HCJMapUtils<D, T> extends IMapReal<D, T> {

    float calculateArea(HCJLatLng leftTop, HCJLatLng rightBottom);

    /**
     * 两点间距离, 单位米
     */
    float calculateLineDistance(HCJLatLng start, HCJLatLng end);

    float calculateArea(List<HCJLatLng> points);

    boolean containsLocation(HCJLatLng point, List<HCJLatLng> polygon, boolean geodesic);

    double computeHeading(HCJLatLng from, HCJLatLng to);

    HCJLatLng computeOffset(HCJLatLng from, double distance, double heading);
}
