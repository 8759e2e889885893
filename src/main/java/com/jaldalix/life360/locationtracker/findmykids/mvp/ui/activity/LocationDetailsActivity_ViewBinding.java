/*
 * Connects the details screen's back, navigation and my-location views to
 * LocationDetailsActivity.onClick. Each view gets a DebouncingOnClickListener, which filters rapid
 * repeat taps. The constructor looks up each view as required, and unbind removes the three
 * listeners it set.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class LocationDetailsActivity_ViewBinding implements Unbinder {
    public final View backView;
    public final View navigationView;
    public final View myLocationView;

    @UiThread
    public LocationDetailsActivity_ViewBinding(LocationDetailsActivity activity, View view) {
        // findRequiredView fails when the id is missing from the given view tree. The string names
        // the bound method in that failure message.
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        navigationView = Utils.findRequiredView(view, R.id.iv_navigation, "method 'onClick'");
        navigationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        myLocationView = Utils.findRequiredView(view, R.id.iv_my_location, "method 'onClick'");
        myLocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Setting null drops the anonymous listeners, which hold a reference to the activity.
        backView.setOnClickListener(null);
        navigationView.setOnClickListener(null);
        myLocationView.setOnClickListener(null);
    }
}
