/*
 * Supplies Android views for a marker's info window, either the whole window or its contents.
 */
package dalradex.sdk.map.adapter.map.callback;

import android.view.View;

import dalradex.sdk.map.adapter.map.model.CaocaoMarker;

/**
 * 一个接口，允许应用程序呈现每个Marker的信息窗口
 */
public interface CaocaoInfoWindowAdapter {

    View getInfoWindow(CaocaoMarker marker);

    View getInfoContents(CaocaoMarker marker);
}
