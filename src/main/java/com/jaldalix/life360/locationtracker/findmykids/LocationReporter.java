/*
 * Gathers facts this device reports about itself. It checks the location grant (fine or coarse),
 * picks the most accurate cached fix, reads the battery from the sticky broadcast, and posts
 * position and battery for the saved user id. instance and lastReportTime are plain public fields
 * with no logic here.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;

import androidx.core.content.ContextCompat;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import java.util.HashMap;
import java.util.Map;

/**
 * What this device reports about itself: its best last known location and its battery level.
 * lastReportTime (-1 before the first) spaces out the reports MainActivity makes on request.
 */
public class LocationReporter {
    public static LocationReporter instance;
    public long lastReportTime = -1L;

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The most accurate last known location of the enabled providers, or null. */
    public Location getLastLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a LocationManager or a location grant, null is returned before any provider is
        // queried.
        if (locationManager == null || !hasLocationPermission(context)) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Accuracy is a radius in metres, so smaller wins. For example, a 12 m network fix
            // beats a 30 m GPS fix, whatever their ages.
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        return best;
    }

    /** Sends the server this user's position and battery (/location/uploadLocation). */
    public static void uploadLocation(Context context, double latitude, double longitude, int battery) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SpUtils.getString(context, "save_user_id", ""));
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("electricity", battery);
        // No callback is passed, so this method never sees the server's answer.
        new ApiRequest().post(context, "/location/uploadLocation", params, ApiResultBean.class);
    }

    /** The battery level in percent. */
    public int getBatteryLevel(Context context) {
        // Registering a null receiver for the sticky battery action returns its last intent
        // without subscribing to updates.
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null && battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1) > 0) {
            // The level is scaled to percent: level 45 on scale 50 gives 45 * 100 / 50 = 90.
            // Integer division drops any fraction.
            return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }
        // This path is used when the sticky intent is missing or has no positive scale.
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
