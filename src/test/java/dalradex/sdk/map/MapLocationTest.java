/*
 * Checks, under Robolectric on SDK 35, that the map layer turns GPS fixes into location callbacks,
 * polygon geofence enter and leave events, and a drawn route polyline. Every position comes
 * through fix, so each fix carries accuracy 5 and speed 3. The tests share only the application
 * field. Each builds its own manager, fence component or map view.
 */
package dalradex.sdk.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.map.GeoFenceComponent;

import com.dalradex.shandong_school.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dalradex.sdk.map.adapter.map.HCJMap;
import dalradex.sdk.map.amap.AMapView;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.MapType;
import dalradex.sdk.map.lib_main.HCJMapManager;
import dalradex.sdk.map.locationentry.HCJLocationEntry;
import run.overlay.SunshineRunOverlay;

/** The app's map layer on the AMap stand-in: location fixes, geofence events, the drawn route. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MapLocationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** one GPS fix through the location shadow, delivered on the main looper */
    private void fix(double lat, double lng) {
        // The accuracy 5f and speed 3f passed here are what locationManagerReportsFixes reads back
        // exactly.
        AppTests.fix(lat, lng, 5f, 3f);
    }

    @Test
    public void locationManagerReportsFixes() {
        // AMap is selected before HCJLocationEntry creates the location manager, so the manager is
        // created after the map type is set.
        HCJMapManager.initMap(MapType.MAP_TYPE_AMAP);
        List<HCJAddressInfo> fixes = new ArrayList<>();
        // as LocationService starts it
        HCJLocationEntry.getInstance().createLocationManager().startLocationInterval(app, 3000, false, false, true, 9000,
                (code, info) -> fixes.add(code == 0 ? info : null));
        // Each fix should give exactly one callback, so two fixes are expected to leave two
        // entries.
        fix(36.65, 117.12);
        fix(36.651, 117.121);
        // A failed callback (code not 0) adds null and still counts toward the size, but the reads
        // below would then throw a NullPointerException.
        assertEquals(2, fixes.size());
        // Only the second fix is checked, with delta 0, so the values must pass through without
        // rounding.
        assertEquals(36.651, fixes.get(1).getLat(), 0);
        assertEquals(117.121, fixes.get(1).getLng(), 0);
        assertEquals(5f, fixes.get(1).getAccuracy(), 0);
        assertEquals(3f, fixes.get(1).getSpeed(), 0);
    }

    @Test
    public void geoFenceReportsLeaveAndEnter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GeoFenceComponent<Activity> fences = new GeoFenceComponent<>(activity);
        GeoFenceDetail school = new GeoFenceDetail();
        // The four corners, given in order, form a square from latitude 36.650 to 36.655 and
        // longitude 117.120 to 117.125.
        school.setFenceList(Arrays.asList(new HCJLatLng(36.650, 117.120), new HCJLatLng(36.650, 117.125),
                new HCJLatLng(36.655, 117.125), new HCJLatLng(36.655, 117.120)));
        fences.setFenceDetailMap(Collections.singletonMap("school_1", school));
        List<String> events = new ArrayList<>();
        fences.setFenceCallback(new GeoFenceComponent.GeoFenceCallback() {
            @Override
            public void onFenceEnter(String customerId) {
                events.add("enter " + customerId);
            }

            @Override
            public void onFenceExit(String customerId) {
                events.add("leave " + customerId);
            }
        });
        // The receiver is registered before the fences are added and any fix arrives, so the first
        // status is not missed.
        fences.registerReceiver();
        fences.addGeoFences();
        // Trace: 36.652,117.122 is inside, so enter; 36.660 is north of 36.655, so leave;
        // 36.653,117.123 is inside again, so a second enter.
        fix(36.652, 117.122);
        fix(36.660, 117.122);
        fix(36.653, 117.123);
        // onDestroy comes only after the last fix, so all three events are already in the list
        // when it is checked.
        fences.onDestroy();
        assertEquals(Arrays.asList("enter school_1", "leave school_1", "enter school_1"), events);
    }

    @Test
    public void routeOverlayDrawsRoute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HCJMap map = new AMapView().setReal(new MapView(activity)).getMap();
        // The middle point has many decimal places to show that the drawn points keep full double
        // precision, since the loop below compares with delta 0.
        List<HCJLatLng> route = Arrays.asList(new HCJLatLng(36.65, 117.12), new HCJLatLng(36.6512345678901, 117.1209876543219),
                new HCJLatLng(36.652, 117.122));
        new SunshineRunOverlay(activity, map).updatePoints(route);
        // getReal is cast to the AMap object to read back the polylines it holds.
        List<Polyline> lines = ((com.amap.api.maps.AMap) map.getReal()).getPolylines();
        // The whole route is expected as a single polyline, not one per segment.
        assertEquals(1, lines.size());
        List<LatLng> drawn = lines.get(0).getPoints();
        assertEquals(route.size(), drawn.size());
        for (int i = 0; i < route.size(); i++) {
            assertEquals(route.get(i).lat, drawn.get(i).latitude, 0);
            assertEquals(route.get(i).lng, drawn.get(i).longitude, 0);
        }
    }
}
