/*
 * Inflates its bound layout, sets the hint and button texts, and wires both click handlers. The
 * listener field is read at click time, so it can be assigned at any point after construction.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogLocationPermissionLayoutBinding;

/**
 * Asks for the location permission after the system prompt was refused. Allow hands over to the listener, or, with
 * none, opens the app's settings; close only dismisses.
 */
public class LocationPermissionDialog extends Dialog {
    public final Activity activity;
    public final DialogLocationPermissionLayoutBinding binding;
    public Listener listener;

    /**
     * Only onAllow must be implemented; onClose defaults to doing nothing.
     */
    public interface Listener {
        void onAllow();

        default void onClose() {
        }
    }

    public LocationPermissionDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        binding = DialogLocationPermissionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only outside touches are blocked. The back key can still cancel the dialog, and then
        // neither handler runs.
        setCanceledOnTouchOutside(false);
        binding.tvHint.setText(R.string.start_location_permission_hint);
        binding.btnAllow.setText(R.string.allow);
        binding.btnAllow.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAllow();
            } else {
                LoginUtils.openSettings(activity);
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
        // Only the Allow button gets the click effect; the close icon does not.
        AppUtils.applyClickEffect(binding.btnAllow);
    }
}
