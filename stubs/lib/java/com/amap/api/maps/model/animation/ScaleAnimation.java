// Stand-in for the AMap SDK (com.amap.api.maps.model.animation.ScaleAnimation): the stand-in map
// draws icons at their own size, so scaling leaves the marker as it is.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }

    @Override
    void apply(Marker marker) {
    }
}
