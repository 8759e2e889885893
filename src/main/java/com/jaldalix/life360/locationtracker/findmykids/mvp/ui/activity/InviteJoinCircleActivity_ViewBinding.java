/*
 * Wires the join and refuse buttons of an InviteJoinCircleActivity layout to the activity's
 * onClick, which switches on the view id. Both views are required, so construction fails if either
 * id is missing from the layout.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class InviteJoinCircleActivity_ViewBinding implements Unbinder {
    public final View btnJoinCircle;
    public final View btnRefuse;

    @UiThread
    public InviteJoinCircleActivity_ViewBinding(InviteJoinCircleActivity activity, View source) {
        btnJoinCircle = Utils.findRequiredView(source, R.id.btn_join_circle, "method 'onClick'");
        btnJoinCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onClick(p);
            }
        });
        btnRefuse = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onClick'");
        btnRefuse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onClick(p);
            }
        });
    }

    /**
     * Nothing is released, so both listeners stay attached after unbind.
     */
    @Override
    public void unbind() {}
}
