/*
 * Adapts an HCJGeoFenceListener to the AMap GeoFenceListener that the SDK calls when fences are
 * created. The constructor builds an anonymous SDK listener that wraps each GeoFence in an
 * AGeoFence and passes the list, status code and message on. getReal hands that listener to
 * GeoFenceClient.
 */
package dalradex.sdk.map.alocation.geofence;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceListener;

import dalradex.sdk.map.adapter.location.callback.HCJGeoFenceListener;
import dalradex.sdk.map.adapter.location.callbackml.HCJGeoFenceMLListener;
import dalradex.sdk.map.adapter.location.model.HCJGeoFence;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加Fence监听代理客户端
 */

public class AGeoFenceMLListener implements HCJGeoFenceMLListener<AGeoFenceMLListener, GeoFenceListener> {

    private GeoFenceListener geoFenceListener;

    public AGeoFenceMLListener(final HCJGeoFenceListener geoFenceListener) {
        // With a null caller listener no bridge is built, so getReal returns null.
        if (geoFenceListener == null) return;
        this.geoFenceListener = new GeoFenceListener() {
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> list, int i, String s) {
                List<HCJGeoFence> geoFenceList = new ArrayList<>();
                for (GeoFence geoFence : list) {
                    geoFenceList.add(new AGeoFence().setReal(geoFence));
                }
                geoFenceListener.onGeoFenceCreateFinished(geoFenceList, i, s);
            }
        };
    }

    /**
     * Left empty because results reach the caller through the bridge made in the constructor, not
     * through this method.
     */
    @Override
    public void onGeoFenceCreateFinished(List<HCJGeoFence> list, int i, String s) {

    }

    @Override
    public GeoFenceListener getReal() {
        return geoFenceListener;
    }

    @Override
    public AGeoFenceMLListener setReal(GeoFenceListener real) {
        geoFenceListener = real;
        return this;
    }

}
