/*
 * Permission callback for the place editor's my-location action. On grant it centres the map at
 * zoom 15 on the device's best last known position and redraws the fence; any denial just shows a
 * toast.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.jaldalix.life360.locationtracker.findmykids.activity.FenceSettingActivity;

/** The place editor's "my location": with the permission, the pin moves to the device's last fix. */
public class MyLocationPermissionCallback implements PermissionHelper.Callback {
    public final FenceSettingActivity activity;

    public MyLocationPermissionCallback(FenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Location location = activity.getBestLastLocation();
        // With no last fix, or a map that is not ready yet, the view stays as it was and no
        // message is shown.
        if (location != null && activity.googleMap != null) {
            activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), 15));
            // Called after the camera move, with the radius unchanged.
            activity.moveFenceRadius(activity.radius);
        }
    }

    @Override
    public void onDenied(String[] permissions) {
        Toast.makeText(activity, R.string.please_turn_on_location_permission, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeniedForever(String[] permissions) {
        // A permanent refusal gets the same toast, with no settings prompt.
        onDenied(permissions);
    }
}
