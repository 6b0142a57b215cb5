/*
 * Projection contract that converts between HCJLatLng positions and Android screen Point objects,
 * gives the visible region, and returns bounds built from a point and a float side length.
 */
package dalradex.sdk.map.adapter.map.model;

import android.graphics.Point;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoProjection<D,T> extends IMapReal<D,T>{

    Point toScreenLocation( HCJLatLng latLng);


    HCJLatLng fromScreenLocation( Point point);


    CaocaoVisibleRegion getVisibleRegion();

    public CaocaoLatLngBounds getMapBounds(HCJLatLng mapGeoModel, float sideLen);
}
