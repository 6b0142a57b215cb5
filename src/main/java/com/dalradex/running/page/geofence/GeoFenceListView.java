/*
 * Lets the list presenter's callback tell the list activity that cached fences are ready.
 */
package com.dalradex.running.page.geofence;

import com.dalradex.common.base.ContextProvider;

public interface GeoFenceListView extends ContextProvider {

	void showFenceList();
}
