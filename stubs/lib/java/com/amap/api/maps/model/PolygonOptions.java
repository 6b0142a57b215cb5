// Stand-in for the AMap SDK (com.amap.api.maps.model.PolygonOptions).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor, strokeColor = 0xFF000000;
    float strokeWidth = 10;

    public PolygonOptions add(LatLng p) { points.add(p); return this; }

    public PolygonOptions addAll(Iterable<LatLng> ps) {
        if (ps != null) for (LatLng p : ps) points.add(p);
        return this;
    }

    public void setPoints(List<LatLng> ps) {
        points.clear();
        points.addAll(ps);
    }

    public PolygonOptions fillColor(int color) { fillColor = color; return this; }
    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }
    public PolygonOptions strokeWidth(float width) { strokeWidth = width; return this; }
}
