/*
 * Connects the back, navigation and my-location views of LocationDetailsActivity to its onClick
 * method. The constructor finds each view, keeps it in a field and gives it a debouncing click
 * listener that passes the clicked view on; unbind clears the fields.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class LocationDetailsActivity_ViewBinding implements Unbinder {

    @UiThread
    public LocationDetailsActivity_ViewBinding(final LocationDetailsActivity target, View view) {
        // findRequiredView throws an error naming the id and the given description when the view
        // is missing, so binding stops at the first absent view and the later ones are never
        // wired.
        View clickView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.backView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        clickView = Utils.findRequiredView(view, R.id.iv_navigation, "method 'onClick'");
        this.navigationView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        clickView = Utils.findRequiredView(view, R.id.iv_my_location, "method 'onClick'");
        this.myLocationView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the stored references are cleared; the listeners set in the constructor stay on the
        // views.
        this.backView = null;
        this.navigationView = null;
        this.myLocationView = null;
    }

    public View backView;
    public View navigationView;
    public View myLocationView;
}
