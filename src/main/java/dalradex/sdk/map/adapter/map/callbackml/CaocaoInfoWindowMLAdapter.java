/*
 * Adapter contract that supplies Android View objects to render a given marker's info window.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import android.view.View;

import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoInfoWindowMLAdapter<D,T> extends IMapReal<D,T>{

    public View getInfoWindow(CaocaoMarker marker);


    public View getInfoContents(CaocaoMarker marker);
}
