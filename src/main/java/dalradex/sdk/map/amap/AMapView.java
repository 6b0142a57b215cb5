/*
 * Wraps an AMap MapView behind HCJMapView and forwards size queries and the create, pause, resume,
 * save-state and destroy lifecycle calls to it. setReal must supply the MapView before any of
 * these are used, because they dereference it directly. getMap builds its HCJMap wrapper on first
 * call and returns that same wrapper afterwards.
 */
package dalradex.sdk.map.amap;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps.MapView;

import dalradex.sdk.map.adapter.map.HCJMap;
import dalradex.sdk.map.adapter.map.HCJMapView;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapReadyCallback;

//高德地图的真实View结合数据结构，包含了地图的生命周期栈
//内部需要实现集成一个 Map
public class AMapView implements HCJMapView<AMapView,MapView> {

    private MapView mMapView;

    private HCJMap AMap;

    public AMapView() {
    }

    @Override
    public int getHeight() {
        return mMapView.getHeight();
    }

    @Override
    public HCJMap getMap() {
        // The wrapper is created lazily and bound to this view, so repeated calls share one
        // instance.
        if (AMap == null) {
            AMap = new AMap().setMapView(this);
        }
        return AMap;
    }

    @Override
    public int getWidth() {
        return mMapView.getWidth();
    }

    @Override
    public void getMapAsync(CaocaoOnMapReadyCallback callback) {
    }

    /**
     * This overload forwards the saved state to the MapView; the Context is not used.
     */
    @Override
    public void onCreate(Context mContext, Bundle bd) {
        mMapView.onCreate(bd);
    }

    @Override
    public void onCreate(Bundle bd) {
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bd) {
        mMapView.onSaveInstanceState(bd);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public MapView getReal() {
        return mMapView;
    }

    /**
     * Returns this so creation and assignment can be chained, as AMapFragment.createRootMapView
     * does.
     */
    @Override
    public AMapView setReal(MapView realView) {
        mMapView = realView;
        return this;
    }


}
