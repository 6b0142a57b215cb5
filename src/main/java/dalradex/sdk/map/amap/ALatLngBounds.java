/*
 * Wraps an AMap LatLngBounds behind the map-neutral bounds interface. Bounds come either from two
 * corner points or from the nested Builder, which accumulates points into an SDK builder and wraps
 * the built bounds with setReal.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import dalradex.sdk.map.adapter.map.model.CaocaoLatLngBounds;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class ALatLngBounds implements CaocaoLatLngBounds<ALatLngBounds, LatLngBounds> {
    private LatLngBounds mLatLngBounds;

    public ALatLngBounds() {
    }

    @Override
    public boolean contains(HCJLatLng latLng) {
        // A wrapper made with the no-argument constructor and never given bounds contains nothing,
        // so this reports false.
        if (mLatLngBounds != null)
            return mLatLngBounds.contains(new LatLng(latLng.getLat(), latLng.getLng()));
        return false;
    }

    public ALatLngBounds(HCJLatLng southwest, HCJLatLng northeast) {
        // Southwest is passed first and northeast second, matching the parameter order of the SDK
        // constructor.
        LatLng lat1 = new LatLng(southwest.getLat(), southwest.getLng());
        LatLng lat2 = new LatLng(northeast.getLat(), northeast.getLng());
        mLatLngBounds = new LatLngBounds(lat1, lat2);
    }

    @Override
    public LatLngBounds getReal() {
        return mLatLngBounds;
    }

    @Override
    public ALatLngBounds setReal(LatLngBounds realT) {
        mLatLngBounds = realT;
        return this;
    }

    public static final class Builder implements CaocaoLatLngBounds.Builder {
        private LatLngBounds.Builder builder;

        @Override
        public final ALatLngBounds build() {
            // include must run at least once before this, since the SDK builder is created lazily
            // there and is null until then.
            return new ALatLngBounds().setReal(builder.build());
        }

        @Override
        public final ALatLngBounds.Builder include(HCJLatLng latLng) {
            if (builder == null) {
                builder = new LatLngBounds.Builder();
            }
            builder.include(new LatLng(latLng.lat, latLng.lng));
            return this;
        }
    }
}
