// Stand-in for the AMap SDK (com.amap.api.maps.model.MultiPointOverlayOptions).
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 0.5f;

    public MultiPointOverlayOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MultiPointOverlayOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
}
