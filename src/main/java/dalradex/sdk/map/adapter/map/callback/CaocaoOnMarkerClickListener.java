/*
 * Receives the clicked marker and answers with a boolean result.
 */
package dalradex.sdk.map.adapter.map.callback;

import dalradex.sdk.map.adapter.map.model.CaocaoMarker;

public interface CaocaoOnMarkerClickListener {

    /**
     * 此方法由Marker回调Marker事件产生时调用
     *
     * @param marker 被点击的标记的Marker
     */
    boolean onMarkerClick(CaocaoMarker marker);

}
