/*
 * Cleans a list of map points in three passes. The first drops points that stray too far from the
 * line through their neighbours. The second pulls each remaining point toward the previous
 * smoothed one with a per-axis Kalman-style update. The third drops points lying almost on that
 * line. Filter state lives in instance fields and is reset at the start of each smoothing pass, so
 * one instance should not smooth two lists at once.
 */
package com.dalradex.common.map;

import dalradex.sdk.map.adapter.map.utils.HCJMapUtils;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.util.ArrayList;
import java.util.List;

public class PathSmoother {
    /**
     * 过滤后的经度
     **/
    private double smoothedLng;
    /**
     * 噪音(Q)
     **/
    private double lngNoise;
    private double latNoise;
    /**
     * 协方差(P)
     **/
    private double lngCovariance;
    private double latCovariance;
    // 上一点经度
    private double startLng;
    // 当前点经度
    private double endLng;
    // 过滤后的纬度
    private double latSmoothed;
    // 上一点纬度
    private double startLat;
    // 当前点纬度
    private double endLat;
    // 预测误差
    private double lngGain;
    private double latGain;
    // 卡尔曼增益(K)
    private double kLng;
    private double kLat;
    /**
     * 过滤级别， 1<=N<=5
     **/
    private int smoothLevel = 3;
    /**
     * Minimum distance from the neighbour segment that a point needs to survive the final pass, in
     * the units calculateLineDistance returns.
     */
    private float deviationThreshold = 0.3f;
    /**
     * Maximum distance from the neighbour segment that a point may have and still survive the
     * first pass, in the same units.
     */
    private float distanceThreshold = 10;
    // 卡尔曼增益偏移量
    private double kOffset = 0.0d;
    // 预测误差偏移量
    private double qOffset = 0.0d;
    /**
     * Shared by every instance and replaced by each constructor call; the static distance helper
     * reads it, so a PathSmoother must be constructed before any distance is measured.
     */
    private static HCJMapUtils mapUtils;

    public PathSmoother() {
        mapUtils=HCJMapEntry.getInstance().createMapUtils();
    }

    /** 最后一个点 **/
    private static HCJLatLng lastPoint(List<HCJLatLng> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(list.size() - 1);
    }

    /** 设置过滤级别（范围1-5） **/
    public void setSmoothLevel(int level) {
        // Values outside 1 to 5 are stored as given; filterPoint clamps them when it uses them.
        this.smoothLevel = level;
    }

    /** 按距离阈值删除离散点 **/
    public List<HCJLatLng> simplify(List<HCJLatLng> list) {
        return removeDistantPoints(list, distanceThreshold);
    }

    /**
     * 删除离散点
     * 点到线段的距离大于阈值的点
     **/
    private List<HCJLatLng> removeDistantPoints(List<HCJLatLng> src, float threshold) {
        if (src == null) {
            return null;
        }
        if (src.size() <= 2) {
            return src;
        }
        List<HCJLatLng> result = new ArrayList<>();
        // Each middle point is tested against the segment from the last point kept, not the last
        // point read, so after a point is dropped its successor is tested against a segment that
        // skips it.
        for (int i = 0; i < src.size(); i++) {
            HCJLatLng lastPoint = lastPoint(result);
            HCJLatLng thisPoint = src.get(i);
            // The end check also stops src.get(i + 1) below from reading past the list.
            if (lastPoint == null || i == src.size() - 1) { //第一个和最后一个点始终加入
                result.add(thisPoint);
                continue;
            }
            double d = pointToSegmentDistance(thisPoint, lastPoint, src.get(i + 1));
            if (d < threshold) {
                result.add(thisPoint);
            }
        }
        return result;
    }

    /** 优化路径，删除离散点，卡尔曼过滤 **/
    public List<HCJLatLng> optimize(List<HCJLatLng> src) {
        // Outliers are removed before filtering so they cannot drag the smoothed points, and the
        // collinear pass runs last on the smoothed coordinates.
        src = simplify(src);
        src = kalmanSmooth(src, smoothLevel);
        return removeCollinearPoints(src, deviationThreshold);
    }

    /**
     * 卡尔曼滤波算法
     * （需要先调整好Q和R的值，才有好的过滤效果）
     **/
    private List<HCJLatLng> kalmanSmooth(List<HCJLatLng> src, int level) {
        List<HCJLatLng> result = new ArrayList<>();
        // Like simplify, two or fewer points are kept as they are; null gives an empty list.
        if (src == null || src.size() <= 2) {
            return src == null ? result : new ArrayList<>(src);
        }
        // Resets noise and covariance so each list starts from the same filter state whatever
        // earlier calls left behind.
        initKalman();
        HCJLatLng last = src.get(0);
        result.add(last);
        HCJLatLng from;
        HCJLatLng to;
        // Each raw point is filtered against the last filtered point, not the last raw point, so
        // smoothing carries along the route.
        for (int i = 1; i < src.size(); i++) {
            from = last;
            to = src.get(i);
            HCJLatLng filterPoint = filterPoint(from, to, level);
            if (filterPoint != null) {
                result.add(filterPoint);
                last = filterPoint;
            }
        }
        return result;
    }

