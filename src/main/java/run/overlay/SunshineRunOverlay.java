/*
 * Draws a run's route live while it is being recorded and keeps the camera on its newest point.
 * updatePoints replaces the stored points, remembers the last one, and creates the polyline on
 * first use or updates it afterwards. A main-looper Handler runs ZoomToPointRunnable 10 seconds
 * after construction. Each run animates to the last point and reposts itself, forming a repeating
 * 10-second timer that stopZoomTimer pauses, startZoomTimer restarts and clear cancels.
 * zoomToBounds instead fits the camera around the last point and a given location.
 */
package run.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalradex.common.map.RouteOverlay;

import dalradex.sdk.map.adapter.map.HCJMap;
import dalradex.sdk.map.adapter.map.model.CaocaoLatLngBounds;
import dalradex.sdk.map.adapter.map.model.CaocaoPolyline;
import dalradex.sdk.map.adapter.map.model.CaocaoPolylineOptions;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SunshineRunOverlay extends RouteOverlay {

    /**
     * Holds the points from the latest updatePoints call; the same list is cleared and refilled on
     * each call.
     */
    private List<HCJLatLng> points2;
    private CaocaoPolyline polyline;
    private CaocaoPolylineOptions polylineOptions;
    /**
     * Newest route point; the timed zoom targets it, and zoomToBounds includes it.
     */
    private HCJLatLng lastPoint;
    private Handler handler;
    private ZoomToPointRunnable zoomRunnable;

    public SunshineRunOverlay(Context context, HCJMap map) {
        super(context);
        this.map = map;
        handler = new Handler(Looper.getMainLooper());
        zoomRunnable = new ZoomToPointRunnable(this);
        initOptions();
        // Removing before posting keeps a single pending zoom; the timer is rearmed the same way
        // everywhere.
        handler.removeCallbacks(zoomRunnable);
        handler.postDelayed(zoomRunnable, 10 * 1000);
    }

    /**
     * polylineOptions stays null if the superclass has no mapAdapter.
     */
    private void initOptions() {
        polylineOptions = null;
        if (mapAdapter != null) {
            polylineOptions = recycleBitmaps();
        }
    }

    private void createPolyline(){
        polyline = addPolyline(polylineOptions);
    }

    @Override
    public void clear() {
        try {
            // Cancels the repeating zoom before releasing the runnable and the line.
            handler.removeCallbacksAndMessages(null);
            zoomRunnable = null;
            super.clear();
            polyline = null;
            return;
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
    }

    /**
     * Null input is ignored; an empty list clears the stored points but keeps the previous
     * lastPoint.
     */
    public void updatePoints(List<HCJLatLng> points) {
        if(points == null){
            return;
        }
        try {
            if (map == null) {
                return;
            } else {
                if (points2 == null) {
                    points2 = new ArrayList<HCJLatLng>();
                } else {
                    points2.clear();
                }
                points2.addAll(points);
                if(!points2.isEmpty()){
                    lastPoint = points2.get(points2.size() - 1);
                }
                setPoints(points2);
                // The first call with a map builds options holding the points and adds the line;
                // later calls only reset its points.
                if(polyline == null){
                    initOptions();
                    polylineOptions.addAll(points);
                    createPolyline();
                }else{
                    polyline.setPoints(points2);
                }
            }
            return;
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
    }

    public CaocaoPolylineOptions recycleBitmaps() {
        CaocaoPolylineOptions polylineOptions = mapAdapter.createPolylineOption();
        polylineOptions.color(getLineColor()).visible(true).width(getLineWidth()).zIndex(1);
        return polylineOptions;
    }

    public void stopZoomTimer(){
        handler.removeCallbacks(zoomRunnable);
    }

    public void startZoomTimer(){
        handler.removeCallbacks(zoomRunnable);
        handler.postDelayed(zoomRunnable, 10 * 1000);
    }

    /**
     * Skips the camera move when there is no point or its latitude is exactly 0, but still rearms
     * the 10-second timer, so the follow keeps repeating until stopped.
     */
    public void zoomToLastPoint() {
        if(lastPoint != null && lastPoint.getLat() != 0){
            animateToLatLngZoom(lastPoint, 18.0F);
        }
        handler.removeCallbacks(zoomRunnable);
        handler.postDelayed(zoomRunnable, 10 * 1000);
    }

    /**
     * Fits the camera around the newest route point and myLocation, each added only when it is
     * non-null with a nonzero latitude. padding is passed to newLatLngBounds, and the camera does
     * not move when the built bounds are null.
     */
    public void zoomToBounds(HCJLatLng myLocation, int padding){
        if (map == null) {
            return;
        }
        CaocaoLatLngBounds.Builder boundsBuilder = mapAdapter.createLatLngBoundsBuilder();

        if(lastPoint != null && lastPoint.getLat() != 0){
            boundsBuilder.include(lastPoint);
        }
        if(myLocation != null && myLocation.getLat() != 0){
            boundsBuilder.include(myLocation);
        }
        CaocaoLatLngBounds bounds = boundsBuilder.build();
        if(bounds != null){
            map.animateCamera(mapAdapter.createCameraUpdateFactoryOption().newLatLngBounds(bounds, padding));
        }
    }

    //缩放地图
    public static class ZoomToPointRunnable implements Runnable {

        /**
         * Weak reference, so the queued zoom does not keep the overlay alive; if the overlay is
         * collected, the timer chain ends.
         */
        private WeakReference<SunshineRunOverlay> overlayRef;

        public ZoomToPointRunnable(SunshineRunOverlay overlay){
            if(overlay != null){
                overlayRef = new WeakReference<>(overlay);
            }
        }

        @Override
        public void run() {
            Log.e("SunshineRunOverlay", "ZoomToPointRunable------running");
            if (overlayRef == null) {
                return;
            } else {
                SunshineRunOverlay runOverlay = overlayRef.get();
                if (runOverlay == null) {
                    return;
                } else {
                    runOverlay.zoomToLastPoint();
                }
            }
        }
    }
}
