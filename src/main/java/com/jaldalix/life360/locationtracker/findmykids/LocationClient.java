/*
 * Feeds the Google Maps my-location layer from the platform LocationManager. activate stores the
 * map's listener and stops there if location permission is missing. Otherwise it pushes the best
 * last known fix at once and registers for updates from each enabled provider on the main looper.
 * deactivate unregisters and drops the listener, and onLocationChanged forwards fixes only while a
 * listener is set.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.LocationSource;

/**
 * The map's my-location source: this device's last known location at once, then each fix of the
 * enabled providers while active.
 */
public class LocationClient implements LocationSource, LocationListener {
    public final Context context;
    public final LocationManager locationManager;
    public OnLocationChangedListener listener;

    public LocationClient(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        if (!LocationReporter.hasLocationPermission(context)) {
            return;
        }
        Location last = new LocationReporter().getLastLocation(context);
        if (last != null) {
            listener.onLocationChanged(last);
        }
        for (String provider : locationManager.getProviders(true)) {
            // Each provider reports at most once every 10 000 ms, and only after at least 10 m of
            // movement.
            locationManager.requestLocationUpdates(provider, 10000L, 10f, this, Looper.getMainLooper());
        }
    }

    @Override
    public void deactivate() {
        locationManager.removeUpdates(this);
        listener = null;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
