/*
 * Reports map readiness as a boolean rather than handing over the map.
 */
package dalradex.sdk.map.adapter.map.callback;

/**
 * 此接口在地图准备好时进行回调
 */
public interface CaocaoOnMapReadyListener {

    public abstract void onMapReady(boolean isMapInit);
}
