// Stand-in for the AMap SDK (com.amap.api.maps.model.Polyline): a line kept on the stand-in map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<?> owner;
    private List<LatLng> points;
    private final int color;
    private final float width;
    private float zIndex;
    private boolean visible;

    public Polyline(List<?> owner, PolylineOptions o) {
        this.owner = owner;
        points = new ArrayList<>(o.points);
        color = o.color;
        width = o.width;
        zIndex = o.zIndex;
        visible = o.visible;
    }

    public List<LatLng> getPoints() { return points; }
    public void setPoints(List<LatLng> points) { this.points = points == null ? new ArrayList<LatLng>() : new ArrayList<>(points); }
    public int getColor() { return color; }
    public float getWidth() { return width; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public void remove() {
        owner.remove(this);
    }
}
