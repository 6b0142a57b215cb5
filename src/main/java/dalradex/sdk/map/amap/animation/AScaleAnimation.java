/*
 * Wraps the map SDK's ScaleAnimation behind the CaocaoScaleAnimation interface. The constructor
 * builds it, the setters forward duration, interpolator and listener settings to it, and getReal
 * returns the SDK animation.
 */
package dalradex.sdk.map.amap.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.ScaleAnimation;

import dalradex.sdk.map.adapter.map.animation.CaocaoScaleAnimation;
import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.amap.AAnimationListener;

public class AScaleAnimation implements CaocaoScaleAnimation<AScaleAnimation, ScaleAnimation> {
    private ScaleAnimation mScaleAnimation;

    /**
     * Arguments pair by axis: (1f, 2f, 1f, 2f) doubles both width and height, while (1f, 2f, 1f,
     * 1f) stretches only horizontally. They are forwarded in the same order.
     */
    public AScaleAnimation(float fromX, float toX, float fromY, float toY) {
        mScaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY);
    }

    @Override
    public void setAnimationListener(CaocaoAnimationListener listener) {
        mScaleAnimation.setAnimationListener(new AAnimationListener(listener).getReal());
    }

    @Override
    public void setDuration(long duration) {
        mScaleAnimation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        mScaleAnimation.setInterpolator(interpolator);
    }

    @Override
    public ScaleAnimation getReal() {
        return mScaleAnimation;
    }

    @Override
    public AScaleAnimation setReal(ScaleAnimation scaleAnimation) {
        mScaleAnimation = scaleAnimation;
        return this;
    }
}
