/*
 * Chainable circle options: the center as an HCJLatLng, the radius as a double, stroke and fill
 * colors as ints, and the stroke width as a float.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

public interface HCJCircleOptions<D,T> extends IMapReal<D,T>{
    HCJCircleOptions center(HCJLatLng center);

    HCJCircleOptions radius(double radius);

    HCJCircleOptions strokeColor(int color);

    HCJCircleOptions fillColor(int color);

    HCJCircleOptions strokeWidth(float width);
}
