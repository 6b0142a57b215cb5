/*
 * Wraps the map SDK's TranslateAnimation behind the CaocaoTranslateAnimation interface. The
 * constructor turns the HCJLatLng destination into an SDK LatLng, and the setters forward
 * duration, interpolator and listener settings. getReal returns the SDK animation, for example for
 * adding to an AAnimationSet.
 */
package dalradex.sdk.map.amap.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.animation.TranslateAnimation;

import dalradex.sdk.map.adapter.map.animation.CaocaoTranslateAnimation;
import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.amap.AAnimationListener;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class ATranslateAnimation implements CaocaoTranslateAnimation<ATranslateAnimation, TranslateAnimation> {
    private TranslateAnimation mTranslateAnimation;

    public ATranslateAnimation(HCJLatLng target) {
        // A null target does not throw here, because the SDK animation is still created, with a
        // null LatLng as its target.
        if (target == null) mTranslateAnimation = new TranslateAnimation((LatLng) null);
        else {
            // Only latitude and longitude are copied, so lat 31.2 and lng 121.5 become
            // LatLng(31.2, 121.5).
            mTranslateAnimation = new TranslateAnimation(new LatLng(target.getLat(), target.getLng()));
        }
    }

    @Override
    public void setAnimationListener(CaocaoAnimationListener listener) {
        mTranslateAnimation.setAnimationListener(new AAnimationListener(listener).getReal());
    }

    @Override
    public void setDuration(long duration) {
        mTranslateAnimation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        mTranslateAnimation.setInterpolator(interpolator);
    }

    @Override
    public TranslateAnimation getReal() {
        return mTranslateAnimation;
    }

    @Override
    public ATranslateAnimation setReal(TranslateAnimation translateAnimation) {
        mTranslateAnimation = translateAnimation;
        return this;
    }
}
