/*
 * Wraps the map SDK's RotateAnimation behind the CaocaoRotateAnimation interface. The constructor
 * builds it from a start and an end angle, the setters forward duration, interpolator and listener
 * settings to it, and getReal returns it, for example for adding to an AAnimationSet.
 */
package dalradex.sdk.map.amap.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.RotateAnimation;

import dalradex.sdk.map.adapter.map.animation.CaocaoRotateAnimation;
import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.amap.AAnimationListener;

public class ARotateAnimation implements CaocaoRotateAnimation<ARotateAnimation, RotateAnimation> {
    private RotateAnimation mRotateAnimation;

    public ARotateAnimation(float fromDegrees, float toDegrees) {
        // Angles are passed on unchanged in degrees, so 0f to 360f makes one full turn.
        mRotateAnimation = new RotateAnimation(fromDegrees, toDegrees);
    }

    @Override
    public void setAnimationListener(CaocaoAnimationListener listener) {
        mRotateAnimation.setAnimationListener(new AAnimationListener(listener).getReal());
    }

    @Override
    public void setDuration(long duration) {
        mRotateAnimation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        mRotateAnimation.setInterpolator(interpolator);
    }

    @Override
    public RotateAnimation getReal() {
        return mRotateAnimation;
    }

    @Override
    public ARotateAnimation setReal(RotateAnimation rotateAnimation) {
        mRotateAnimation = rotateAnimation;
        return this;
    }
}
