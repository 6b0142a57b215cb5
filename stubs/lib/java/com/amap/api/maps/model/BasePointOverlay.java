// Stand-in for the AMap SDK (com.amap.api.maps.model.BasePointOverlay): a point on the map that
// keeps its position, angle, texts, visibility and attached object.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public class BasePointOverlay {
    private static int nextId;
    private final String id = "Marker" + (nextId++);
    final List<?> owner;
    LatLng position;
    float rotateAngle;
    String title, snippet;
    boolean visible = true;
    Object object;
    Animation animation;
    boolean infoWindowShown;

    BasePointOverlay(List<?> owner) {
        this.owner = owner;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    /**
     * Unlike AMap, changing the position or visibility, or calling remove, does not redraw the map
     * in this stub; the change shows only after the view's next invalidate.
     */
    public void setPosition(LatLng position) { this.position = position; }
    public float getRotateAngle() { return rotateAngle; }
    public void setRotateAngle(float rotateAngle) { this.rotateAngle = rotateAngle; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public void setAnimation(Animation animation) { this.animation = animation; }
    public void showInfoWindow() { infoWindowShown = true; }

    public void remove() {
        owner.remove(this);
    }
}
