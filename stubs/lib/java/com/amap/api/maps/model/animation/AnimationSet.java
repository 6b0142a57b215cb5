// Stand-in for the AMap SDK (com.amap.api.maps.model.animation.AnimationSet).
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final List<Animation> animations = new ArrayList<>();

    /**
     * Ignores shareInterpolator; in the SDK, true makes the children share the set's interpolator.
     */
    public AnimationSet(boolean shareInterpolator) {
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public void cleanAnimation() {
        animations.clear();
    }

    @Override
    void apply(Marker marker) {
        for (Animation a : animations) a.apply(marker);
    }
}
