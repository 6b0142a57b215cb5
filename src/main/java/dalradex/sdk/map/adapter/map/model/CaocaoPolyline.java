/*
 * Polyline contract covering removal, visibility, z-index, and replacing the whole vertex list
 * through setPoints with a List of HCJLatLng.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

import java.util.List;

public interface CaocaoPolyline<D,T> extends IMapReal<D,T> {
    /**
     * 删除该Polyline
     */
    public void remove();


    /**
     * Read counterpart of setVisible, declared below it.
     */
    boolean isVisible();

    /**
     * 设置多义线是否可见
     * @param visible 是否可见
     */
    public void setVisible(boolean visible);

    /**
     *  设置多义线的Z值
     * @param zIndex
     */
    public void setZIndex(float zIndex) ;

    /*
     * 设置该要素的顶点坐标
     */
    void setPoints(List<HCJLatLng> points);

}
