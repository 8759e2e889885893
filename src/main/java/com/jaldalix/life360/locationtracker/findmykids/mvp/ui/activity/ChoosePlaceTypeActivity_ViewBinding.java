/*
 * Binds the private place, public place and select button views to
 * ChoosePlaceTypeActivity.onClick, which switches on the view id to decide the action. unbind
 * removes the three listeners set in the constructor.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class ChoosePlaceTypeActivity_ViewBinding implements butterknife.Unbinder {
    public final View privatePlaceView;
    public final View publicPlaceView;
    public final View selectButton;

    @androidx.annotation.UiThread
    public ChoosePlaceTypeActivity_ViewBinding(final ChoosePlaceTypeActivity choosePlaceTypeActivity, View view) {
        // Each lookup fails if its id is missing from the layout, so the layout must contain all
        // three views.
        privatePlaceView = butterknife.internal.Utils.findRequiredView(view, R.id.cl_private_place, "method 'onClick'");
        // Debouncing listeners ignore rapid repeat taps before forwarding the tapped view to
        // onClick.
        privatePlaceView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                choosePlaceTypeActivity.onClick(view);
            }
        });
        publicPlaceView = butterknife.internal.Utils.findRequiredView(view, R.id.cl_public_place, "method 'onClick'");
        publicPlaceView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                choosePlaceTypeActivity.onClick(view);
            }
        });
        selectButton = butterknife.internal.Utils.findRequiredView(view, R.id.btn_select, "method 'onClick'");
        selectButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                choosePlaceTypeActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // After unbind the listeners no longer hold the activity, and taps on these views do
        // nothing.
        privatePlaceView.setOnClickListener(null);
        publicPlaceView.setOnClickListener(null);
        selectButton.setOnClickListener(null);
    }
}
