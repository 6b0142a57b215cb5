/*
 * Empty base that fixes geofence presenters' view type to GeoFenceListView.
 */
package com.dalradex.running.page.geofence;

import com.dalradex.common.base.BasePresenter;

public abstract class GeoFencePresenter extends BasePresenter<GeoFenceListView> {

}
