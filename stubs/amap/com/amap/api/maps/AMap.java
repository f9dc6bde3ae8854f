/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls. The map keeps
 * the markers, lines, circles, camera and listeners it is given and draws them plainly on its
 * MapView (no tiles). Camera changes are reported on the main looper once the change is done;
 * a tap on a marker, on its open info window or on the map goes to the listener set for it, and a
 * drag pans the camera.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AMap {
    private static final double TILE_DP = 256;
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;
    private static final double EARTH_RADIUS_M = 6378137;
    /** The camera a map starts with when it is given none: central Beijing. */
    private static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0, 0);
    /** Background per map type: 1 normal, 2 satellite, 3 night, 4 navigation, 5 bus. */
    private static final int[] BACKGROUNDS = {0xFFF2EFE9, 0xFF34412F, 0xFF1E2633, 0xFFEEF0F3, 0xFFF2EFE9};
    private static final String STATE_LAT = "amap.camera.lat", STATE_LNG = "amap.camera.lng", STATE_ZOOM = "amap.camera.zoom";

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final Map<Polyline, PolylineOptions> polylines = new LinkedHashMap<>();
    private final List<CircleOptions> circles = new ArrayList<>();
    private final List<OnCameraChangeListener> addedCameraListeners = new ArrayList<>();
    private CameraPosition camera;
    private int mapType = 1;
    private boolean buildings = true;
    private int centerX = -1, centerY = -1;
    private Marker infoMarker;
    private View infoView;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mapLoadedListener;
    /** Kept as given; the stand-in does not drag markers. */
    private OnMarkerDragListener markerDragListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private Runnable pendingCamera;
    private CancelableCallback pendingCallback;
    private float downX, downY, lastX, lastY;
    private boolean panning;

    AMap(MapView view, AMapOptions options) {
        this.view = view;
        CameraPosition start = options != null ? options.camera : null;
        camera = start != null && start.target != null ? clamp(start) : DEFAULT_CAMERA;
        if (options != null) {
            uiSettings.scrollGestures = options.scrollGestures;
            uiSettings.zoomGestures = options.zoomGestures;
            uiSettings.tiltGestures = options.tiltGestures;
        }
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    /** Puts the camera target at this screen point instead of the view's centre. */
    public void setPointToCenter(int x, int y) {
        centerX = x;
        centerY = y;
        view.invalidate();
    }

    /** Kept as given; the stand-in draws no buildings. */
    public void showBuildings(boolean enabled) {
        buildings = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** Called once, when the map has been created; a listener set later is not called. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    /** Replaces the listener set before; those added with addOnCameraChangeListener stay. */
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        addedCameraListeners.add(listener);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::markerChanged);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Adds the markers in order; moveToCenter also fits the camera to them. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean anyPosition = false;
        for (MarkerOptions option : options) {
            Marker marker = addMarker(option);
            added.add(marker);
            if (marker.getPosition() != null) {
                bounds.include(marker.getPosition());
                anyPosition = true;
            }
        }
        if (moveToCenter && anyPosition) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
        return added;
    }

    public Circle addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
        return new Circle();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(line -> {
            polylines.remove(line);
            view.invalidate();
        });
        polylines.put(polyline, options);
        view.invalidate();
        return polyline;
    }

    /** Removes every marker, line and circle, and closes the info window. */
    public void clear() {
        if (infoMarker != null) {
            infoMarker.hideInfoWindow();
        }
        markers.clear();
        polylines.clear();
        circles.clear();
        view.invalidate();
    }

    /** The markers whose position lies inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            if (marker.getPosition() != null) {
                PointF p = toScreen(marker.getPosition());
                if (p.x >= 0 && p.y >= 0 && p.x <= width() && p.y <= height()) {
                    onScreen.add(marker);
                }
            }
        }
        return onScreen;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(resolve(update), 0, null);
    }

    /**
     * The camera takes its new place at once; the change is reported, and the callback told, when
     * the duration has passed. A newer change cancels one still running.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        changeCamera(resolve(update), durationMs, callback);
    }

    /** Draws the map as it is now into a bitmap of the view's size and hands it over. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        main.post(() -> {
            Bitmap shot = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(shot));
            listener.onMapScreenShot(shot);
            listener.onMapScreenShot(shot, 1);
        });
    }

    void create(Bundle savedState) {
        if (savedState != null && savedState.containsKey(STATE_ZOOM)) {
            camera = clamp(new CameraPosition(new LatLng(savedState.getDouble(STATE_LAT),
                    savedState.getDouble(STATE_LNG)), savedState.getFloat(STATE_ZOOM), 0, 0));
        }
        // Loaded is reported on the first main-looper pass after create, with nothing fetched.
        // AMap calls it only once the map has finished loading.
        main.post(() -> {
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
            if (pendingCamera == null) {
                notifyCamera(true);
            }
        });
    }

    void save(Bundle outState) {
        outState.putDouble(STATE_LAT, camera.target.latitude);
        outState.putDouble(STATE_LNG, camera.target.longitude);
        outState.putFloat(STATE_ZOOM, camera.zoom);
    }

    void destroy() {
        main.removeCallbacksAndMessages(null);
        pendingCamera = null;
        pendingCallback = null;
        clear();
    }

    private void changeCamera(CameraPosition next, long durationMs, CancelableCallback callback) {
        if (pendingCamera != null) {
            main.removeCallbacks(pendingCamera);
            CancelableCallback cancelled = pendingCallback;
            pendingCamera = null;
            pendingCallback = null;
            if (cancelled != null) {
                cancelled.onCancel();
            }
        }
        camera = next;
        view.invalidate();
        pendingCallback = callback;
        pendingCamera = () -> {
            pendingCamera = null;
            pendingCallback = null;
            notifyCamera(true);
            if (callback != null) {
                callback.onFinish();
            }
        };
        main.postDelayed(pendingCamera, Math.max(0, durationMs));
    }

    private void notifyCamera(boolean finished) {
        List<OnCameraChangeListener> listeners = new ArrayList<>(addedCameraListeners);
        if (cameraListener != null) {
            listeners.add(0, cameraListener);
        }
        for (OnCameraChangeListener listener : listeners) {
            listener.onCameraChange(camera);
            if (finished) {
                listener.onCameraChangeFinish(camera);
            }
        }
    }

    private CameraPosition resolve(CameraUpdate update) {
        if (update.bounds == null) {
            CameraPosition p = update.position;
            return clamp(new CameraPosition(p.target != null ? p.target : camera.target, p.zoom, p.tilt, p.bearing));
        }
        double base = TILE_DP * density();
        LatLng sw = update.bounds.southwest, ne = update.bounds.northeast;
        double x1 = Projection.worldX(sw.longitude, base), x2 = Projection.worldX(ne.longitude, base);
        double y1 = Projection.worldY(ne.latitude, base), y2 = Projection.worldY(sw.latitude, base);
        double fitWidth = Math.max(1, width() - 2 * update.padding);
        double fitHeight = Math.max(1, height() - 2 * update.padding);
        double scale = Math.min(fitWidth / Math.max(1e-9, x2 - x1), fitHeight / Math.max(1e-9, y2 - y1));
        float zoom = clampZoom((float) (Math.log(scale) / Math.log(2)));
        double world = base * Math.pow(2, zoom);
        Point c = center();
        // The bounds' middle goes to the middle of the view, wherever the target point sits.
        double x = (x1 + x2) / 2 / base * world - (width() / 2.0 - c.x);
        double y = (y1 + y2) / 2 / base * world - (height() / 2.0 - c.y);
        update.getCameraUpdateFactoryDelegate().zoom = zoom;
        return new CameraPosition(Projection.fromWorld(x, y, world), zoom, 0, 0);
    }

    private static CameraPosition clamp(CameraPosition p) {
        return new CameraPosition(p.target, clampZoom(p.zoom), p.tilt, p.bearing);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** The view's size, or the display's while the view is not laid out. */
    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    private Point center() {
        return centerX >= 0 ? new Point(centerX, centerY) : new Point(width() / 2, height() / 2);
    }

    private double worldSize() {
        return TILE_DP * density() * Math.pow(2, camera.zoom);
    }

    /**
     * Screen points come from the camera target and zoom alone, with tilt and bearing ignored. A
     * tilted or rotated camera therefore draws and hit-tests as if flat and facing north. AMap's
     * own projection follows tilt and bearing.
     */
    private PointF toScreen(LatLng p) {
        double world = worldSize();
        Point c = center();
        double dx = Projection.worldX(p.longitude, world) - Projection.worldX(camera.target.longitude, world);
        if (dx > world / 2) {
            dx -= world;
        } else if (dx < -world / 2) {
            dx += world;
        }
        double dy = Projection.worldY(p.latitude, world) - Projection.worldY(camera.target.latitude, world);
        return new PointF((float) (c.x + dx), (float) (c.y + dy));
    }

    LatLng fromScreen(float x, float y) {
        double world = worldSize();
        Point c = center();
        return Projection.fromWorld(Projection.worldX(camera.target.longitude, world) + x - c.x,
                Projection.worldY(camera.target.latitude, world) + y - c.y, world);
    }

    private RectF iconRect(Marker marker) {
        if (marker.getPosition() == null) {
            return null;
        }
        // Only the first icon is drawn, so a marker given several icons shows no frame animation
        // here. AMap cycles such icons at the marker's period.
        Bitmap icon = marker.getIcons().get(0).getBitmap();
        if (icon.isRecycled()) {
            return null;
        }
        PointF p = toScreen(marker.getPosition());
        float[] scale = marker.getIconScale();
        float w = icon.getWidth() * scale[0], h = icon.getHeight() * scale[1];
        float left = p.x - marker.getAnchorU() * w, top = p.y - marker.getAnchorV() * h;
        return new RectF(left, top, left + w, top + h);
    }

    /** The open info window sits centred above its marker's icon. */
    private RectF infoRect() {
        RectF icon = infoMarker != null && infoView != null ? iconRect(infoMarker) : null;
        if (icon == null) {
            return null;
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        infoView.measure(unspecified, unspecified);
        int w = infoView.getMeasuredWidth(), h = infoView.getMeasuredHeight();
        infoView.layout(0, 0, w, h);
        float left = icon.centerX() - w / 2f;
        return new RectF(left, icon.top - h, left + w, icon.top);
    }

    /** Keeps one info window open: a marker that opens its window closes the one open before. */
    private void markerChanged(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        if (marker.isInfoWindowShown()) {
            if (marker != infoMarker) {
                Marker previous = infoMarker;
                infoMarker = marker;
                infoView = infoWindowView(marker);
                if (previous != null) {
                    previous.hideInfoWindow();
                }
            }
        } else if (marker == infoMarker) {
            infoMarker = null;
            infoView = null;
        }
        view.invalidate();
    }

    private View infoWindowView(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // When the adapter gives no view, the window built here shows the title only. AMap's
        // default info window shows the title and the snippet.
        if (window == null && marker.getTitle() != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getTitle());
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.WHITE);
            text.setPadding(16, 8, 16, 8);
            window = text;
        }
        return window;
    }

    void draw(Canvas canvas) {
        // Only a flat colour for the map type is painted, with no tiles, roads or labels. AMap
        // renders map tiles, so a screenshot here shows just this colour and the overlays.
        canvas.drawColor(BACKGROUNDS[mapType >= 1 && mapType <= 5 ? mapType - 1 : 0]);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        double world = worldSize();
        for (CircleOptions circle : circles) {
            if (circle.getCenter() == null) {
                continue;
            }
            PointF p = toScreen(circle.getCenter());
            double metresPerPixel = Math.cos(Math.toRadians(circle.getCenter().latitude)) * 2 * Math.PI * EARTH_RADIUS_M / world;
            float radius = (float) (circle.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(p.x, p.y, radius, paint);
            if (circle.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                paint.setColor(circle.getStrokeColor());
                canvas.drawCircle(p.x, p.y, radius, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        // Each line is drawn straight on the screen between its projected points, using only its
        // colour and width. AMap can also draw lines as geodesics, dotted or textured.
        for (PolylineOptions line : polylines.values()) {
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                PointF p = toScreen(line.getPoints().get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        for (Marker marker : markers) {
            RectF r = iconRect(marker);
            if (r != null) {
                canvas.drawBitmap(marker.getIcons().get(0).getBitmap(), null, r, null);
            }
        }
        RectF info = infoRect();
        if (info != null) {
            canvas.save();
            canvas.translate(info.left, info.top);
            infoView.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Only a one-finger drag that pans and a tap are handled. AMap also zooms by pinch and double
     * tap and tilts and rotates by gesture. The zoom and tilt gesture settings copied in the
     * constructor therefore change nothing on touch here.
     */
    boolean onTouch(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && uiSettings.scrollGestures && Math.hypot(x - downX, y - downY) > slop) {
                    panning = true;
                }
                if (panning) {
                    pan(lastX - x, lastY - y);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    panning = false;
                    changeCamera(camera, 0, null);
                } else if (Math.hypot(x - downX, y - downY) <= slop) {
                    tap(x, y);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (panning) {
                    panning = false;
                    changeCamera(camera, 0, null);
                }
                return true;
            default:
                return false;
        }
    }

    private void pan(float dx, float dy) {
        double world = worldSize();
        LatLng target = Projection.fromWorld(Projection.worldX(camera.target.longitude, world) + dx,
                Projection.worldY(camera.target.latitude, world) + dy, world);
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        view.invalidate();
        notifyCamera(false);
    }

    /** The open info window is on top, then the markers from the last added down, then the map. */
    private void tap(float x, float y) {
        RectF info = infoRect();
        if (info != null && info.contains(x, y)) {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(infoMarker);
            }
            return;
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            RectF r = iconRect(marker);
            if (r != null && r.contains(x, y)) {
                // A listener returning true has handled the click; otherwise the info window opens.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }
}
