/*
 * Holds an AMap Circle attached through setReal; remove removes it from the map when one is
 * attached and otherwise does nothing.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.Circle;

import dalradex.sdk.map.adapter.map.model.HCJCircle;

public class ACircle implements HCJCircle<ACircle, Circle> {

    private Circle mCircle;

    public ACircle() {
    }

    @Override
    public void remove() {
        if (mCircle != null) {
            mCircle.remove();
        }
    }

    @Override
    public Circle getReal() {
        return mCircle;
    }

    @Override
    public ACircle setReal(Circle circle) {
        mCircle = circle;
        return this;
    }
}
