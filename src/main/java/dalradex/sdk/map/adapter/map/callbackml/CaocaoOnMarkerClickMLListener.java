/*
 * Marker click listener contract that receives the clicked CaocaoMarker and returns a boolean to
 * its caller.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoOnMarkerClickMLListener<D,T> extends IMapReal<D,T> {

    /*

    点击 marker回调接口类

    */
    public boolean onMarkerClick(CaocaoMarker marker);
}
