/*
 * Factory contract that builds CaocaoCameraUpdate values from a center point, a center with a
 * zoom, a zoom alone, or a CaocaoLatLngBounds with pixel padding. The bounds variants differ in
 * how the map size and padding are supplied: one uniform padding; width and height with one
 * padding; width and height with separate horizontal and vertical padding; or four per-side
 * paddings.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

/**
 * Every method returns the raw CaocaoCameraUpdate type, so the generic parameters are not carried
 * into the result.
 */
public interface CaocaoCameraUpdateFactory<D,T> extends IMapReal<D,T>{
    /**
     * 设置地图中心点的工厂方法
     *
     */
    CaocaoCameraUpdate changeLatLng( HCJLatLng latLng);

    /**
     * 设置地图中心点和缩放级别的工厂方法。
     *
     */
    CaocaoCameraUpdate newLatLngZoom( HCJLatLng latLng, float zoom);

    /**
     * 该方法设置地图为指定中心点（用CaocaoLatLngBounds表示），和边界间距（单位：像素）的工厂方法。
     *
     */
    CaocaoCameraUpdate newLatLngBounds( CaocaoLatLngBounds bounds, int padding);

    /**
     * 该方法设置地图为指定中心点（用CaocaoLatLngBounds表示），并设置地图宽和高(单位:像素),用来计算相机的缩放级别。
     *
     */
    CaocaoCameraUpdate newLatLngBounds( CaocaoLatLngBounds bounds, int width, int height, int padding);

    /**
     * 该方法设置地图为指定中心点（用CaocaoLatLngBounds表示），设置 地图宽和高，以及边界的水平间距和垂直间距（单位:像素）。
     *
     */
    CaocaoCameraUpdate newLatLngBounds( CaocaoLatLngBounds bounds, int width, int height, int paddingX, int paddingY);

    /**
     * 该方法设置地图为指定的CaocaoLatLngBounds，并且指定的CaocaoLatLngBounds以内的边框以内的区域被显示在地图的中央。<br>
     * 用此方法，可以确保所有希望被包裹在矩形边界内的所有座标点被完全展示在地图窗体中，并保持中心点也显示在地图窗体中央。
     *
     */
    CaocaoCameraUpdate newLatLngBoundsRect( CaocaoLatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom);

    /**
     * 把地图的中心店固定，改变zoom level为indicated level
     *
     * @param zoom
     */
    CaocaoCameraUpdate zoomTo(float zoom);
}
