// Stand-in for the AMap SDK (com.amap.api.maps.model.Polygon): an area kept on the stand-in map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final List<?> owner;
    final PolygonOptions options;
    private final List<LatLng> points;

    public Polygon(List<?> owner, PolygonOptions options) {
        this.owner = owner;
        this.options = options;
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() { return points; }
    public int getFillColor() { return options.fillColor; }
    public int getStrokeColor() { return options.strokeColor; }
    public float getStrokeWidth() { return options.strokeWidth; }

    public void remove() {
        owner.remove(this);
    }
}
