/*
 * Attaches one debounced click listener to each of eleven SafetyFragment views, and all of them
 * forward to the same onViewClicked. The constructor fills views at the same positions as IDS.
 * unbind later clears the listeners and the slots, so the fragment's views are no longer
 * referenced.
 */
package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * Routes the ids of SafetyFragment's @OnClick to onViewClicked, which tells them apart by view id.
 */
public class SafetyFragment_ViewBinding implements Unbinder {
    public static final int[] IDS = {R.id.cl_camera_permission, R.id.cl_ignore_battery_optimization, R.id.cl_display_over_other_apps,
            R.id.cl_gps_service, R.id.cl_notification, R.id.cl_location, R.id.cl_go, R.id.cl_safety_family_offline_alerts,
            R.id.cl_safety_location_sharing, R.id.cl_safety_over_speed_alerts, R.id.cl_safety_low_battery_alerts};
    /**
     * Filled index for index with IDS; entries become null after unbind.
     */
    public View[] views = new View[IDS.length];

    @UiThread
    public SafetyFragment_ViewBinding(final SafetyFragment target, View source) {
        for (int i = 0; i < IDS.length; i++) {
            // Throws when an id is absent from source, so every id must exist in the inflated
            // layout.
            views[i] = Utils.findRequiredView(source, IDS[i], "method 'onViewClicked'");
            views[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        for (int i = 0; i < views.length; i++) {
            // Skipping null slots lets unbind run twice without error.
            if (views[i] != null) {
                views[i].setOnClickListener(null);
                views[i] = null;
            }
        }
    }
}
