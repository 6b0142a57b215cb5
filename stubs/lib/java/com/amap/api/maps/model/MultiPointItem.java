// Stand-in for the AMap SDK (com.amap.api.maps.model.MultiPointItem).
package com.amap.api.maps.model;

public class MultiPointItem {
    private final LatLng latLng;

    public MultiPointItem(LatLng latLng) {
        this.latLng = latLng;
    }
}
