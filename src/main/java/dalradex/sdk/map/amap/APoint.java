/*
 * Holds an AMap mapcore IPoint behind the CaocaoPoint interface. getReal and setReal give access
 * to the wrapped point, which APointFactory supplies.
 */
package dalradex.sdk.map.amap;

import com.autonavi.amap.mapcore.IPoint;

import dalradex.sdk.map.adapter.map.model.CaocaoPoint;

public class APoint implements CaocaoPoint<APoint, IPoint> {

    private IPoint mIPoint;

    @Override
    public void recycle() {

    }

    @Override
    public void set(int x, int y) {

    }

    @Override
    public void negate() {

    }

    @Override
    public void offset(int dx, int dy) {

    }

    @Override
    public boolean equals(int x, int y) {
        return false;
    }

    @Override
    public IPoint getReal() {
        return mIPoint;
    }

    @Override
    public APoint setReal(IPoint real) {
        mIPoint = real;
        return this;
    }
}
