/*
 * Attaches debounced click listeners to the back and add-place views in the given root, and both
 * listeners forward to PlacesActivity.onClick. It keeps both views so that unbind can detach the
 * listeners and drop the references.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlacesActivity_ViewBinding implements Unbinder {
    public View backView;
    public View addPlaceView;

    @UiThread
    public PlacesActivity_ViewBinding(final PlacesActivity target, View source) {
        View view;
        // findRequiredView throws with this description when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_place, "method 'onClick'");
        addPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing each listener releases the activity that the anonymous listener holds.
        backView.setOnClickListener(null);
        backView = null;
        addPlaceView.setOnClickListener(null);
        addPlaceView = null;
    }
}
