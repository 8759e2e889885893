package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.ClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ViewFinder;

/**
 * Connects back, navigation and my-location to LocationDetailsActivity.onClick. findRequiredView
 * is used for all three, so the layout must contain each of them.
 */
public class LocationDetailsActivity_ViewBinding implements Unbinder {

    @UiThread
    public LocationDetailsActivity_ViewBinding(final LocationDetailsActivity target, View view) {
        View clickView = ViewFinder.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.backView = clickView;
        clickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        clickView = ViewFinder.findRequiredView(view, R.id.iv_navigation, "method 'onClick'");
        this.navigationView = clickView;
        clickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        clickView = ViewFinder.findRequiredView(view, R.id.iv_my_location, "method 'onClick'");
        this.myLocationView = clickView;
        clickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        this.backView = null;
        this.navigationView = null;
        this.myLocationView = null;
    }

    public View backView;
    public View navigationView;
    public View myLocationView;
}
