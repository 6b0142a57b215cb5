/*
 * Presents an AMap BasePointOverlay through the neutral point-overlay interface. The overlay is
 * attached with setReal. Until then, most methods check the field first, so getters return null, 0
 * or false and setters do nothing. Positions are converted between HCJLatLng and AMap LatLng in
 * both directions, and an animation is wrapped in an AAnimationSet before it is handed to AMap.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;

import dalradex.sdk.map.adapter.map.animation.CaocaoAnimation;
import dalradex.sdk.map.adapter.map.model.CaocaoBasePointOverlay;
import dalradex.sdk.map.adapter.map.model.CaocaoPoint;
import dalradex.sdk.map.amap.animation.AAnimationSet;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class ABasePointOverlay implements CaocaoBasePointOverlay<ABasePointOverlay, BasePointOverlay> {

    /**
     * The wrapped AMap overlay; it stays null until setReal is called.
     */
    private BasePointOverlay mBasePointOverlay;

    @Override
    public String getId() {
        if (mBasePointOverlay == null) {
            return null;
        }
        return mBasePointOverlay.getId();
    }

    @Override
    public Object getObject() {
        if (mBasePointOverlay == null) {
            return null;
        }
        return mBasePointOverlay.getObject();
    }

    /**
     * Builds a fresh HCJLatLng on each call, and returns null when AMap reports no position.
     */
    @Override
    public HCJLatLng getPosition() {
        if (mBasePointOverlay == null) {
            return null;
        }
        LatLng p = mBasePointOverlay.getPosition();
        if (p == null) {
            return null;
        }
        return new HCJLatLng(p.latitude, p.longitude);
    }

    @Override
    public float getRotateAngle() {
        if (mBasePointOverlay == null) {
            return 0;
        }
        return mBasePointOverlay.getRotateAngle();
    }

    @Override
    public String getSnippet() {
        if (mBasePointOverlay == null) {
            return null;
        }
        return mBasePointOverlay.getSnippet();
    }

    @Override
    public String getTitle() {
        if (mBasePointOverlay == null) {
            return null;
        }
        return mBasePointOverlay.getTitle();
    }

    @Override
    public boolean isVisible() {
        if (mBasePointOverlay == null) {
            return false;
        }
        return mBasePointOverlay.isVisible();
    }

    @Override
    public void remove() {
        if (mBasePointOverlay == null) {
            return;
        }
        mBasePointOverlay.remove();
    }

    @Override
    public void setAnimation(CaocaoAnimation caocaoAnimation) {
        if (mBasePointOverlay == null) {
            return;
        }
        // Adds the neutral animation to a new AAnimationSet and hands AMap the set's underlying
        // object from getReal.
        AAnimationSet animationSet = new AAnimationSet();
        animationSet.addAnimation(caocaoAnimation);
        mBasePointOverlay.setAnimation(animationSet.getReal());
    }

    @Override
    public void setGeoPoint(CaocaoPoint gotoGeoPoint) {
        if (mBasePointOverlay == null) {
            return;
        }

    }

    @Override
    public void setObject(Object object) {
        if (mBasePointOverlay == null) {
            return;
        }
        mBasePointOverlay.setObject(object);
    }

    @Override
    public void setPosition(HCJLatLng latLng) {
        if (mBasePointOverlay == null) {
            return;
        }
        // latLng must not be null; its coordinates are copied into a new AMap LatLng.
        mBasePointOverlay.setPosition(new LatLng(latLng.getLat(), latLng.getLng()));
    }

    @Override
    public void setRotateAngle(float rotateAngle) {
        if (mBasePointOverlay == null) {
            return;
        }
        mBasePointOverlay.setRotateAngle(rotateAngle);
    }

    @Override
    public void setSnippet(String snippet) {
        if (mBasePointOverlay == null) {
            return;
        }
        mBasePointOverlay.setSnippet(snippet);
    }

    @Override
    public void setTitle(String title) {
        if (mBasePointOverlay == null) {
            return;
        }
        mBasePointOverlay.setTitle(title);
    }

    @Override
    public void setVisible(boolean visible) {
        if (mBasePointOverlay == null) {
            return;
        }
        mBasePointOverlay.setVisible(visible);
    }

    @Override
    public void showInfoWindow() {
        if (mBasePointOverlay == null) {
            return;
        }
        mBasePointOverlay.showInfoWindow();
    }

    @Override
    public boolean startAnimation() {
        if (mBasePointOverlay == null) {
            return false;
        }
        return false;
    }

    @Override
    public BasePointOverlay getReal() {
        return mBasePointOverlay;
    }

    /**
     * Returns this, so the wrapper can be created and attached in one expression.
     */
    @Override
    public ABasePointOverlay setReal(BasePointOverlay basePointOverlay) {
        mBasePointOverlay = basePointOverlay;
        return this;
    }

    @Override
    public void destroy() {
    }
}
