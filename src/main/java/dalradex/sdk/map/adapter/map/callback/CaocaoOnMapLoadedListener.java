/*
 * Receives an argument-free notice that the map has loaded.
 */
package dalradex.sdk.map.adapter.map.callback;

/**
 * 此类为监听地图加载完成的接口
 */
public interface CaocaoOnMapLoadedListener {

    public abstract void onMapLoaded();
}
