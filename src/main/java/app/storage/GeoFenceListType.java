/*
 * Carries the List<GeoFenceDetail> generic type that Gson needs to parse stored geofence arrays.
 */
package app.storage;

import com.google.gson.reflect.TypeToken;
import com.dalradex.common.bean.GeoFenceDetail;

import java.util.List;

final class GeoFenceListType extends TypeToken<List<GeoFenceDetail>> {
}
