package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.h2;
import com.jaldalix.life360.locationtracker.findmykids.i2;

/**
 * Routes the four clickable views to LowBatteryAlertsActivity.onClick, which dispatches on the
 * view id. Each id must exist under source.
 */
public class LowBatteryAlertsActivity_ViewBinding implements Unbinder {
    public View ivBackView;
    public View ivCloseHintView;
    public View btnSaveView;
    public View clAddANewMemberView;

    @UiThread
    public LowBatteryAlertsActivity_ViewBinding(final LowBatteryAlertsActivity activity, View source) {
        View view;
        // The description string names the target handler for this lookup.
        view = i2.a(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new h2() {
            @Override
            public void a(View clickedView) {
                activity.onClick(clickedView);
            }

        });
        view = i2.a(source, R.id.iv_close_hint, "method 'onClick'");
        ivCloseHintView = view;
        view.setOnClickListener(new h2() {
            @Override
            public void a(View clickedView) {
                activity.onClick(clickedView);
            }

        });
        view = i2.a(source, R.id.btn_save, "method 'onClick'");
        btnSaveView = view;
        view.setOnClickListener(new h2() {
            @Override
            public void a(View clickedView) {
                activity.onClick(clickedView);
            }

        });
        view = i2.a(source, R.id.cl_add_a_new_member, "method 'onClick'");
        clAddANewMemberView = view;
        view.setOnClickListener(new h2() {
            @Override
            public void a(View clickedView) {
                activity.onClick(clickedView);
            }

        });
    }

    /**
     * Only drops the stored references. The click listeners stay attached to the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ivBackView = null;
        ivCloseHintView = null;
        btnSaveView = null;
        clAddANewMemberView = null;
    }
}
