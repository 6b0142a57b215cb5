/*
 * Adapts an AMap MultiPointOverlay to CaocaoMultiPointOverlay by forwarding each call to the
 * overlay supplied through setReal. Until setReal is called, the field is null.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;

import dalradex.sdk.map.adapter.map.model.CaocaoMultiPointItem;
import dalradex.sdk.map.adapter.map.model.CaocaoMultiPointOverlay;

import java.util.ArrayList;
import java.util.List;

public class AMultiPointOverlay implements CaocaoMultiPointOverlay<AMultiPointOverlay, MultiPointOverlay> {

    private MultiPointOverlay mMultiPointOverlay;

    @Override
    public void destroy() {
        mMultiPointOverlay.destroy();
    }

    @Override
    public void remove() {
        mMultiPointOverlay.remove();
    }

    @Override
    public void setAnchor(float u, float v) {
        mMultiPointOverlay.setAnchor(u, v);
    }

    @Override
    public void setEnable(boolean enable) {
        mMultiPointOverlay.setEnable(enable);
    }

    @Override
    public void setItems(List<CaocaoMultiPointItem> pointItemList) {
        // A null list is passed through as null rather than being turned into an empty list.
        if (pointItemList == null) {
            mMultiPointOverlay.setItems(null);
            return;
        }
        // Builds a new SDK list in the same order by unwrapping each adapter item. Every element
        // must be non-null and must wrap a MultiPointItem, as AMultiPointItem does, or the cast
        // fails.
        List<MultiPointItem> multiPointItemList = new ArrayList<MultiPointItem>();
        for (CaocaoMultiPointItem multiPointItem : pointItemList) {
            multiPointItemList.add((MultiPointItem) multiPointItem.getReal());
        }
        mMultiPointOverlay.setItems(multiPointItemList);
    }

    @Override
    public MultiPointOverlay getReal() {
        return mMultiPointOverlay;
    }

    @Override
    public AMultiPointOverlay setReal(MultiPointOverlay real) {
        mMultiPointOverlay = real;
        return this;
    }
}
