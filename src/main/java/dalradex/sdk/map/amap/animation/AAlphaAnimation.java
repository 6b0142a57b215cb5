/*
 * Wraps the map SDK's AlphaAnimation behind the CaocaoAlphaAnimation interface. The constructor
 * creates the SDK animation, the setters forward duration, interpolator and listener settings to
 * it, and getReal returns it.
 */
package dalradex.sdk.map.amap.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.AlphaAnimation;

import dalradex.sdk.map.adapter.map.animation.CaocaoAlphaAnimation;
import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.amap.AAnimationListener;

public class AAlphaAnimation implements CaocaoAlphaAnimation<AAlphaAnimation, AlphaAnimation> {
    private AlphaAnimation mAlphaAnimation;

    public AAlphaAnimation(float fromAlpha, float toAlpha) {
        // Alpha values are passed on unchanged, so 0f to 1f fades in and 1f to 0f fades out.
        mAlphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
    }

    @Override
    public void setAnimationListener(CaocaoAnimationListener listener) {
        // Each call wraps the caller's listener in a new AAnimationListener and hands that
        // wrapper's SDK-side listener to the animation.
        mAlphaAnimation.setAnimationListener(new AAnimationListener(listener).getReal());
    }

    @Override
    public void setDuration(long duration) {
        mAlphaAnimation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        mAlphaAnimation.setInterpolator(interpolator);
    }

    @Override
    public AlphaAnimation getReal() {
        return mAlphaAnimation;
    }

    @Override
    public AAlphaAnimation setReal(AlphaAnimation alphaAnimation) {
        mAlphaAnimation = alphaAnimation;
        return this;
    }
}
