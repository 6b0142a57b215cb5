// Stand-in for the AMap SDK (com.amap.api.maps.UiSettings): the settings given; the plain stand-in
// view has no gestures or controls to apply them to.
package com.amap.api.maps;

public class UiSettings {
    private boolean tilt = true, rotate = true, scroll = true, zoom = true, scaleControls, zoomControls = true,
            myLocationButton, zoomInByScreenCenter, gestureScaleByMapCenter;
    private int logoPosition, logoBottomMargin, logoLeftMargin, zoomPosition;

    public void setTiltGesturesEnabled(boolean b) { tilt = b; }
    public void setRotateGesturesEnabled(boolean b) { rotate = b; }
    public void setScrollGesturesEnabled(boolean b) { scroll = b; }
    public void setZoomGesturesEnabled(boolean b) { zoom = b; }
    public void setAllGesturesEnabled(boolean b) { tilt = rotate = scroll = zoom = b; }
    public void setScaleControlsEnabled(boolean b) { scaleControls = b; }
    public void setZoomControlsEnabled(boolean b) { zoomControls = b; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButton = b; }
    public void setZoomInByScreenCenter(boolean b) { zoomInByScreenCenter = b; }
    public void setGestureScaleByMapCenter(boolean b) { gestureScaleByMapCenter = b; }
    public boolean isGestureScaleByMapCenter() { return gestureScaleByMapCenter; }
    public void setLogoPosition(int p) { logoPosition = p; }
    public int getLogoPosition() { return logoPosition; }
    public void setLogoBottomMargin(int m) { logoBottomMargin = m; }
    public void setLogoLeftMargin(int m) { logoLeftMargin = m; }
    public void setZoomPosition(int p) { zoomPosition = p; }
}
