// Stand-in for Google Maps' Projection (the map renderer needs Play services): Web Mercator for the camera and map size it was taken at (256 dp tiles; tilt and bearing are not drawn).
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public Point toScreenLocation(LatLng location) {
        PointF p = toScreen(location);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    public LatLng fromScreenLocation(Point point) {
        double world = worldSize(camera.zoom, density);
        double x = worldX(camera.target.longitude) + (point.x - width / 2.0) / world;
        double y = worldY(camera.target.latitude) + (point.y - height / 2.0) / world;
        return fromWorld(x, y);
    }

    PointF toScreen(LatLng location) {
        double world = worldSize(camera.zoom, density);
        double dx = worldX(location.longitude) - worldX(camera.target.longitude);
        // Take the shorter way round the globe.
        dx -= Math.floor(dx + 0.5);
        double dy = worldY(location.latitude) - worldY(camera.target.latitude);
        return new PointF((float) (width / 2.0 + dx * world), (float) (height / 2.0 + dy * world));
    }

    // Width of the whole world in pixels at a zoom.
    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    // 0 at 180°W, 1 at 180°E.
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    // 0 at the top of the Mercator square, 1 at the bottom.
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        double longitude = x * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }
}
