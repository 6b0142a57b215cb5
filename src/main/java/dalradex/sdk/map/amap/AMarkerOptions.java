/*
 * Builds AMap MarkerOptions through the fluent CaocaoMarkerOptions interface. The constructor
 * creates an empty options object, and each setter forwards to it and returns this, so calls can
 * be chained. getReal hands the accumulated options to the SDK. setReal swaps in a different
 * options object, which later setters then modify.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;
import dalradex.sdk.map.adapter.map.model.CaocaoMarkerOptions;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class AMarkerOptions implements CaocaoMarkerOptions<AMarkerOptions, MarkerOptions> {

    private MarkerOptions mMarkerOptions;

    public AMarkerOptions() {
        mMarkerOptions = new MarkerOptions();
    }

    @Override
    public CaocaoMarkerOptions anchor(float u, float v) {
        mMarkerOptions.anchor(u, v);
        return this;
    }

    @Override
    public CaocaoMarkerOptions icon(CaocaoBitmapDescriptor icon) {
        // Only an ABitmapDescriptor carries an SDK BitmapDescriptor. A null icon, or any other
        // descriptor type, is skipped and the icon stays as it was.
        if (icon instanceof ABitmapDescriptor) {
            mMarkerOptions.icon((BitmapDescriptor) ((ABitmapDescriptor) icon).getReal());
        }
        return this;
    }

    @Override
    public CaocaoMarkerOptions infoWindowAnchor(float u, float v) {
        // 空实现
        return this;
    }

    @Override
    public CaocaoMarkerOptions position(HCJLatLng HCJLatLng) {
        // The HCJLatLng must be non-null; its coordinates are copied into a new SDK LatLng.
        mMarkerOptions.position(new LatLng(HCJLatLng.getLat(), HCJLatLng.getLng()));
        return this;
    }

    @Override
    public CaocaoMarkerOptions snippet(String snippet) {
        mMarkerOptions.snippet(snippet);
        return this;
    }

    @Override
    public CaocaoMarkerOptions title(String title) {
        mMarkerOptions.title(title);
        return this;
    }

    @Override
    public CaocaoMarkerOptions visible(boolean visble) {
        mMarkerOptions.visible(visble);
        return this;
    }

    @Override
    public MarkerOptions getReal() {
        return mMarkerOptions;
    }

    @Override
    public AMarkerOptions setReal(MarkerOptions real) {
        mMarkerOptions = real;
        return this;
    }
}
