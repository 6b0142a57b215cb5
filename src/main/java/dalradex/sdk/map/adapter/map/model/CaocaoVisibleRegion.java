/*
 * Visible-region contract giving four corner positions (near-left, near-right, far-left and
 * far-right) plus a CaocaoLatLngBounds.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoVisibleRegion<D,T> extends IMapReal<D,T> {
    HCJLatLng getNearLeft();

    HCJLatLng getNearRight();

    HCJLatLng getFarLeft();

    HCJLatLng getFarRight();

    CaocaoLatLngBounds getLatLngBounds();
}
