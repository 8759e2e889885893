/*
 * Wires the SOS screen's back, SOS and cancel views to SOSActivity.onClick through debouncing
 * click listeners, and unbind detaches them again.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SOSActivity_ViewBinding implements Unbinder {
    public View ivBackView;
    public View lavSosView;
    public View btnCancelAlarmView;

    /**
     * Each lookup fails if the id is missing from the layout. All three listeners forward to the
     * same onClick, which switches on the view id, and debouncing drops rapid repeat taps.
     */
    @UiThread
    public SOSActivity_ViewBinding(final SOSActivity activity, View source) {
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        lavSosView = Utils.findRequiredView(source, R.id.lav_sos, "method 'onClick'");
        lavSosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        btnCancelAlarmView = Utils.findRequiredView(source, R.id.btn_cancel_alarm, "method 'onClick'");
        btnCancelAlarmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    /**
     * Clears each listener before dropping the reference, so the views no longer hold the activity
     * through their click listeners.
     */
    @Override
    public void unbind() {
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        lavSosView.setOnClickListener(null);
        lavSosView = null;
        btnCancelAlarmView.setOnClickListener(null);
        btnCancelAlarmView = null;
    }
}
