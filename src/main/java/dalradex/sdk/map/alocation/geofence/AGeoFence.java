/*
 * Wraps an AMap GeoFence behind the HCJGeoFence interface so callers work with HCJLatLng instead
 * of the SDK's DPoint. Each accessor forwards to the wrapped fence, converting coordinates on the
 * way in and out. setReal must run first, because every other method dereferences the field it
 * sets.
 */
package dalradex.sdk.map.alocation.geofence;

import android.app.PendingIntent;

import com.amap.api.fence.GeoFence;
import com.amap.api.location.DPoint;

import dalradex.sdk.map.adapter.location.model.HCJGeoFence;
import dalradex.sdk.map.alocation.LocationUtil;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.List;

/**
 * 电子围栏代理客户端
 */
public class AGeoFence implements HCJGeoFence<AGeoFence, GeoFence> {

    /**
     * Stays null after the no-argument constructor until setReal supplies a fence, so any getter
     * or setter called before then throws NullPointerException.
     */
    private GeoFence geoFence;

    public AGeoFence() {
    }

    @Override
    public int getActivatesAction() {
        return geoFence.getActivatesAction();
    }

    @Override
    public HCJLatLng getCenter() {
        // Builds a new HCJLatLng from the DPoint's latitude and longitude, so changing the
        // returned object does not move the fence.
        DPoint center = geoFence.getCenter();
        return new HCJLatLng(center.getLatitude(), center.getLongitude());
    }

    @Override
    public String getCustomId() {
        return geoFence.getCustomId();
    }

    @Override
    public long getEnterTime() {
        return geoFence.getEnterTime();
    }

    @Override
    public long getExpiration() {
        return geoFence.getExpiration();
    }

    @Override
    public String getFenceId() {
        return geoFence.getFenceId();
    }

    @Override
    public float getMaxDis2Center() {
        return geoFence.getMaxDis2Center();
    }

    @Override
    public float getMinDis2Center() {
        return geoFence.getMinDis2Center();
    }

    @Override
    public PendingIntent getPendingIntent() {
        return geoFence.getPendingIntent();
    }

    @Override
    public String getPendingIntentAction() {
        return geoFence.getPendingIntentAction();
    }

    @Override
    public List<List<HCJLatLng>> getPointList() {
        // LocationUtil converts the SDK fence's nested DPoint lists into the same nesting of
        // HCJLatLng lists.
        return LocationUtil.transformToLatlngList(geoFence.getPointList());
    }

    @Override
    public float getRadius() {
        return geoFence.getRadius();
    }

    @Override
    public int getStatus() {
        return geoFence.getStatus();
    }

    @Override
    public int getType() {
        return geoFence.getType();
    }

    @Override
    public boolean isAble() {
        return geoFence.isAble();
    }

    @Override
    public void setAble(boolean able) {
        geoFence.setAble(able);
    }

    @Override
    public void setActivatesAction(int activateAction) {
        geoFence.setActivatesAction(activateAction);
    }

    @Override
    public void setCenter(HCJLatLng latLng) {
        // A new DPoint is built from latitude then longitude, and the SDK fence receives that
        // point rather than the caller's HCJLatLng.
        DPoint point = new DPoint(latLng.getLat(), latLng.getLng());
        geoFence.setCenter(point);
    }

    @Override
    public void setCustomId(String customId) {
        geoFence.setCustomId(customId);
    }

    @Override
    public void setEnterTime(long enterTime) {
        geoFence.setEnterTime(enterTime);
    }

    @Override
    public void setExpiration(long expiration) {
        geoFence.setExpiration(expiration);
    }

    @Override
    public void setFenceId(String fenceId) {
        geoFence.setFenceId(fenceId);
    }

    @Override
    public void setMaxDis2Center(float maxDistance) {
        geoFence.setMaxDis2Center(maxDistance);
    }

    @Override
    public void setMinDis2Center(float minDistance) {
        geoFence.setMinDis2Center(minDistance);
    }

    @Override
    public void setPendingIntent(PendingIntent intent) {
        geoFence.setPendingIntent(intent);
    }

    @Override
    public void setPendingIntentAction(String pendingIntentAction) {
        geoFence.setPendingIntentAction(pendingIntentAction);
    }

    @Override
    public void setPointList(List<List<HCJLatLng>> pointList) {
        // This is the reverse of getPointList: LocationUtil turns the nested HCJLatLng lists into
        // DPoint lists before handing them to the SDK fence.
        geoFence.setPointList(LocationUtil.transformToDPointList(pointList));
    }

    @Override
    public void setRadius(float radius) {
        geoFence.setRadius(radius);
    }

    @Override
    public void setStatus(int status) {
        geoFence.setStatus(status);
    }

    @Override
    public void setType(int type) {
        geoFence.setType(type);
    }

    @Override
    public GeoFence getReal() {
        return geoFence;
    }

    /**
     * Returns this so a wrapper can be created and filled in one expression, as the fence listener
     * does with new AGeoFence().setReal(fence).
     */
    @Override
    public AGeoFence setReal(GeoFence real) {
        this.geoFence = real;
        return this;
    }

}
