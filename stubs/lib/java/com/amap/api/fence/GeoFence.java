// Stand-in for the AMap location SDK (com.amap.api.fence.GeoFence): one round (type 0) or polygon
// (type 1) fence and its last status.
package com.amap.api.fence;

import android.app.PendingIntent;

import com.amap.api.location.DPoint;

import java.util.List;

/**
 * This is a plain holder of fields. The SDK's GeoFence also declares status, type and
 * broadcast-key constants, which this stub leaves out, so the client keeps the values it needs as
 * private constants of its own.
 */
public class GeoFence {
    private int activatesAction, status, type;
    private DPoint center;
    private String customId, fenceId, pendingIntentAction;
    private long enterTime, expiration = -1;
    private float maxDis2Center, minDis2Center, radius;
    private PendingIntent pendingIntent;
    private List<List<DPoint>> pointList;
    private boolean able = true;

    public int getActivatesAction() { return activatesAction; }
    public void setActivatesAction(int a) { activatesAction = a; }
    public DPoint getCenter() { return center; }
    public void setCenter(DPoint c) { center = c; }
    public String getCustomId() { return customId; }
    public void setCustomId(String id) { customId = id; }
    public long getEnterTime() { return enterTime; }
    public void setEnterTime(long t) { enterTime = t; }
    public long getExpiration() { return expiration; }
    public void setExpiration(long e) { expiration = e; }
    public String getFenceId() { return fenceId; }
    public void setFenceId(String id) { fenceId = id; }
    public float getMaxDis2Center() { return maxDis2Center; }
    public void setMaxDis2Center(float d) { maxDis2Center = d; }
    public float getMinDis2Center() { return minDis2Center; }
    public void setMinDis2Center(float d) { minDis2Center = d; }
    public PendingIntent getPendingIntent() { return pendingIntent; }
    public void setPendingIntent(PendingIntent p) { pendingIntent = p; }
    public String getPendingIntentAction() { return pendingIntentAction; }
    public void setPendingIntentAction(String a) { pendingIntentAction = a; }
    public List<List<DPoint>> getPointList() { return pointList; }
    public void setPointList(List<List<DPoint>> l) { pointList = l; }
    public float getRadius() { return radius; }
    public void setRadius(float r) { radius = r; }
    public int getStatus() { return status; }
    public void setStatus(int s) { status = s; }
    public int getType() { return type; }
    public void setType(int t) { type = t; }
    public boolean isAble() { return able; }
    public void setAble(boolean a) { able = a; }
}
