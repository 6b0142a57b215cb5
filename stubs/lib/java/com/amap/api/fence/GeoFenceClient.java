// Stand-in for the AMap location SDK (com.amap.api.fence.GeoFenceClient): keeps the fences added,
// reports each creation, and from the GPS fixes of android.location.LocationManager works out
// in/out/stayed per fence. The first status of a fence and every change (if its bit is in the
// activate mask) go out as a broadcast to the createPendingIntent action with the SDK's extras.
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1, GEOFENCE_OUT = 2, GEOFENCE_STAYED = 4;
    private static final int TYPE_ROUND = 0, TYPE_POLYGON = 1, STATUS_IN = 1, STATUS_OUT = 2, STATUS_STAYED = 3;
    private static final long STAY_MILLIS = 10 * 60 * 1000;
    private static int nextFenceId;
    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private String action;
    private PendingIntent pendingIntent;
    private GeoFenceListener listener;
    private int activateAction = GEOFENCE_IN | GEOFENCE_OUT;
    private boolean listening;
    private final LocationListener gpsListener = this::check;

    public GeoFenceClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public PendingIntent createPendingIntent(String action) {
        this.action = action;
        pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(action).setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void setActivateAction(int activateAction) {
        this.activateAction = activateAction;
    }

    public void addGeoFence(DPoint center, float radius, String customId) {
        GeoFence f = newFence(TYPE_ROUND, customId);
        f.setCenter(center);
        f.setRadius(radius);
        add(f);
    }

    public void addGeoFence(List<DPoint> points, String customId) {
        GeoFence f = newFence(TYPE_POLYGON, customId);
        List<List<DPoint>> pointList = new ArrayList<>();
        pointList.add(new ArrayList<>(points));
        f.setPointList(pointList);
        add(f);
    }

    public void removeGeoFence() {
        fences.clear();
        listening = false;
        locationManager.removeUpdates(gpsListener);
    }

    private GeoFence newFence(int type, String customId) {
        GeoFence f = new GeoFence();
        f.setType(type);
        f.setFenceId(String.valueOf(++nextFenceId));
        f.setCustomId(customId);
        f.setActivatesAction(activateAction);
        f.setPendingIntentAction(action);
        f.setPendingIntent(pendingIntent);
        return f;
    }

    private void add(final GeoFence f) {
        fences.add(f);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGeoFenceCreateFinished(Collections.singletonList(f), 0, f.getCustomId());
            }
        });
        if (!listening) {
            listening = true;
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, gpsListener, Looper.getMainLooper());
        }
        // like the SDK, a new fence gets its first status from the latest position at hand
        final Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) handler.post(new Runnable() {
            @Override
            public void run() {
                if (listening) check(last);
            }
        });
    }

    private void check(Location location) {
        long now = SystemClock.elapsedRealtime();
        for (GeoFence f : new ArrayList<>(fences)) {
            // Only in, out and stayed arise here. The SDK also has a status for a failed location,
            // which this stub never reports, since it sees only GPS fixes.
            int status;
            if (!contains(f, location.getLatitude(), location.getLongitude())) {
                status = STATUS_OUT;
            } else if (f.getStatus() != STATUS_IN && f.getStatus() != STATUS_STAYED) {
                status = STATUS_IN;
                f.setEnterTime(now);
            } else {
                status = now - f.getEnterTime() >= STAY_MILLIS ? STATUS_STAYED : f.getStatus();
            }
            if (status == f.getStatus()) continue;
            f.setStatus(status);
            int bit = status == STATUS_IN ? GEOFENCE_IN : status == STATUS_OUT ? GEOFENCE_OUT : GEOFENCE_STAYED;
            if ((activateAction & bit) != 0 && pendingIntent != null) send(f, status);
        }
    }

    private void send(GeoFence f, int status) {
        // The SDK also puts the fence itself into the broadcast extras. Here only the status,
        // custom id, fence id and error code go out, so a receiver that reads the fence from the
        // extras gets null.
        Intent fillIn = new Intent();
        fillIn.putExtra("event", status);
        fillIn.putExtra("customId", f.getCustomId());
        fillIn.putExtra("fenceid", f.getFenceId());
        fillIn.putExtra("location_errorcode", 0);
        try {
            pendingIntent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException ignored) {
        }
    }

    private static boolean contains(GeoFence f, double lat, double lng) {
        if (f.getType() == TYPE_ROUND) {
            float[] d = new float[1];
            Location.distanceBetween(lat, lng, f.getCenter().getLatitude(), f.getCenter().getLongitude(), d);
            return d[0] <= f.getRadius();
        }
        boolean in = false;
        List<DPoint> ps = f.getPointList().get(0);
        for (int i = 0, j = ps.size() - 1; i < ps.size(); j = i++) {
            DPoint a = ps.get(i), b = ps.get(j);
            if ((a.getLatitude() > lat) != (b.getLatitude() > lat)
                    && lng < (b.getLongitude() - a.getLongitude()) * (lat - a.getLatitude()) / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                in = !in;
            }
        }
        return in;
    }
}
