/*
 * Adapts a neutral animation callback to AMap's Animation.AnimationListener. The constructor
 * builds an AMap listener that forwards start and end to the supplied listener, and the wrapper's
 * own methods call through it. getReal supplies that listener to AMap, and setReal swaps it,
 * redirecting the wrapper's calls.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.animation.Animation;

import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoAnimationMLListener;

public class AAnimationListener implements CaocaoAnimationMLListener<AAnimationListener, Animation.AnimationListener> {

    private Animation.AnimationListener mAnimationListener;

    /**
     * A null argument leaves the AMap listener null, so getReal then returns null.
     */
    public AAnimationListener(final CaocaoAnimationListener caocaoAnimationListener) {
        if (caocaoAnimationListener == null) {
            return;
        }
        mAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd() {
                caocaoAnimationListener.onAnimationEnd();
            }

            @Override
            public void onAnimationStart() {
                caocaoAnimationListener.onAnimationStart();
            }
        };
    }

    @Override
    public void onAnimationEnd() {
        mAnimationListener.onAnimationEnd();
    }

    @Override
    public void onAnimationStart() {
        mAnimationListener.onAnimationStart();
    }

    @Override
    public Animation.AnimationListener getReal() {
        return mAnimationListener;
    }

    @Override
    public AAnimationListener setReal(Animation.AnimationListener animationListener) {
        mAnimationListener = animationListener;
        return this;
    }
}
