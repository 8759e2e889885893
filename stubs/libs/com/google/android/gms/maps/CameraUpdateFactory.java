// Stand-in for Google Maps' CameraUpdateFactory (the map renderer needs Play services): camera changes in Web Mercator, as the stand-in map draws.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, now.tilt, now.bearing);
        });
    }

    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            double world = Projection.worldSize(now.zoom, map.density());
            double x = Projection.worldX(now.target.longitude) + xPixel / world;
            double y = Projection.worldY(now.target.latitude) + yPixel / world;
            return new CameraPosition(Projection.fromWorld(x, y), now.zoom, now.tilt, now.bearing);
        });
    }

    // The largest zoom at which the bounds, inset by padding pixels on each side, fit in the map.
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        // Unlike Google Maps, which gives a bounds update a tilt and bearing of 0, this keeps the
        // map's current tilt and bearing.
        return new CameraUpdate(map -> {
            int width = map.width();
            int height = map.height();
            if (width == 0 || height == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occurred for the map view.");
            }
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            if (east < west) {
                east += 1.0;
            }
            double north = Projection.worldY(bounds.northeast.latitude);
            double south = Projection.worldY(bounds.southwest.latitude);
            double spanX = east - west;
            double spanY = south - north;
            double tile = 256.0 * map.density();
            double fitWidth = Math.max(1, width - 2 * padding);
            double fitHeight = Math.max(1, height - 2 * padding);
            double zoom = GoogleMap.MAX_ZOOM;
            if (spanX > 0) {
                zoom = Math.min(zoom, log2(fitWidth / (spanX * tile)));
            }
            if (spanY > 0) {
                zoom = Math.min(zoom, log2(fitHeight / (spanY * tile)));
            }
            CameraPosition now = map.getCameraPosition();
            LatLng center = Projection.fromWorld((west + east) / 2.0, (north + south) / 2.0);
            return new CameraPosition(center, (float) zoom, now.tilt, now.bearing);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
