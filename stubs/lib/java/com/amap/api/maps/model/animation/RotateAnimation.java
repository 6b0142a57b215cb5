// Stand-in for the AMap SDK (com.amap.api.maps.model.animation.RotateAnimation).
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class RotateAnimation extends Animation {
    private final float toDegrees;

    public RotateAnimation(float fromDegrees, float toDegrees) {
        // fromDegrees is dropped here; AMap rotates from it.
        this.toDegrees = toDegrees;
    }

    @Override
    void apply(Marker marker) {
        marker.setRotateAngle(toDegrees);
    }
}
