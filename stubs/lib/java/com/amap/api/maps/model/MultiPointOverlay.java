// Stand-in for the AMap SDK (com.amap.api.maps.model.MultiPointOverlay): a set of points kept on
// the stand-in map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOverlay {
    private final List<?> owner;
    private List<MultiPointItem> items = new ArrayList<>();
    private float anchorU, anchorV;
    private boolean enable = true;

    public MultiPointOverlay(List<?> owner, MultiPointOverlayOptions options) {
        this.owner = owner;
        // Only the anchor is read from the options here; the icon set on them is dropped, while
        // AMap draws every item with it.
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
    }

    public void setItems(List<MultiPointItem> items) { this.items = items == null ? new ArrayList<MultiPointItem>() : new ArrayList<>(items); }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public void remove() { owner.remove(this); }
    public void destroy() { remove(); }
}
