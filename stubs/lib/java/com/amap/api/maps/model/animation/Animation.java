// Stand-in for the AMap SDK (com.amap.api.maps.model.animation.Animation): a marker animation; the
// stand-in map has no frames, so a started animation jumps to its end state and then reports its end.
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    long duration;
    Interpolator interpolator;
    AnimationListener listener;

    public void setDuration(long duration) { this.duration = duration; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
    public void setAnimationListener(AnimationListener listener) { this.listener = listener; }

    /** Called by Marker.startAnimation. */
    public void applyTo(final Marker marker) {
        final AnimationListener l = listener;
        if (l != null) l.onAnimationStart();
        apply(marker);
        if (l != null) new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onAnimationEnd();
            }
        });
    }

    abstract void apply(Marker marker);

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
