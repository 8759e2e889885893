/*
 * Routes clicks on the chooser's back icon, private and public place cards and select button to
 * ChoosePlaceTypeActivity.onClick, which branches on the view id. Listeners are attached once in
 * the constructor and removed in unbind. The fields only keep the four views reachable for that
 * removal.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;

public class ChoosePlaceTypeActivity_ViewBinding implements Unbinder {
    public View backView;
    public View privatePlaceView;
    public View publicPlaceView;
    public View selectView;

    @UiThread
    public ChoosePlaceTypeActivity_ViewBinding(final ChoosePlaceTypeActivity choosePlaceTypeActivity, View view) {
        // findRequiredView fails at bind time for a missing id, so all four ids must stay in the
        // chooser layout.
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        // The debouncing listener ignores a click that arrives while another is still pending, so
        // two taps landing together on select call onClick once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                choosePlaceTypeActivity.onClick(view2);
            }
        });
        privatePlaceView = Utils.findRequiredView(view, R.id.cl_private_place, "method 'onClick'");
        privatePlaceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                choosePlaceTypeActivity.onClick(view2);
            }
        });
        publicPlaceView = Utils.findRequiredView(view, R.id.cl_public_place, "method 'onClick'");
        publicPlaceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                choosePlaceTypeActivity.onClick(view2);
            }
        });
        selectView = Utils.findRequiredView(view, R.id.btn_select, "method 'onClick'");
        selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                choosePlaceTypeActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing each listener releases the anonymous class that holds the activity, and nulling
        // the field lets the view be collected.
        backView.setOnClickListener(null);
        backView = null;
        privatePlaceView.setOnClickListener(null);
        privatePlaceView = null;
        publicPlaceView.setOnClickListener(null);
        publicPlaceView = null;
        selectView.setOnClickListener(null);
        selectView = null;
    }
}
