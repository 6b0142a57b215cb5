/*
 * Converts between screen pixels and map coordinates by delegating to the map SDK's Projection
 * held in mProjection. HCJLatLng values become SDK LatLng on the way in and go back the other way
 * on the way out. Region and bounds results come back wrapped in fresh AVisibleRegion or
 * ALatLngBounds adapters. No constructor sets mProjection, so setReal must be called before any
 * other method.
 */
package dalradex.sdk.map.amap;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;

import dalradex.sdk.map.adapter.map.model.CaocaoLatLngBounds;
import dalradex.sdk.map.adapter.map.model.CaocaoProjection;
import dalradex.sdk.map.adapter.map.model.CaocaoVisibleRegion;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class AProjection implements CaocaoProjection<AProjection, Projection> {
    private Projection mProjection;

    @Override
    public HCJLatLng fromScreenLocation(Point point) {
        HCJLatLng latLng = new HCJLatLng();
        // Each call returns a new HCJLatLng filled from the SDK result, so callers may keep or
        // change it.
        LatLng ciLatLng = mProjection.fromScreenLocation(point);
        latLng.setLat(ciLatLng.latitude);
        latLng.setLng(ciLatLng.longitude);
        return latLng;
    }

    @Override
    public CaocaoLatLngBounds getMapBounds(HCJLatLng center, float zoom) {
        LatLng latLng = new LatLng(center.getLat(), center.getLng());
        return new ALatLngBounds().setReal(mProjection.getMapBounds(latLng, zoom));
    }

    @Override
    public CaocaoVisibleRegion getVisibleRegion() {
        return new AVisibleRegion().setReal(mProjection.getVisibleRegion());
    }

    @Override
    public Point toScreenLocation(HCJLatLng position) {
        LatLng latLng = new LatLng(position.getLat(), position.getLng());
        return mProjection.toScreenLocation(latLng);
    }

    @Override
    public Projection getReal() {
        return mProjection;
    }

    @Override
    public AProjection setReal(Projection projection) {
        mProjection = projection;
        return this;
    }
}
