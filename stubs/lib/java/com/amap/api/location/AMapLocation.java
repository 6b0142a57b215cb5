// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): a fix, as the
// android.location.Location it extends, with the SDK's error code (0 = success).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public int getSatellites() {
        return getExtras() != null ? getExtras().getInt("satellites") : 0;
    }
}
