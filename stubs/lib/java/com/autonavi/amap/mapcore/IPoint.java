// Stand-in for the AMap SDK (com.autonavi.amap.mapcore.IPoint): an integer point.
package com.autonavi.amap.mapcore;

import android.graphics.Point;

public class IPoint extends Point {
    public IPoint() {
    }

    public IPoint(int x, int y) {
        super(x, y);
    }

    public static IPoint obtain() {
        return new IPoint();
    }

    public static IPoint obtain(int x, int y) {
        return new IPoint(x, y);
    }
}
