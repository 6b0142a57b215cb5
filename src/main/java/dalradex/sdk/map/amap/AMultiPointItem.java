/*
 * Wraps an AMap MultiPointItem built from an HCJLatLng, so points can be handed to a multi-point
 * overlay through the CaocaoMultiPointItem interface.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MultiPointItem;

import dalradex.sdk.map.adapter.map.model.CaocaoMultiPointItem;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class AMultiPointItem implements CaocaoMultiPointItem<AMultiPointItem, MultiPointItem> {

    private MultiPointItem mMultiPointItem;

    public AMultiPointItem(HCJLatLng HCJLatLng) {
        // The coordinates are copied into an SDK LatLng at construction, so the argument must be
        // non-null.
        mMultiPointItem = new MultiPointItem(new LatLng(HCJLatLng.getLat(), HCJLatLng.getLng()));
    }

    @Override
    public MultiPointItem getReal() {
        return mMultiPointItem;
    }

    @Override
    public AMultiPointItem setReal(MultiPointItem real) {
        mMultiPointItem = real;
        return this;
    }
}
