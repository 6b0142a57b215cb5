/*
 * Geographic bounds contract with a containment test and a nested Builder that accumulates points
 * through include calls before build.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoLatLngBounds<D,T> extends IMapReal<D,T>{

    boolean contains( HCJLatLng latLng);


    interface Builder {
        Builder include( HCJLatLng latLng);

        CaocaoLatLngBounds build();
    }
}
