// Stand-in for the AMap SDK (com.amap.api.maps.model.animation.TranslateAnimation).
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    void apply(Marker marker) {
        if (target != null) marker.setPosition(target);
    }
}
