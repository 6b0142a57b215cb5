// Stand-in for the AMap SDK (com.amap.api.maps.model.PolylineOptions).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xFF000000;
    float width = 10, zIndex;
    boolean visible = true;
    /**
     * Gradient and texture settings are kept here, but Polyline never reads them, so lines draw in
     * one plain colour, unlike AMap's gradient and textured lines.
     */
    private boolean useGradient, useTexture;
    private BitmapDescriptor customTexture;
    private List<BitmapDescriptor> customTextureList;
    private List<Integer> customTextureIndex;

    public PolylineOptions add(LatLng p) { points.add(p); return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public PolylineOptions visible(boolean visible) { this.visible = visible; return this; }
    public PolylineOptions useGradient(boolean useGradient) { this.useGradient = useGradient; return this; }
    public PolylineOptions setUseTexture(boolean useTexture) { this.useTexture = useTexture; return this; }
    public PolylineOptions setCustomTexture(BitmapDescriptor d) { customTexture = d; return this; }
    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> list) { customTextureList = list; return this; }
    public PolylineOptions setCustomTextureIndex(List<Integer> list) { customTextureIndex = list; return this; }
}
