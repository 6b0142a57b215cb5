// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClientOption): of the
// options only "once" matters to the stand-in client, which passes on every GPS fix as it comes.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setInterval(long interval) { return this; }
    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setOnceLocationLatest(boolean b) { return this; }
    public AMapLocationClientOption setNeedAddress(boolean b) { return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean b) { return this; }
    public AMapLocationClientOption setSensorEnable(boolean b) { return this; }
    public AMapLocationClientOption setHttpTimeOut(long ms) { return this; }
    public AMapLocationClientOption setMockEnable(boolean b) { return this; }
    public AMapLocationClientOption setGpsFirst(boolean b) { return this; }
    public AMapLocationClientOption setGpsFirstTimeout(long ms) { return this; }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
