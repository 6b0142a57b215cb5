/*
 * Exposes the four corners and the bounds of the map's visible area as HCJLatLng values and a
 * CaocaoLatLngBounds, read from the map SDK's VisibleRegion held in mVisibleRegion. Each getter
 * checks only that the region is set. It returns null when setReal has not been called or was
 * given null, and builds new objects on every call.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.VisibleRegion;

import dalradex.sdk.map.adapter.map.model.CaocaoLatLngBounds;
import dalradex.sdk.map.adapter.map.model.CaocaoVisibleRegion;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class AVisibleRegion implements CaocaoVisibleRegion<AVisibleRegion, VisibleRegion> {
    private VisibleRegion mVisibleRegion;

    @Override
    public HCJLatLng getFarLeft() {
        return mVisibleRegion != null ? new HCJLatLng(mVisibleRegion.farLeft.latitude, mVisibleRegion.farLeft.longitude) : null;
    }

    @Override
    public HCJLatLng getFarRight() {
        return mVisibleRegion != null ? new HCJLatLng(mVisibleRegion.farRight.latitude, mVisibleRegion.farRight.longitude) : null;
    }

    @Override
    public CaocaoLatLngBounds getLatLngBounds() {
        if (mVisibleRegion != null) {
            // The bounds are rebuilt through ALatLngBounds.Builder from the southwest and
            // northeast corners instead of wrapping the SDK bounds. For example, corners (39.8,
            // 116.3) and (40.0, 116.5) give bounds that include both points.
            CaocaoLatLngBounds.Builder builder = new ALatLngBounds.Builder();
            builder.include(new HCJLatLng(mVisibleRegion.latLngBounds.southwest.latitude, mVisibleRegion.latLngBounds.southwest.longitude));
            builder.include(new HCJLatLng(mVisibleRegion.latLngBounds.northeast.latitude, mVisibleRegion.latLngBounds.northeast.longitude));
            return builder.build();
        }
        return null;
    }

    @Override
    public HCJLatLng getNearLeft() {
        return mVisibleRegion != null ? new HCJLatLng(mVisibleRegion.nearLeft.latitude, mVisibleRegion.nearLeft.longitude) : null;
    }

    @Override
    public HCJLatLng getNearRight() {
        return mVisibleRegion != null ? new HCJLatLng(mVisibleRegion.nearRight.latitude, mVisibleRegion.nearRight.longitude) : null;
    }

    @Override
    public VisibleRegion getReal() {
        return mVisibleRegion;
    }

    @Override
    public AVisibleRegion setReal(VisibleRegion visibleRegion) {
        mVisibleRegion = visibleRegion;
        return this;
    }
}
