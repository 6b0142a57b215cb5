/*
 * Collects circle settings by forwarding each fluent setter straight into one AMap CircleOptions
 * and returning this, so calls can chain. AMap.addCircle later takes that same object back out
 * through getReal and casts it, so no copy is made between configuring and drawing.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;

import dalradex.sdk.map.adapter.map.model.HCJCircleOptions;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class ACircleOptions implements HCJCircleOptions<ACircleOptions, CircleOptions> {
    private CircleOptions mCircleOptions;

    public ACircleOptions() {
        mCircleOptions = new CircleOptions();
    }

    @Override
    public HCJCircleOptions center(HCJLatLng center) {
        // The point is rebuilt as a new SDK LatLng from its latitude and longitude, and a null
        // center throws a NullPointerException here.
        mCircleOptions.center(new LatLng(center.getLat(), center.getLng()));
        return this;
    }

    @Override
    public HCJCircleOptions fillColor(int color) {
        mCircleOptions.fillColor(color);
        return this;
    }

    @Override
    public HCJCircleOptions radius(double radius) {
        mCircleOptions.radius(radius);
        return this;
    }

    @Override
    public HCJCircleOptions strokeColor(int color) {
        mCircleOptions.strokeColor(color);
        return this;
    }

    @Override
    public HCJCircleOptions strokeWidth(float width) {
        mCircleOptions.strokeWidth(width);
        return this;
    }


    @Override
    public CircleOptions getReal() {
        return mCircleOptions;
    }

    @Override
    public ACircleOptions setReal(CircleOptions realT) {
        // Setters called after this write into the supplied object, not the one made in the
        // constructor.
        mCircleOptions = realT;
        return this;
    }
}