    private HCJLatLng filterPoint(HCJLatLng from, HCJLatLng to, int level) {
        if (lngNoise == 0 || latNoise == 0) {
            initKalman();
        }
        HCJLatLng result = null;
        if (from == null || to == null) {
            return null;
        }
        if (level < 1) {
            level = 1;
        }
        if (level > 5) {
            level = 5;
        }
        // Each pass feeds its result back in as the target while from stays fixed, pulling the
        // point closer to from each time; with a gain near 0.755, a raw step of 1.0 becomes 0.755,
        // then 0.570, then 0.430 at level 3.
        for (int i = 0; i < level; i++) {
            result = kalmanUpdate(from.lng, to.lng, from.lat, to.lat);
            to = result;
        }
        return result;
    }

    private void initKalman() {
        // 初始化Q，R值
        lngNoise = 0.001d;
        latNoise = 0.001d;
        // 初始化协方差,误差
        lngCovariance = 0.0005698402909980532d;
        latCovariance = 0.0005698402909980532d;
    }

    /**
     * 卡尔曼变换核心计算
     **/
    private HCJLatLng kalmanUpdate(double lng1, double lng2, double lat1, double lat2) {
        // Longitude and latitude run the same formulas with separate state. With the starting
        // values and zero offsets, the gain is sqrt(1.3247e-6 / 2.3247e-6) ≈ 0.755 and the new
        // covariance works out to the starting covariance again. Every update therefore moves
        // about 75.5% of the way from the first coordinate toward the second.
        startLng = lng1;
        endLng = lng2;
        // 预测误差
        lngGain = Math.sqrt(lngNoise * lngNoise + lngCovariance * lngCovariance) + qOffset;
        // 计算卡尔曼增益
        kLng = Math.sqrt(lngGain * lngGain / (lngGain * lngGain + lngNoise * lngNoise)) + kOffset;
        // 更新值计算(LBS位置修正)
        smoothedLng = startLng + (endLng - startLng) * kLng;
        // 计算新的协方差
        lngCovariance = Math.sqrt((1 - kLng) * lngGain * lngGain);

        startLat = lat1;
        endLat = lat2;
        latGain = Math.sqrt(latNoise * latNoise + latCovariance * latCovariance) + qOffset;
        kLat = Math.sqrt(latGain * latGain / (latGain * latGain + latNoise * latNoise)) + kOffset;
        latSmoothed = startLat + (endLat - startLat) * kLat;
        latCovariance = Math.sqrt((1 - kLat) * latGain * latGain);
        // HCJLatLng takes latitude first, then longitude, as the other constructor calls here do.
        return new HCJLatLng(latSmoothed, smoothedLng);
    }

    /**
     * 计算点到线段距离 p点到p1,p2
     **/
    private static double pointToSegmentDistance(HCJLatLng p, HCJLatLng p1, HCJLatLng p2) {
        HCJLatLng closest;
        double dx = p2.lng - p1.lng;
        double dy = p2.lat - p1.lat;
        if (dx == 0 && dy == 0) {
            // p1 and p2 are the same point
            return mapUtils.calculateLineDistance(p,new HCJLatLng(p1.lat, p1.lng));
        }
        // u is the projection of p onto line p1→p2 in raw coordinate units, clamped to the
        // segment's ends below; e.g. p1 (lat 0, lng 0), p2 (lat 0, lng 2), p (lat 1, lng 1) gives
        // u = 2 / 4 = 0.5 and closest point (lat 0, lng 1). Only the final distance uses
        // calculateLineDistance.
        double u = ((p.lng - p1.lng) * dx + (p.lat - p1.lat) * dy) / (dx * dx + dy * dy);
        if (u < 0) {
            closest = new HCJLatLng(p1.lat, p1.lng);
        } else if (u > 1) {
            closest = new HCJLatLng(p2.lat, p2.lng);
        } else {
            closest = new HCJLatLng(p1.lat + u * dy, p1.lng + u * dx);
        }
        return mapUtils.calculateLineDistance(p,closest);
    }

    /** 删除接近一条直线的点 **/
    private List<HCJLatLng> removeCollinearPoints(List<HCJLatLng> src, float threshold) {
        if (src == null) {
            return null;
        }
        if (src.size() <= 2) {
            return src;
        }
        List<HCJLatLng> result = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {
            HCJLatLng from = lastPoint(result);
            HCJLatLng to = src.get(i);
            if (from == null || i == src.size() - 1) { //第一个和最后一个点始终加入
                result.add(to);
                continue;
            }
            double d = pointToSegmentDistance(to, from, src.get(i + 1));
            // Opposite test to removeDistantPoints: a point is kept only when it lies more than
            // the threshold from the segment, so points close to it are dropped.
            if (d > threshold) {
                result.add(to);
            }
        }
        return result;
    }
}
