/*
 * Builds AMap MultiPointOverlayOptions through the fluent CaocaoMultiPointOverlayOptions
 * interface. The constructor creates an empty options object, setters modify it and return this,
 * and getters read the anchor and icon back from it.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.MultiPointOverlayOptions;

import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;
import dalradex.sdk.map.adapter.map.model.CaocaoMultiPointOverlayOptions;

public class AMultiPointOverlayOptions implements CaocaoMultiPointOverlayOptions<AMultiPointOverlayOptions, MultiPointOverlayOptions> {

    private MultiPointOverlayOptions mMultiPointOverlayOptions;

    public AMultiPointOverlayOptions() {
        mMultiPointOverlayOptions = new MultiPointOverlayOptions();
    }

    @Override
    public CaocaoMultiPointOverlayOptions anchor(float u, float v) {
        // Keeps the object returned by the SDK's anchor call as the options object, while the
        // method itself returns this for chaining.
        mMultiPointOverlayOptions = mMultiPointOverlayOptions.anchor(u, v);
        return this;
    }

    @Override
    public float getAnchorU() {
        return mMultiPointOverlayOptions.getAnchorU();
    }

    @Override
    public float getAnchorV() {
        return mMultiPointOverlayOptions.getAnchorV();
    }

    @Override
    public CaocaoBitmapDescriptor getIcon() {
        // Each call wraps the current SDK icon in a new ABitmapDescriptor, so two calls return
        // distinct wrapper objects.
        return new ABitmapDescriptor().setReal(mMultiPointOverlayOptions.getIcon());
    }

    @Override
    public CaocaoMultiPointOverlayOptions icon(CaocaoBitmapDescriptor icon) {
        // The icon must be non-null, and its getReal must return an SDK BitmapDescriptor.
        mMultiPointOverlayOptions.icon((BitmapDescriptor) icon.getReal());
        return this;
    }

    @Override
    public MultiPointOverlayOptions getReal() {
        return mMultiPointOverlayOptions;
    }

    @Override
    public AMultiPointOverlayOptions setReal(MultiPointOverlayOptions real) {
        mMultiPointOverlayOptions = real;
        return this;
    }
}
