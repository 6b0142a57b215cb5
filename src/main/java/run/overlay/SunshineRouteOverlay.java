/*
 * Replays a finished run's route as an animation on the map. setRunningDetail loads the record's
 * points into points3 and draws the full path line, plus start and end markers for sportType 2.
 * startFlow then clears the lines and posts FlowRunnable on a main-looper Handler. Each tick runs
 * flowPath, which extends a second polyline by stepIncrement points every flowInterval ms, so the
 * replay takes about totalDuration. On a tall enough map view with small steps, RouteZoomRunnable
 * keeps moving the camera to the tip of the drawn line until the last point is drawn, and then the
 * listener's onStop fires.
 */
package run.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalradex.common.map.RouteOverlay;
import com.dalradex.running.bean.RunningDetailEntity;

import app.util.DensityUtil;

import dalradex.sdk.map.adapter.map.HCJMap;
import dalradex.sdk.map.adapter.map.model.CaocaoPolyline;
import dalradex.sdk.map.adapter.map.model.CaocaoPolylineOptions;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 运动轨迹 遍历轨迹 缩放地图 的画线
 */
public class SunshineRouteOverlay extends RouteOverlay {

    /**
     * Called when the replay starts, at the end of startFlow, and when the last point has been
     * drawn.
     */
    private RouteAnimationListener listener;
    private RunningDetailEntity runningDetail;

    private CaocaoPolyline pathPolyline;
    private CaocaoPolyline flowPolyline;
    private CaocaoPolylineOptions pathOptions;
    private CaocaoPolylineOptions flowOptions;
    /**
     * Route points loaded by setRunningDetail; the replay draws prefixes of this list, and
     * startFlow divides by its size, so it must hold at least one point before startFlow runs.
     */
    private List<HCJLatLng> points3;
    /**
     * Last point of the line drawn so far; the zoom runnable centres the camera on it.
     */
    private HCJLatLng lastPoint;

    /**
     * Points added per tick, computed in startFlow; it is 0 until then, and flowPath treats 0 as
     * nothing to draw.
     */
    private int stepIncrement;
    /**
     * Milliseconds between ticks, recalculated in startFlow.
     */
    private long flowInterval = 50;
    /**
     * Target length of the whole replay in milliseconds.
     */
    private long totalDuration = 5000;

    /**
     * Bound to the main looper, so both runnables and all polyline updates run on the UI thread.
     */
    private Handler handler;
    private FlowRunnable flowRunnable;
    private RouteZoomRunnable zoomRunnable;

    public SunshineRouteOverlay(Context context, HCJMap map) {
        super(context);
        this.map = map;
        handler = new Handler(Looper.getMainLooper());
        flowRunnable = new FlowRunnable(this);
        flowRunnable.setIndex(0);
        zoomRunnable = new RouteZoomRunnable(this);

        initOptions();
    }

    /**
     * Both option sets stay null if the superclass has no mapAdapter; pathOptions and flowOptions
     * get the same style from two different builders.
     */
    private void initOptions(){
        pathOptions = null;
        flowOptions = null;
        if(mapAdapter != null){
            pathOptions = createFlowOptions();
            flowOptions = recycleBitmaps();
        }
    }

    private void createFlowPolyline(){
        flowPolyline = addPolyline(flowOptions);
    }

    private void createPathPolyline(){
        pathPolyline = addPolyline(pathOptions);
    }

