/*
 * Listener contract that receives the affected CaocaoMarker whenever that marker's info window
 * closes.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoInfoWindowCloseMLListener<D,T> extends IMapReal<D,T> {
    /**
     * 信息窗关闭事件回调接口
     *
     */
    void onInfoWindowClose(CaocaoMarker marker);
}
