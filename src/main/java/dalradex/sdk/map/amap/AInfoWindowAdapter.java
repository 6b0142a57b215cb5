/*
 * Bridges map-neutral info-window callbacks and AMap's InfoWindowAdapter in both directions. Each
 * constructor wraps a callback in an anonymous SDK adapter that rewraps every SDK Marker as an
 * AMarker before forwarding, and getReal gives that adapter to the map, as
 * AMap.setInfoWindowAdapter does. The two getInfo methods go the other way: they unwrap a
 * CaocaoMarker to its SDK Marker and call the stored SDK adapter.
 */
package dalradex.sdk.map.amap;

import android.view.View;

import com.amap.api.maps.AMap.ImageInfoWindowAdapter;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.model.Marker;

import dalradex.sdk.map.adapter.map.callback.CaocaoImageInfoWindowAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoInfoWindowAdapter;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoInfoWindowMLAdapter;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;

public class AInfoWindowAdapter implements CaocaoInfoWindowMLAdapter<AInfoWindowAdapter, InfoWindowAdapter> {
    private InfoWindowAdapter mInfoWindowAdapter;

    public AInfoWindowAdapter(final CaocaoInfoWindowAdapter adapter) {
        // A null callback leaves the field null, so getReal returns null and the getInfo methods
        // throw until setReal is called.
        if(adapter == null ) return ;
        this.mInfoWindowAdapter = new InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                return adapter.getInfoContents(new AMarker().setReal(marker));
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return adapter.getInfoWindow(new AMarker().setReal(marker));
            }
        };
    }

    /**
     * Chosen by overload resolution when the argument's static type is the image variant. The
     * built object is an ImageInfoWindowAdapter, which the field holds as an InfoWindowAdapter, so
     * the update interval is forwarded as well.
     */
    public AInfoWindowAdapter(final CaocaoImageInfoWindowAdapter adapter) {
        if(adapter == null ) return ;
        this.mInfoWindowAdapter = new ImageInfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                return adapter.getInfoContents(new AMarker().setReal(marker));
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return adapter.getInfoWindow(new AMarker().setReal(marker));
            }

            @Override
            public long getInfoWindowUpdateTime() {
                return adapter.getInfoWindowUpdateTime();
            }
        };
    }

    @Override
    public View getInfoContents(CaocaoMarker marker) {
        // The marker's getReal must be an SDK Marker, such as one wrapped by AMarker, or the cast
        // throws a ClassCastException.
        return mInfoWindowAdapter.getInfoContents((Marker) marker.getReal());
    }

    @Override
    public View getInfoWindow(CaocaoMarker marker) {
        return mInfoWindowAdapter.getInfoWindow((Marker) marker.getReal());
    }

    @Override
    public InfoWindowAdapter getReal() {
        return mInfoWindowAdapter;
    }

    @Override
    public AInfoWindowAdapter setReal(InfoWindowAdapter realT) {
        mInfoWindowAdapter = realT;
        return this;
    }
}
