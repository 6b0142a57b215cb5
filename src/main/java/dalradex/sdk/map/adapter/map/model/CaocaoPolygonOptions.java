package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

/**
 * The setters return a raw CaocaoPolygonOptions; add appends a vertex, addAll replaces them all.
 */
public interface CaocaoPolygonOptions<D,T> extends IMapReal<D,T>{
    /**
     * 设置多边形的顶点数组
     * @param points 多边形的顶点数组
     */
    CaocaoPolygonOptions addAll(Iterable<HCJLatLng> points);

    /**
     * 增加多边形的顶点
     * @param point 多边形的顶点
     */
    CaocaoPolygonOptions add( HCJLatLng point);

    /**
     * 设置多边形描边的颜色
     * @param color 多边形描边的颜色
     */
    CaocaoPolygonOptions strokeColor(int color);

    /**
     * 设置多边形填充色
     * @param color 多边形填充色
     */
    CaocaoPolygonOptions fillColor(int color);

    /**
     * 设置多边形轮廓宽度
     * @param width 多边形轮廓宽度
     */
    CaocaoPolygonOptions strokeWidth(float width);
}
