/*
 * request stores the callback and mode and answers at once when the current grants already satisfy
 * the mode; otherwise it asks the system. The activity must forward the system's result to
 * onRequestPermissionsResult, which reads the stored state, clears it and reports exactly once.
 * requestPermissions adapts the PermissionCallback interface onto request.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests of one activity. With requireAll the request counts as granted only
 * when every permission is granted, otherwise when any one is. A denial is "forever" when the
 * system will no longer show its dialog for one of the denied permissions. A result with no permissions
 * (the prompt cancelled) is a denial.
 */
public class PermissionHelper {
    /**
     * onRequestPermissionsResult matches this request code and ignores results carrying any other
     * code.
     */
    public static final int REQUEST_CODE = 0x5051;

    public interface Callback {
        void onGranted();

        void onDenied(String[] permissions);

        void onDeniedForever(String[] permissions);
    }

    public interface PermissionCallback {
        void onAllGranted();

        void onPermissionsDenied(String[] permissions);

        void onPermissionsRefused(String[] permissions);
    }

    public final Activity activity;
    public Callback callback;
    /**
     * Stored for the result handler, because the system's result does not carry this mode.
     */
    public boolean requireAll;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void request(String[] permissions, boolean requireAll, Callback callback) {
        this.callback = callback;
        this.requireAll = requireAll;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Example: with two permissions, requireAll false and one of them missing, 1 < 2 holds, so
        // onGranted runs without a prompt. An empty array also counts as granted.
        if (missing.isEmpty() || (!requireAll && missing.size() < permissions.length)) {
            // The callback is cleared before it is invoked, so a late system result cannot report
            // a second time.
            this.callback = null;
            callback.onGranted();
            return;
        }
        // The full array is requested, including permissions already granted, so the result covers
        // all of them.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void requestPermissions(String[] permissions, boolean requireAll, PermissionCallback callback) {
        request(permissions, requireAll, new Callback() {
            @Override
            public void onGranted() {
                callback.onAllGranted();
            }

            @Override
            public void onDenied(String[] denied) {
                callback.onPermissionsDenied(denied);
            }

            @Override
            public void onDeniedForever(String[] denied) {
                callback.onPermissionsRefused(denied);
            }
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback cb = callback;
        // With no stored callback, no request is pending or it has already been answered, so the
        // result is dropped.
        if (requestCode != REQUEST_CODE || cb == null) {
            return;
        }
        // The callback is cleared before dispatch, so it may safely start a new request.
        callback = null;
        List<String> denied = new ArrayList<>();
        boolean forever = false;
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant entry counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // After a denial, false from shouldShowRequestPermissionRationale means the system
                // will not show the dialog again. One such permission makes the whole result
                // "forever".
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    forever = true;
                }
            }
        }
        // An empty permissions array falls through to onDenied with an empty list, since forever
        // stays false.
        if (permissions.length > 0 && (denied.isEmpty() || (!requireAll && denied.size() < permissions.length))) {
            cb.onGranted();
        } else if (forever) {
            cb.onDeniedForever(denied.toArray(new String[0]));
        } else {
            cb.onDenied(denied.toArray(new String[0]));
        }
    }
}
