/*
 * Groups several map SDK animations into one SDK AnimationSet that the constructor creates.
 * Children are added as Caocao animation adapters and unwrapped through getReal. Duration,
 * interpolator and listener settings go to the set itself, and getReal returns the set.
 */
package dalradex.sdk.map.amap.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.AnimationSet;

import dalradex.sdk.map.adapter.map.animation.CaocaoAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoAnimationSet;
import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.amap.AAnimationListener;

public class AAnimationSet implements CaocaoAnimationSet<AAnimationSet, AnimationSet> {
    private AnimationSet mAnimationSet;

    public AAnimationSet() {
        mAnimationSet = new AnimationSet(true);
    }

    @Override
    public void addAnimation(CaocaoAnimation animation) {
        // The child's getReal must return an SDK Animation, which holds for adapters such as
        // AAlphaAnimation or ARotateAnimation. Anything else throws ClassCastException on the
        // cast.
        mAnimationSet.addAnimation((Animation) animation.getReal());
    }

    @Override
    public void cleanAnimation() {
        mAnimationSet.cleanAnimation();
    }

    @Override
    public void setAnimationListener(CaocaoAnimationListener listener) {
        // Every call wraps the caller's listener in a new AAnimationListener.
        mAnimationSet.setAnimationListener(new AAnimationListener(listener).getReal());
    }

    @Override
    public void setDuration(long duration) {
        mAnimationSet.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        mAnimationSet.setInterpolator(interpolator);
    }

    @Override
    public AnimationSet getReal() {
        return mAnimationSet;
    }

    @Override
    public AAnimationSet setReal(AnimationSet animationSet) {
        mAnimationSet = animationSet;
        return this;
    }
}
