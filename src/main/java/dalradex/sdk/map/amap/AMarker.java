/*
 * Adapts an AMap Marker to the CaocaoMarker interface. Each method forwards to the wrapped SDK
 * marker, converting HCJLatLng to and from the SDK's LatLng and unwrapping adapter icons and
 * animations through getReal. The marker is supplied afterwards through setReal, which returns
 * this so a wrapper can be built and filled in one expression. Extras are kept in a HashMap that
 * is stored as the marker's attached object; putExtra creates it on first use and getExtra reads
 * from it. The methods destroy, hideInfoWindow, remove, setAnchor and showInfoWindow return
 * quietly when no marker has been set, while the rest call straight through.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;

import dalradex.sdk.map.adapter.map.animation.CaocaoAnimation;
import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.HashMap;

public class AMarker implements CaocaoMarker<AMarker, Marker> {

    /**
     * The wrapped SDK marker. It is null until setReal is called, and a later setReal replaces it
     * completely.
     */
    private Marker mMarker;

    @Override
    public void destroy() {
        if (mMarker == null) {
            return;
        }
        mMarker.destroy();
    }

    @Override
    public Object getExtra(String key) {
        // If no object is attached, putExtra was never called on this marker, so every key reads
        // as absent. A non-null object is cast to HashMap, so it must be the map that putExtra
        // stores.
        if (mMarker.getObject() == null) {
            return null;
        }
        return ((HashMap)mMarker.getObject()).get(key);
    }

    @Override
    public HCJLatLng getPosition() {
        LatLng latLng = mMarker.getPosition();
        if (latLng == null) {
            return null;
        }
        // Copies the coordinates into a new HCJLatLng, so changing the result does not move the
        // marker.
        return new HCJLatLng(latLng.latitude, latLng.longitude);
    }

    @Override
    public float getRotateAngle() {
        return mMarker.getRotateAngle();
    }

    @Override
    public void hideInfoWindow() {
        if (mMarker == null) {
            return;
        }
        mMarker.hideInfoWindow();
    }

    @Override
    public boolean isInfoWindowShown() {
        return mMarker.isInfoWindowShown();
    }

    @Override
    public boolean isVisible() {
        return mMarker.isVisible();
    }

    @Override
    public void putExtra(String key, Object value) {
        HashMap<String, Object> map;
        // The extras map is created on first use and attached to the marker, so later calls and
        // getExtra see the same map. Putting a key that already exists overwrites its value.
        if (mMarker.getObject() == null) {
            map = new HashMap<String, Object>();
            mMarker.setObject(map);
        } else {
            map = (HashMap<String, Object>) mMarker.getObject();
        }
        map.put(key, value);
    }

    @Override
    public void remove() {
        if (mMarker == null) {
            return;
        }
        mMarker.remove();
    }

    @Override
    public void setAlpha(float alpha) {
        mMarker.setAlpha(alpha);
    }

    @Override
    public void setAnchor(float u, float v) {
        if (mMarker == null) {
            return;
        }
        mMarker.setAnchor(u, v);
    }

    @Override
    public void setAnimation(CaocaoAnimation animation) {
        // A null animation clears the marker's animation. Otherwise the adapter is unwrapped to
        // the SDK Animation it holds.
        if (animation == null) {
            mMarker.setAnimation(null);
        } else {
            mMarker.setAnimation((Animation) animation.getReal());
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        mMarker.setClickable(clickable);
    }

    @Override
    public void setIcon(CaocaoBitmapDescriptor bitmapDescriptor) {
        if (bitmapDescriptor == null) {
            return;
        }
        // Only an ABitmapDescriptor can be unwrapped into an SDK BitmapDescriptor. A null
        // descriptor, or any other descriptor type, leaves the current icon unchanged.
        if (bitmapDescriptor instanceof ABitmapDescriptor) {
            mMarker.setIcon((BitmapDescriptor) ((ABitmapDescriptor) bitmapDescriptor).getReal());
        }
    }

    @Override
    public void setInfoWindowAnchor(float u, float v) {
        // 空实现
    }

    @Override
    public void setPosition(HCJLatLng HCJLatLng) {

        // A null position is ignored and the marker stays where it is. Otherwise the lat/lng pair
        // is copied into a new SDK LatLng.
        if (HCJLatLng == null) {
            return;
        }

        mMarker.setPosition(new LatLng(HCJLatLng.getLat(), HCJLatLng.getLng()));
    }

    @Override
    public void setRotateAngle(float degrees) {
        mMarker.setRotateAngle(degrees);
    }

    @Override
    public void setVisible(boolean visible) {
        mMarker.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        mMarker.setZIndex(zIndex);
    }

    @Override
    public void showInfoWindow() {
        if (mMarker == null) {
            return;
        }
        mMarker.showInfoWindow();
    }

    @Override
    public boolean startAnimation() {
        return mMarker.startAnimation();
    }

    @Override
    public Marker getReal() {
        return mMarker;
    }

    /**
     * Returns this so callers can write new AMarker().setReal(marker), as the marker click adapter
     * does.
     */
    @Override
    public AMarker setReal(Marker real) {
        mMarker = real;
        return this;
    }
}
