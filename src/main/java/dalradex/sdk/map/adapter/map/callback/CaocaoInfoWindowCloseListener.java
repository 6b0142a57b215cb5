/*
 * Receives the marker whose info window closed.
 */
package dalradex.sdk.map.adapter.map.callback;

import dalradex.sdk.map.adapter.map.model.CaocaoMarker;

public interface CaocaoInfoWindowCloseListener {

    /**
     * 当Marker信息窗口被关闭时调用的回调方法。
     */
    void onInfoWindowClose(CaocaoMarker marker);
}
