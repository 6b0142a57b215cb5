// Stand-in for the AMap SDK (com.amap.api.maps.AMap): the map of a stand-in MapView. It keeps the
// overlays and the camera it is given, reports "map loaded" once after MapView.onCreate when the view
// has been laid out, fits bounds inside the padding given (once the view has a size), and draws its
// overlays into the view (also for getMapScreenShot).
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<MultiPointOverlay> multiPoints = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.904989, 116.405285), 10, 0, 0);
    private float minZoom = 3, maxZoom = 20;
    private boolean loaded, trafficEnabled;
    /** a bounds fit asked for while the view had no size, made once it has one */
    private CameraUpdate waiting;
    private CustomMapStyleOptions customMapStyle;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    /**
     * This listener, the next three and the info window adapter are kept but never called in this
     * stub, as the plain view handles no touches and shows no info windows; AMap calls them on
     * marker taps, touches, gestures and shown windows.
     */
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;
    private AMapGestureListener gestureListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) {
        this.view = view;
    }

    /**
     * MapView.onCreate: the map "renders" its first frame once the view is laid out (a post from a
     * view not yet attached runs after its window's layout pass); a hidden map loads too.
     */
    void postLoaded() {
        view.post(new Runnable() {
            @Override
            public void run() {
                if (loaded || view.destroyed) return;
                loaded = true;
                if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
            }
        });
    }

    /** MapView has a size: a bounds fit that waited for one is made on the next main-loop turn */
    void sized() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (waiting != null && !view.destroyed) moveCamera(waiting);
            }
        });
    }

    public void setOnMapLoadedListener(OnMapLoadedListener l) { mapLoadedListener = l; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { mapTouchListener = l; }
    public void setAMapGestureListener(AMapGestureListener l) { gestureListener = l; }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }
    public UiSettings getUiSettings() { return uiSettings; }
    /**
     * The style and the traffic flag are kept but not applied: this stub draws neither, while AMap
     * restyles the map and shows a traffic layer.
     */
    public void setCustomMapStyle(CustomMapStyleOptions o) { customMapStyle = o; }
    public void setTrafficEnabled(boolean b) { trafficEnabled = b; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setMaxZoomLevel(float z) { maxZoom = z; }
    public void setMinZoomLevel(float z) { minZoom = z; }
    /**
     * An empty body here, since camera changes apply at once and nothing is left running; AMap
     * halts a running camera animation.
     */
    public void stopAnimation() { }
    /**
     * Ignored in this stub, where projections always centre on the view's middle; AMap moves the
     * map's centre to that screen point.
     */
    public void setPointToCenter(int x, int y) { }
    public void reloadMap() { view.invalidate(); }
    public CameraPosition getCameraPosition() { return camera; }
    public Projection getProjection() { return new Projection(camera, view.getWidth(), view.getHeight()); }
    /**
     * Gives every marker, also those off screen, unlike AMap, which gives only the markers on the
     * current screen.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }
    /** the lines now on the map (stand-in only: lets a test see what was drawn) */
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }

    /** metres per pixel at the camera target */
    public float getScalePerPixel() {
        return (float) (156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom));
    }

    public Marker addMarker(MarkerOptions o) { return add(markers, new Marker(markers, o)); }
    public Polyline addPolyline(PolylineOptions o) { return add(polylines, new Polyline(polylines, o)); }
    public Polygon addPolygon(PolygonOptions o) { return add(polygons, new Polygon(polygons, o)); }
    public Circle addCircle(CircleOptions o) { return add(circles, new Circle(circles, o)); }
    /**
     * Kept but never drawn by draw in this stub, unlike AMap, which shows these points on the map.
     */
    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions o) { return add(multiPoints, new MultiPointOverlay(multiPoints, o)); }

    private <T> T add(List<T> list, T overlay) {
        list.add(overlay);
        view.invalidate();
        return overlay;
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> result = new ArrayList<>();
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (MarkerOptions o : options) {
            Marker m = addMarker(o);
            result.add(m);
            b.include(m.getPosition());
        }
        if (moveToCenter && b.build() != null) moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 0));
        return result;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
        multiPoints.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate u) {
        waiting = null;
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (u.bounds != null) {
            int width = u.width > 0 ? u.width : view.getWidth(), height = u.height > 0 ? u.height : view.getHeight();
            if (width == 0 || height == 0) {
                waiting = u;
                return;
            }
            double w = width - u.left - u.right, h = height - u.top - u.bottom;
            double dx = Projection.x(u.bounds.northeast) - Projection.x(u.bounds.southwest);
            double dy = Projection.y(u.bounds.southwest) - Projection.y(u.bounds.northeast);
            if (w > 0 && h > 0) zoom = Math.max(minZoom, Math.min(maxZoom, (float) (Math.log(Math.min(w / dx, h / dy)) / Math.log(2))));
            // the bounds' middle goes to the middle of the area the padding leaves
            double k = Math.pow(2, zoom);
            target = Projection.latLng((Projection.x(u.bounds.southwest) + Projection.x(u.bounds.northeast) - (u.left - u.right) / k) / 2,
                    (Projection.y(u.bounds.southwest) + Projection.y(u.bounds.northeast) - (u.top - u.bottom) / k) / 2);
        }
        if (u.target != null) target = u.target;
        if (!Float.isNaN(u.zoom)) zoom = u.zoom;
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), camera.tilt, camera.bearing);
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate u) {
        moveCamera(u);
    }

    public void animateCamera(CameraUpdate u, CancelableCallback callback) {
        animateCamera(u, 250, callback);
    }

    /**
     * The duration is ignored: the camera jumps at once, onFinish follows on the next main-loop
     * turn and onCancel is never called, while AMap animates over the duration.
     */
    public void animateCamera(CameraUpdate u, long duration, final CancelableCallback callback) {
        moveCamera(u);
        if (callback != null) handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }

    /** a bitmap of the map view as drawn now, at least 1x1 */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap b = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(b));
                listener.onMapScreenShot(b);
                listener.onMapScreenShot(b, 1);
            }
        });
    }

    void draw(Canvas c) {
        c.drawColor(Color.rgb(242, 239, 233));
        Projection pr = getProjection();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Polygon g : polygons) {
            Path path = path(pr, g.getPoints(), true);
            p.setStyle(Paint.Style.FILL);
            p.setColor(g.getFillColor());
            c.drawPath(path, p);
            stroke(p, g.getStrokeColor(), g.getStrokeWidth());
            c.drawPath(path, p);
        }
        for (Circle g : circles) {
            Point o = pr.toScreenLocation(g.getCenter());
            float r = (float) (g.getRadius() / getScalePerPixel());
            p.setStyle(Paint.Style.FILL);
            p.setColor(g.getFillColor());
            c.drawCircle(o.x, o.y, r, p);
            stroke(p, g.getStrokeColor(), g.getStrokeWidth());
            c.drawCircle(o.x, o.y, r, p);
        }
        for (Polyline l : polylines) {
            if (!l.isVisible()) continue;
            stroke(p, l.getColor(), l.getWidth());
            c.drawPath(path(pr, l.getPoints(), false), p);
        }
        for (Marker m : markers) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            Bitmap b = (m.getIcon() != null ? m.getIcon() : BitmapDescriptorFactory.defaultMarker()).getBitmap();
            Point o = pr.toScreenLocation(m.getPosition());
            c.save();
            c.rotate(-m.getRotateAngle(), o.x, o.y);
            c.drawBitmap(b, o.x - m.getAnchorU() * b.getWidth(), o.y - m.getAnchorV() * b.getHeight(), null);
            c.restore();
        }
    }

    private static void stroke(Paint p, int color, float width) {
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        p.setStrokeWidth(width);
    }

    private static Path path(Projection pr, List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point s = pr.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(s.x, s.y);
            else path.lineTo(s.x, s.y);
        }
        if (close) path.close();
        return path;
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface ImageInfoWindowAdapter extends InfoWindowAdapter {
        long getInfoWindowUpdateTime();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
