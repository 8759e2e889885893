/*
 * Connects the navigation icon and the location-push area of a HistoryCardFragment's view to its
 * onClick, using ButterKnife's Unbinder. The constructor looks up each view, failing if it is
 * absent, and installs a DebouncingOnClickListener that forwards the click. unbind removes both
 * listeners and drops the references.
 */
package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class HistoryCardFragment_ViewBinding implements Unbinder {
    public View navigationView;
    public View locationPushView;

    @UiThread
    public HistoryCardFragment_ViewBinding(final HistoryCardFragment target, View source) {
        // findRequiredView throws when the id is missing from source, and its message names
        // onClick.
        navigationView = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onClick'");
        navigationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        locationPushView = Utils.findRequiredView(source, R.id.cl_location_push, "method 'onClick'");
        locationPushView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Must run at most once, since both fields are null afterwards and a second call would
        // throw.
        navigationView.setOnClickListener(null);
        navigationView = null;
        locationPushView.setOnClickListener(null);
        locationPushView = null;
    }
}
