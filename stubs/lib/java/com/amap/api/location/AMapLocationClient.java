// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): takes its fixes
// from android.location.LocationManager (GPS provider, minimum time 0) and hands each to the
// listener as an AMapLocation with error code 0 and the current time.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener gpsListener = this::deliver;

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, gpsListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // the SDK's code 12: no location permission
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(12);
            started = false;
            if (listener != null) listener.onLocationChanged(failed);
        }
    }

    private void deliver(Location location) {
        AMapLocation fix = new AMapLocation(location);
        fix.setTime(System.currentTimeMillis());
        if (option.isOnceLocation()) stopLocation();
        if (listener != null) listener.onLocationChanged(fix);
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(gpsListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
