// Stand-in for support-dynamic-animation's android.support.animation.SpringAnimation (not served):
// start() moves the property straight to the spring's final position.
package android.support.animation;

public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {
    private final SpringForce spring = new SpringForce();

    public <K> SpringAnimation(K object, FloatPropertyCompat<K> property, float finalPosition) {
        super(object, property);
        spring.finalPosition = finalPosition;
    }

    public SpringForce getSpring() {
        return spring;
    }

    @Override
    public void start() {
        property.setValue(target, spring.finalPosition);
    }
}
