// Stand-in for Google Maps' GoogleMap (the map renderer needs Play services): keeps its markers, polylines, camera and listeners and draws them plainly on its MapView.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Nothing here reads these settings, so their switches change nothing; in Google Maps they
     * turn gestures and on-map controls on and off.
     */
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;
    private LocationSource locationSource;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraChangeListener onCameraChangeListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate, m -> {
            markers.remove(m);
            view.invalidate();
        });
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, p -> {
            polylines.remove(p);
            view.invalidate();
        });
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        for (Polyline polyline : new ArrayList<>(polylines)) {
            polyline.remove();
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        setCamera(update.change.apply(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        // The camera jumps to the target on the next turn of the main looper, with no frames in
        // between; Google Maps animates over a default duration instead.
        startAnimation(update.change.apply(this), 0, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    // The camera jumps to the target when the duration has passed; no frames in between are drawn.
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        startAnimation(update.change.apply(this), durationMs, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    public void stopAnimation() {
        cancelAnimation();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), density());
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        // The source is only stored: its activate and deactivate methods are never called here, so
        // no location fixes ever arrive, unlike Google Maps, which activates it for the
        // my-location layer.
        locationSource = source;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    @Deprecated
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    // The MapView was destroyed: nothing pending may reach the app any more.
    void release() {
        main.removeCallbacksAndMessages(null);
        pendingAnimation = null;
        pendingCallback = null;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private void startAnimation(final CameraPosition target, int durationMs, final int reason, CancelableCallback callback) {
        cancelAnimation();
        pendingCallback = callback;
        pendingAnimation = () -> {
            CancelableCallback done = pendingCallback;
            pendingAnimation = null;
            pendingCallback = null;
            setCamera(target, reason);
            if (done != null) {
                done.onFinish();
            }
        };
        main.postDelayed(pendingAnimation, durationMs);
    }

    private void cancelAnimation() {
        if (pendingAnimation != null) {
            main.removeCallbacks(pendingAnimation);
            CancelableCallback cancelled = pendingCallback;
            pendingAnimation = null;
            pendingCallback = null;
            if (cancelled != null) {
                cancelled.onCancel();
            }
        }
    }

    // The camera listeners hear of each change on the next turn of the main looper, as after a redraw.
    private void setCamera(CameraPosition position, final int reason) {
        // The zoom is held to fixed limits of 2 to 21 here, whatever the map type or place,
        // whereas Google Maps' maximum zoom depends on both.
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        final CameraPosition clamped = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        camera = clamped;
        view.invalidate();
        // Each camera change brings exactly one call of each listener, in a single post. Google
        // Maps instead calls onCameraMove repeatedly while an animation runs and calls
        // onCameraIdle only once motion stops. The listener fields are read when the post runs,
        // not when the change is made.
        main.post(() -> {
            if (onCameraMoveStartedListener != null) {
                onCameraMoveStartedListener.onCameraMoveStarted(reason);
            }
            if (onCameraMoveListener != null) {
                onCameraMoveListener.onCameraMove();
            }
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(clamped);
            }
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    // A tap: an open info window first, then the topmost marker, else the map itself.
    void onTap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isInfoWindowShown() && infoWindowRect(marker, projection).contains(x, y)) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
                return;
            }
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && iconRect(marker, projection).contains(x, y)) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    for (Marker other : markers) {
                        if (other != marker) {
                            other.hideInfoWindow();
                        }
                    }
                    marker.showInfoWindow();
                    startAnimation(new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing), 0,
                            OnCameraMoveStartedListener.REASON_API_ANIMATION, null);
                }
                return;
            }
        }
        for (Marker marker : markers) {
            marker.hideInfoWindow();
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    void draw(Canvas canvas) {
        if (mapType == MAP_TYPE_NONE) {
            return;
        }
        // No map tiles are drawn here: normal maps get a plain light fill, and satellite, terrain
        // and hybrid all share one other flat colour.
        canvas.drawColor(mapType == MAP_TYPE_NORMAL ? Color.rgb(232, 234, 237) : Color.rgb(120, 140, 110));
        Projection projection = getProjection();
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeJoin(Paint.Join.ROUND);
        line.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline polyline : polylines) {
            List<LatLng> points = polyline.getPoints();
            if (points.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = projection.toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            line.setColor(polyline.getColor());
            line.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, line);
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Marker marker : markers) {
            if (!marker.isVisible()) {
                continue;
            }
            RectF rect = iconRect(marker, projection);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(view.getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, null, rect, null);
            } else {
                // A marker with no icon is drawn as a 16 dp red dot, not as Google Maps' default
                // pin.
                fill.setColor(Color.rgb(234, 67, 53));
                canvas.drawOval(rect, fill);
            }
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(14 * density());
        text.setColor(Color.BLACK);
        for (Marker marker : markers) {
            if (!marker.isInfoWindowShown()) {
                continue;
            }
            RectF box = infoWindowRect(marker, projection);
            fill.setColor(Color.WHITE);
            canvas.drawRoundRect(box, 4 * density(), 4 * density(), fill);
            float pad = 8 * density();
            canvas.drawText(marker.getTitle(), box.left + pad, box.top + pad - text.ascent(), text);
            if (marker.getSnippet() != null) {
                canvas.drawText(marker.getSnippet(), box.left + pad, box.top + pad - 2 * text.ascent() + text.descent(), text);
            }
        }
    }

    private RectF iconRect(Marker marker, Projection projection) {
        PointF at = projection.toScreen(marker.getPosition());
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(view.getContext());
        float w = icon != null ? icon.getWidth() : 16 * density();
        float h = icon != null ? icon.getHeight() : 16 * density();
        float left = at.x - marker.getAnchorU() * w;
        float top = at.y - marker.getAnchorV() * h;
        return new RectF(left, top, left + w, top + h);
    }

    // A box with the title (and snippet) whose bottom centre sits at the marker's info window anchor.
    private RectF infoWindowRect(Marker marker, Projection projection) {
        RectF icon = iconRect(marker, projection);
        float x = icon.left + marker.getInfoWindowAnchorU() * icon.width();
        float y = icon.top + marker.getInfoWindowAnchorV() * icon.height();
        Paint text = new Paint();
        text.setTextSize(14 * density());
        float pad = 8 * density();
        float w = text.measureText(marker.getTitle());
        int lines = 1;
        if (marker.getSnippet() != null) {
            w = Math.max(w, text.measureText(marker.getSnippet()));
            lines = 2;
        }
        float h = lines * (text.descent() - text.ascent()) + 2 * pad;
        w += 2 * pad;
        return new RectF(x - w / 2, y - h, x + w / 2, y);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    @Deprecated
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
