package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ClickListener;
import com.jaldalix.life360.locationtracker.findmykids.ViewFinder;

/**
 * Connects the three clickable views to SOSActivity.onClick.
 */
public class SOSActivity_ViewBinding implements Unbinder {
    public View ivBackView;
    public View lavSosView;
    public View btnCancelAlarmView;

    @UiThread
    public SOSActivity_ViewBinding(final SOSActivity activity, View source) {
        // findRequiredView fails if the layout lacks the id. The string names the target method in
        // that error.
        ivBackView = ViewFinder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        lavSosView = ViewFinder.findRequiredView(source, R.id.lav_sos, "method 'onClick'");
        lavSosView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        btnCancelAlarmView = ViewFinder.findRequiredView(source, R.id.btn_cancel_alarm, "method 'onClick'");
        btnCancelAlarmView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears listeners and references so the views no longer hold the activity. A second
        // unbind would dereference null fields.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        lavSosView.setOnClickListener(null);
        lavSosView = null;
        btnCancelAlarmView.setOnClickListener(null);
        btnCancelAlarmView = null;
    }
}
