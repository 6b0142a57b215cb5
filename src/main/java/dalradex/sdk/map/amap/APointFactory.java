/*
 * Creates APoint wrappers around IPoint instances, either constructed directly by newInstance or
 * taken from IPoint.obtain, with or without x and y coordinates. Each call returns a new APoint
 * wrapper.
 */
package dalradex.sdk.map.amap;

import com.autonavi.amap.mapcore.IPoint;

import dalradex.sdk.map.adapter.map.model.CaocaoPoint;
import dalradex.sdk.map.adapter.map.model.CaocaoPointFactory;

public class APointFactory implements CaocaoPointFactory<APointFactory, CaocaoPoint> {

    @Override
    public CaocaoPoint newInstance() {
        return new APoint().setReal(new IPoint());
    }

    @Override
    public CaocaoPoint obtain() {
        return new APoint().setReal(IPoint.obtain());
    }

    @Override
    public CaocaoPoint newInstance(int x, int y) {
        return new APoint().setReal(new IPoint(x, y));
    }

    @Override
    public CaocaoPoint obtain(int x, int y) {
        return new APoint().setReal(IPoint.obtain(x, y));
    }

    @Override
    public CaocaoPoint getReal() {
        return null;
    }

    @Override
    public APointFactory setReal(CaocaoPoint real) {
        return null;
    }
}
