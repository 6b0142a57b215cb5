// Stand-in for support-dynamic-animation's android.support.animation.FloatPropertyCompat (not served).
package android.support.animation;

public abstract class FloatPropertyCompat<T> {
    /**
     * This stub drops the name, while the library class stores it.
     */
    public FloatPropertyCompat(String name) {
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
