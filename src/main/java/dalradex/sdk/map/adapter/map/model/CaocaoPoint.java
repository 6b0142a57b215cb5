package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

/**
 * equals(int, int) is an overload and does not override Object.equals, so collections and
 * Objects.equals never call it.
 */
public interface CaocaoPoint<D,T> extends IMapReal<D,T>{
    /**
     * 将这个点的x和y坐标取反
     *
     */
    void negate();

    /**
     * 偏移点的x和y坐标
     *
     * @param drawableX x坐标，相对于此点的位置
     * @param drawableY y坐标，相对于此点的位置
     */
    void offset(int drawableX, int drawableY);

    /**
     * 设置一个新座标点
     *
     * @param x x位置
     * @param y y位置
     */
    void set(int x, int y);

    /**
     * 回收当前点
     */
    void recycle();

    /**
     * 将当前点与指定的坐标比较。
     * @param x x位置
     * @param y y位置
     * @return 返回此点与指定的坐标是否相同
     */
    boolean equals(int x, int y);
}
