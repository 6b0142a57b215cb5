// Stand-in for support-dynamic-animation's android.support.animation.SpringForce (not served): the
// stand-in animation reaches its final position at once, so stiffness and damping have no effect.
package android.support.animation;

public final class SpringForce {
    float finalPosition;

    public SpringForce setStiffness(float stiffness) {
        return this;
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        return this;
    }
}
