/*
 * Thin static wrappers over the Google Maps factories, so the map screens build camera updates and
 * marker icons in one place; each call passes its arguments straight through.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.graphics.Bitmap;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** The map screens' camera moves and marker icons. */
public final class MapCameraUtils {
    /**
     * Private, because the class holds only static helpers.
     */
    private MapCameraUtils() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    /**
     * padding is in pixels and is kept clear on every side of the bounds.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
