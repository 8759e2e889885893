/*
 * Connects the back icon, the hint close icon, the save button and the add-member view to
 * LowBatteryAlertsActivity.onClick, each through a debouncing listener. It keeps each view
 * reference so that unbind can drop them. Each lookup fails at construction if the layout lacks
 * that id, before any listener after it is set.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LowBatteryAlertsActivity_ViewBinding implements Unbinder {
    public View ivBackView;
    public View ivCloseHintView;
    public View btnSaveView;
    public View clAddANewMemberView;

    @UiThread
    public LowBatteryAlertsActivity_ViewBinding(final LowBatteryAlertsActivity activity, View source) {
        View view;
        // findRequiredView throws when the id is absent, using the "method 'onClick'" text to say
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener drops repeated clicks that come in quick succession. Rapid taps
        // on save therefore start one save, not several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_close_hint, "method 'onClick'");
        ivCloseHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.cl_add_a_new_member, "method 'onClick'");
        clAddANewMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the stored references are cleared; the click listeners set in the constructor stay
        // attached to the views.
        ivBackView = null;
        ivCloseHintView = null;
        btnSaveView = null;
        clAddANewMemberView = null;
    }
}
