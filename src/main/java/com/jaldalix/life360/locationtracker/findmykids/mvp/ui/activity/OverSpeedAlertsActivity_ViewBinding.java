/*
 * Connects the save, hint and add-member views in the inflated layout to
 * OverSpeedAlertsActivity.onClick through ButterKnife debouncing listeners. Each view is kept in a
 * field so that unbind can detach its listener, and Utils.findRequiredView fails if any of the
 * three ids is missing from the layout.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class OverSpeedAlertsActivity_ViewBinding implements Unbinder {
    public final View viewBtnSave;
    public final View viewClHint;
    public final View viewClAddANewMember;

    @UiThread
    public OverSpeedAlertsActivity_ViewBinding(OverSpeedAlertsActivity activity, View view) {
        viewBtnSave = Utils.findRequiredView(view, R.id.btn_save, "method 'onClick'");
        // DebouncingOnClickListener ignores rapid repeated taps, so a double tap on save reaches
        // onClick only once.
        viewBtnSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        viewClHint = Utils.findRequiredView(view, R.id.cl_hint, "method 'onClick'");
        viewClHint.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        viewClAddANewMember = Utils.findRequiredView(view, R.id.cl_add_a_new_member, "method 'onClick'");
        viewClAddANewMember.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listeners releases the activity reference held by the anonymous listeners.
        viewBtnSave.setOnClickListener(null);
        viewClHint.setOnClickListener(null);
        viewClAddANewMember.setOnClickListener(null);
    }
}
