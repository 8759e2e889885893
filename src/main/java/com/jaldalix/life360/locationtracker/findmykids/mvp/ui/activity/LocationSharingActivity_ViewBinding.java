/*
 * Connects the sharing screen's close-hint, own-row and add-member views to
 * LocationSharingActivity.onClick. Each view gets a debouncing listener, so rapid repeat taps are
 * filtered. All three ids must exist in the given view tree or the constructor fails. unbind
 * removes exactly the listeners set here.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class LocationSharingActivity_ViewBinding implements Unbinder {
    public final View closeHintView;
    public final View meView;
    public final View addNewMemberView;

    @UiThread
    public LocationSharingActivity_ViewBinding(LocationSharingActivity activity, View view) {

        // The close-hint view is bound even though its case in onClick only breaks.
        closeHintView = Utils.findRequiredView(view, R.id.iv_close_hint, "method 'onClick'");
        closeHintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        meView = Utils.findRequiredView(view, R.id.cl_me, "method 'onClick'");
        meView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        addNewMemberView = Utils.findRequiredView(view, R.id.cl_add_a_new_member, "method 'onClick'");
        addNewMemberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listeners releases their references to the activity.
        closeHintView.setOnClickListener(null);
        meView.setOnClickListener(null);
        addNewMemberView.setOnClickListener(null);
    }
}
