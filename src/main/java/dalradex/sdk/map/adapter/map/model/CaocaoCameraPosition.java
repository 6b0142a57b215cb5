/*
 * Camera state contract: a target HCJLatLng plus float zoom, tilt and bearing values, with getters
 * only.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoCameraPosition<D,T> extends IMapReal<D,T>{
    HCJLatLng getTarget();

    float getZoom();

    float getTilt();

    float getBearing();
}
