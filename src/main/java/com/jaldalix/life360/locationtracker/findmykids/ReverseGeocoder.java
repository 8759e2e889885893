/*
 * Runs a one-result Geocoder lookup on a new thread for each call, then posts the first address
 * line, or null, to the main looper. There, deliver calls callback and then listener: onSuccess
 * when there is an address, onFailure when there is none. Both fields are read at delivery time,
 * not when geocode is called.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Finds the address of a position with the device's Geocoder, off the main thread; the answer
 * reaches callback and listener on the main thread.
 */
public class ReverseGeocoder {
    public GeocodeCallback callback;
    public GeocodeListener listener;

    public interface GeocodeCallback {
        void onFailure(double latitude, double longitude);

        void onSuccess(double latitude, double longitude, String address);
    }

    /** The same as {@link GeocodeCallback}. */
    public interface GeocodeListener extends GeocodeCallback {
    }

    public void geocode(Context context, double latitude, double longitude) {
        // The thread captures only the application context, so the calling screen is not held
        // during the lookup.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String address = null;
            try {
                // At most one result is requested; an address with no lines (max index -1) counts
                // as not found.
                List<Address> found = new Geocoder(app).getFromLocation(latitude, longitude, 1);
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    address = found.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                // Any exception from the lookup is reported the same way as finding nothing.
                address = null;
            }
            // A final copy is needed so the posted lambda can capture the result.
            String result = address;
            main.post(() -> deliver(latitude, longitude, result));
        }).start();
    }

    private void deliver(double latitude, double longitude, String address) {
        // Null targets are skipped. If one object is set in both fields, it is called twice.
        for (GeocodeCallback target : new GeocodeCallback[]{callback, listener}) {
            if (target == null) {
                continue;
            }
            if (address == null) {
                target.onFailure(latitude, longitude);
            } else {
                target.onSuccess(latitude, longitude, address);
            }
        }
    }
}
