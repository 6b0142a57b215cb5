/*
 * Declares a map view contract on top of IMapReal with the same two type parameters:
 * lifecycle-named methods taking Bundle state, pixel size, and access to its HCJMap directly or
 * through a ready callback.
 */
package dalradex.sdk.map.adapter.map;

import android.content.Context;
import android.os.Bundle;

import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapReadyCallback;
import dalradex.sdk.map.lib_base.IMapReal;

public interface HCJMapView<D,T> extends IMapReal<D, T> {
    void onCreate(Bundle savedInstanceState);

    void onCreate(Context context, Bundle savedInstanceState);

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();

    HCJMap getMap();

    int getWidth();

    int getHeight();

    void getMapAsync(final CaocaoOnMapReadyCallback callback);
}