    /**
     * One animation tick starting at index: it draws points [0, index + stepIncrement), capped at
     * the list size, then either posts the next tick or ends the replay. Example with 10 points
     * and a step of 3: ticks at 0, 3 and 6 draw 3, 6 and 9 points. The tick at 9 gets nextIndex
     * 12, draws all 10 points and stops.
     */
    private void flowPath(int index) {
        if (map == null) {
            return;
        }
        if (points3 != null && !points3.isEmpty()) {
            if (stepIncrement == 0) {
                return;
            }
            // The flow line is created lazily on the first tick, from flowOptions.
            if(flowPolyline == null){
                createFlowPolyline();
            }
            //绘制留下的地图路线
            if (index >= 0 && index < points3.size()) {
                int nextIndex = index + stepIncrement;
                flowPolyline.setPoints(points3.subList(0, nextIndex >= points3.size() ? points3.size() : nextIndex));
                // nextIndex - 1 is the last point included by subList, so lastPoint is the tip of
                // the drawn line.
                lastPoint = (nextIndex >= points3.size()) ? points3.get(points3.size() - 1) : points3.get(nextIndex - 1);
                Log.e("SunshineRouteOverlay", "flowPath------------index:" + index + "    nextIndex:" + nextIndex);
                if (nextIndex < points3.size()) {
                    flowRunnable.setIndex(nextIndex);
                    handler.postDelayed(flowRunnable, flowInterval);
                } else {
                    // The index is reset so the next startFlow begins at the first point; removing
                    // zoomRunnable here ends the self-reposting camera follow.
                    flowRunnable.setIndex(0);
                    handler.removeCallbacks(zoomRunnable);
                    if(listener != null){
                        listener.onStop();
                    }
                }
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public void clear() {
        try {
            // Drops every pending tick and zoom before the runnables are released, so no queued
            // task runs against removed lines. The runnable fields are nulled afterwards, so
            // startFlow and zoomToLastPoint cannot post on this instance again.
            handler.removeCallbacksAndMessages(null);
            flowRunnable = null;
            zoomRunnable = null;
            super.clear();
            pathPolyline = null;
            flowPolyline = null;
            return;
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
    }

    public CaocaoPolylineOptions recycleBitmaps() {
        // Builds a polyline style from the base class line colour and width, visible, at z-index
        // 1; its result becomes flowOptions.
        CaocaoPolylineOptions polylineOptions = mapAdapter.createPolylineOption();
        polylineOptions.color(getLineColor()).visible(true).width(getLineWidth()).zIndex(1);
        return polylineOptions;
    }

    /**
     * 绘制地图线路
     */
    public CaocaoPolylineOptions createFlowOptions() {
        // Same style as recycleBitmaps; setRunningDetail calls this again to get fresh options
        // before adding the route points to pathOptions.
        CaocaoPolylineOptions po = mapAdapter.createPolylineOption();
        po.color(getLineColor()).visible(true).width(getLineWidth()).zIndex(1);
        return po;
    }

    /**
     * 开始画线
     */
    public void startFlow() {
        // Both lines are emptied so the replay visibly redraws from nothing.
        if(pathPolyline != null){
            pathPolyline.setPoints(new ArrayList<>());
        }
        if(flowPolyline != null){
            flowPolyline.setPoints(new ArrayList<>());
        }
        // realTimer is totalDuration divided by the point count, rounded. If it exceeds 17 ms, the
        // step is 1 and the interval is realTimer; otherwise the interval is 17 ms. The step is
        // then recomputed as size / round(totalDuration / flowInterval). With 100 points:
        // realTimer is 50 and the interval 50, giving 100 ticks and a step of 1. With 1000 points:
        // realTimer is 5 and the interval 17, giving about 294 ticks and a step of 3.
        long originTimer = 17;
        BigDecimal pointsSize = BigDecimal.valueOf(totalDuration).divide(BigDecimal.valueOf(points3.size()), 0, RoundingMode.HALF_UP);
        long realTimer = pointsSize.longValue();
        long timer2 = realTimer == 0 ? originTimer : originTimer / realTimer;
        if (timer2 == 0) {
            stepIncrement = 1;
            flowInterval = realTimer;
        } else {
            stepIncrement = (int) timer2;
            flowInterval = originTimer;
        }
        // This overwrites the step set in the branch above; only flowInterval from that branch is
        // kept.
        stepIncrement = BigDecimal.valueOf(points3.size()).divide(BigDecimal.valueOf(totalDuration).divide(BigDecimal.valueOf(flowInterval), 0, RoundingMode.HALF_UP), 0, RoundingMode.HALF_UP).intValue();
        Log.e("SunshineRouteOverlay", "totalPoints size:" + points3.size() +
                "    increaseNum:" + stepIncrement + "    flowInterval:" + flowInterval);
        // Removing any pending tick first keeps a single tick chain running if startFlow is called
        // again mid-replay.
        handler.removeCallbacks(flowRunnable);
        flowRunnable.setIndex(0);
        handler.post(flowRunnable);

        // The camera follows only slow replays (step below 2) on a map view whose half height is
        // at least 352 dp; following starts one interval after the first tick.
        int mapStatusHeight = DensityUtil.dp2px(352.0F);
        if(stepIncrement < 2 && (map.getMapView().getHeight() / 2 >= mapStatusHeight)){
            handler.removeCallbacks(zoomRunnable);
            handler.postDelayed(zoomRunnable, flowInterval);
        }
        if(listener != null){
            listener.onStart();
        }
    }

    /**
     * Moves the camera to the drawn tip at zoom 17 and reposts itself, so it repeats every
     * flowInterval until flowPath removes it at the end or clear drops all callbacks.
     */
    public void zoomToLastPoint() {
        if(lastPoint != null){
            moveToLatLngZoom(lastPoint, 17.0F);
        }
        handler.postDelayed(zoomRunnable, flowInterval);
    }

    /**
     * Loads a record for replay. The entity is stored even when the method returns early for a
     * null map, a null entity or an empty point list. Otherwise points3 is refilled in place,
     * pathOptions is rebuilt with all points, old markers are removed and the full path is shown.
     * Errors are caught and printed.
     */
    public void setRunningDetail(RunningDetailEntity runningDetail){
        this.runningDetail = runningDetail;
        try {
            if (map == null) {
                return;
            } else {
                if(this.runningDetail == null){
                    return;
                }
                if(this.runningDetail.getPois() == null || this.runningDetail.getPois().isEmpty()){
                    return;
                }
                if (points3 == null) {
                    points3 = new ArrayList<HCJLatLng>();
                } else {
                    points3.clear();
                }
                List<HCJLatLng> addPoints = this.runningDetail.getPois();
                if(addPoints != null){
                    pathOptions = createFlowOptions();
                    pathOptions.addAll(addPoints);
                    points3.addAll(addPoints);
                }
                setPoints(points3);
                if(startMarker != null){
                    startMarker.remove();
                    startMarker = null;
                }
                if(endMarker != null){
                    endMarker.remove();
                    endMarker = null;
                }
                // An existing path line gets a copy of the points; otherwise a new line is built
                // from pathOptions, which already holds them.
                if(pathPolyline != null){
                    pathPolyline.setPoints(new ArrayList<>(points3));
                } else {
                    createPathPolyline();
                }
                // Start and end markers are added only when there are at least two points and
                // sportType is 2.
                if(addPoints != null && addPoints.size() > 1 && runningDetail.getSportType() == 2){
                    setStartPoint(addPoints.get(0));
                    setEndPoint(addPoints.get(addPoints.size() - 1));
                    addStartEndMarkers();
                }
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
    }

    //运动轨迹画线
    public static class FlowRunnable implements Runnable {

        /**
         * Weak reference, so a tick still queued on the main-looper Handler does not keep the
         * overlay alive.
         */
        private WeakReference<SunshineRouteOverlay> routeRef;
        /**
         * Start index passed to flowPath on the next run; it is set before each post.
         */
        private int index;

        public FlowRunnable(SunshineRouteOverlay route){
            if(route != null){
                routeRef = new WeakReference<>(route);
            }
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public void run() {
            if (routeRef == null) {
                return;
            } else {
                SunshineRouteOverlay route = routeRef.get();
                if (route == null) {
                    return;
                } else {
                    route.flowPath(index);
                    return;
                }
            }
        }
    }

    //缩放地图
    public static class RouteZoomRunnable implements Runnable {

        /**
         * Weak for the same reason as in FlowRunnable; once the overlay is collected, the zoom
         * chain ends.
         */
        private WeakReference<SunshineRouteOverlay> routeRef;

        public RouteZoomRunnable(SunshineRouteOverlay route){
            if(route != null){
                routeRef = new WeakReference<>(route);
            }
        }

        @Override
        public void run() {
            Log.e("SunshineRouteOverlay", "ZoomToPointRunable------running");
            if (routeRef == null) {
                return;
            } else {
                SunshineRouteOverlay route = routeRef.get();
                if (route == null) {
                    return;
                } else {
                    route.zoomToLastPoint();
                }
            }
        }
    }

    public void setListener(RouteAnimationListener listener) {
        this.listener = listener;
    }

    public interface RouteAnimationListener {

        void onStart();

        void onStop();
    }
}
