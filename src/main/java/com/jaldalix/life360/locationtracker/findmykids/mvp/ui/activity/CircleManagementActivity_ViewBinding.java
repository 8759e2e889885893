/*
 * Connects the six clickable views of the circle management layout to
 * CircleManagementActivity.onClick. The constructor finds each view by id in the source view,
 * keeps it in a final field, and attaches a debouncing listener that passes the clicked view to
 * the target, which branches on its id. The "method 'onClick'" text describes the binding in the
 * error findRequiredView raises when a view is missing.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class CircleManagementActivity_ViewBinding implements Unbinder {
    public final View viewIvBack;
    public final View viewClRemaining;
    public final View viewTvRenew;
    public final View viewIvMore;
    public final View viewTvUpgradeCircle;
    public final View viewClInvite;

    @UiThread
    public CircleManagementActivity_ViewBinding(CircleManagementActivity target, View source) {
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewClRemaining = Utils.findRequiredView(source, R.id.cl_remaining, "method 'onClick'");
        viewClRemaining.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both this view and the remaining-time view lead into the same renew branch of onClick.
        viewTvRenew = Utils.findRequiredView(source, R.id.tv_renew, "method 'onClick'");
        viewTvRenew.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewIvMore = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        viewIvMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewTvUpgradeCircle = Utils.findRequiredView(source, R.id.tv_upgrade_circle, "method 'onClick'");
        viewTvUpgradeCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewClInvite = Utils.findRequiredView(source, R.id.cl_invite, "method 'onClick'");
        viewClInvite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
