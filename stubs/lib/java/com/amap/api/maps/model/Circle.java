// Stand-in for the AMap SDK (com.amap.api.maps.model.Circle): a circle kept on the stand-in map.
package com.amap.api.maps.model;

import java.util.List;

public class Circle {
    private final List<?> owner;
    final CircleOptions options;

    public Circle(List<?> owner, CircleOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getCenter() { return options.center; }
    public double getRadius() { return options.radius; }
    public int getFillColor() { return options.fillColor; }
    public int getStrokeColor() { return options.strokeColor; }
    public float getStrokeWidth() { return options.strokeWidth; }

    /**
     * Leaves the drawn circle on screen until the next redraw, unlike AMap.
     */
    public void remove() {
        owner.remove(this);
    }
}
