// Stand-in for the AMap SDK (com.amap.api.maps.model.Marker): a marker kept on the stand-in map;
// startAnimation applies the animation's end state at once.
package com.amap.api.maps.model;

import java.util.List;

public class Marker extends BasePointOverlay {
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f, zIndex, alpha = 1f;
    boolean clickable = true;

    public Marker(List<?> owner, MarkerOptions o) {
        super(owner);
        position = o.position;
        icon = o.icon;
        anchorU = o.anchorU;
        anchorV = o.anchorV;
        title = o.title;
        snippet = o.snippet;
        visible = o.visible;
    }

    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    /**
     * Z-index and alpha are kept but draw ignores them: markers are painted in the order added and
     * at full opacity, unlike AMap.
     */
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    public boolean startAnimation() {
        if (animation == null) return false;
        animation.applyTo(this);
        return true;
    }

    public void destroy() {
        remove();
    }
}
