/*
 * Declares the shared setup for every map animation: a start and end listener, an Android
 * Interpolator for timing, and a duration in milliseconds, on top of IMapReal.
 */
package dalradex.sdk.map.adapter.map.animation;

import android.view.animation.Interpolator;

import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.lib_base.IMapReal;

/**
 * Animation的顶级抽象类。
 */
public interface CaocaoAnimation<D, T> extends IMapReal<D,T> {


    public void setAnimationListener(CaocaoAnimationListener listener) ;

    public void setInterpolator(Interpolator i);


    public void setDuration(long durationMillis) ;
}
