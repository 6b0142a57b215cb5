package dalradex.sdk.map.adapter.map.utils;

/**
 * 球面计算用到的数学方法
 */
public class MathUtil {

    /**
     * 纬度(弧度)的墨卡托投影
     */
    public static double mercator(double lat) {
        return Math.log(Math.tan(lat * 0.5 + Math.PI / 4));
    }

    /**
     * 把 n 折回到 [min, max) 区间
     */
    public static double wrap(double n, double min, double max) {
        return (n >= min && n < max) ? n : mod(n - min, max - min) + min;
    }

    static double mod(double x, double m) {
        return ((x % m) + m) % m;
    }
}
