/*
 * Polygon contract whose only declared operation is removing the polygon.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoPolygon<D,T> extends IMapReal<D,T>{
    /*
     * 删除一个多边形
     */
    public void remove();
}
