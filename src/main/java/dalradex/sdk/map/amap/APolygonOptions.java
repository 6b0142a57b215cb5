/*
 * Builds AMap PolygonOptions through the fluent CaocaoPolygonOptions interface, converting each
 * HCJLatLng into an SDK LatLng. The constructor creates an empty options object. add appends one
 * vertex, addAll sets the whole vertex list, and the colour and width setters forward their values
 * unchanged. getReal returns the accumulated options to the SDK.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;

import dalradex.sdk.map.adapter.map.model.CaocaoPolygonOptions;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.List;

public class APolygonOptions implements CaocaoPolygonOptions<APolygonOptions, PolygonOptions> {

    private PolygonOptions mPolygonOptions;


    public APolygonOptions() {
        mPolygonOptions = new PolygonOptions();
    }

    @Override
    public CaocaoPolygonOptions add(HCJLatLng HCJLatLng) {
        // Appends a single vertex after any already present. The argument must be non-null.
        mPolygonOptions.add(new LatLng(HCJLatLng.getLat(), HCJLatLng.getLng()));
        return this;
    }

    @Override
    public CaocaoPolygonOptions addAll(Iterable<HCJLatLng> HCJLatLngs) {
        if (HCJLatLngs == null) {
            // A null iterable is passed to the SDK's addAll as it is, instead of going through
            // setPoints.
            mPolygonOptions.addAll(null);
            return this;
        }

        // Points are converted in iteration order and replace the current vertices, so one options
        // object can draw several polygons. Every element must be non-null.
        List<LatLng> latLngList = new ArrayList<LatLng>();

        for (HCJLatLng HCJLatLng: HCJLatLngs) {
            latLngList.add(new LatLng(HCJLatLng.getLat(), HCJLatLng.getLng()));
        }
        mPolygonOptions.setPoints(latLngList);
        return this;
    }

    @Override
    public CaocaoPolygonOptions fillColor(int fillColor) {
        mPolygonOptions.fillColor(fillColor);
        return this;
    }

    @Override
    public CaocaoPolygonOptions strokeColor(int strokeColor) {
        mPolygonOptions.strokeColor(strokeColor);
        return this;
    }

    @Override
    public CaocaoPolygonOptions strokeWidth(float strokeWidth) {
        mPolygonOptions.strokeWidth(strokeWidth);
        return this;
    }

    @Override
    public PolygonOptions getReal() {
        return mPolygonOptions;
    }

    @Override
    public APolygonOptions setReal(PolygonOptions real) {
        mPolygonOptions = real;
        return this;
    }
}
