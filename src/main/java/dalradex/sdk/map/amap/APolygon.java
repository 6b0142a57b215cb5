/*
 * Wraps an AMap Polygon for the CaocaoPolygon interface. remove does nothing when no polygon has
 * been set through setReal.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.Polygon;

import dalradex.sdk.map.adapter.map.model.CaocaoPolygon;

public class APolygon implements CaocaoPolygon<APolygon, Polygon> {

    private Polygon mPolygon;

    @Override
    public void remove() {
        if (mPolygon != null) {
            mPolygon.remove();
        }
    }

    @Override
    public Polygon getReal() {
        return mPolygon;
    }

    @Override
    public APolygon setReal(Polygon real) {
        mPolygon = real;
        return this;
    }
}
