// Stand-in for the AMap SDK (com.amap.api.maps.model.animation.AlphaAnimation).
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class AlphaAnimation extends Animation {
    private final float toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        // fromAlpha is dropped here; AMap fades from it.
        this.toAlpha = toAlpha;
    }

    @Override
    void apply(Marker marker) {
        marker.setAlpha(toAlpha);
    }
}
