/*
 * Adapts an AMap Polyline to CaocaoPolyline. It forwards visibility, z-order and removal to the
 * polyline supplied through setReal, and converts point lists from HCJLatLng to SDK LatLng.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;

import dalradex.sdk.map.adapter.map.model.CaocaoPolyline;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.List;

public class APolyline implements CaocaoPolyline<APolyline, Polyline> {

    private Polyline mPolyline;

    @Override
    public boolean isVisible() {
        return mPolyline.isVisible();
    }

    @Override
    public void remove() {
        mPolyline.remove();
    }

    @Override
    public void setPoints(List<HCJLatLng> HCJLatLngs) {
        // A null list is forwarded as null. Otherwise a new SDK list is built in the same order,
        // one LatLng per element, and it replaces the polyline's points; each element must be
        // non-null.
        if (HCJLatLngs == null) {
            mPolyline.setPoints(null);
        } else {
            ArrayList<LatLng> latLngArrayList = new ArrayList<LatLng>();
            for (HCJLatLng HCJLatLng: HCJLatLngs) {
                latLngArrayList.add(new LatLng(HCJLatLng.getLat(), HCJLatLng.getLng()));
            }
            mPolyline.setPoints(latLngArrayList);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        mPolyline.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        mPolyline.setZIndex(zIndex);
    }

    @Override
    public Polyline getReal() {
        return mPolyline;
    }

    @Override
    public APolyline setReal(Polyline real) {
        mPolyline = real;
        return this;
    }
}
