/*
 * Binds eight clickable views of the fence setting screen: the constructor looks up each view by
 * resource id inside the given root view, keeps it in a field, and gives it a debouncing click
 * listener. Every listener forwards the clicked view to the single onClick method of the target
 * activity, which must tell the controls apart by the view it receives. Binding has to run on the
 * UI thread after the layout containing these ids is in place.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class FenceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds the view found for one id, and the constructor assigns each one exactly
     * once.
     */
    public final View backView;
    public final View fenceIconView;
    public final View switchFenceIconView;
    public final View searchView;
    public final View confirmView;
    public final View addMemberInCircleView;
    public final View addMemberView;
    public final View editNameView;

    @UiThread
    public FenceSettingActivity_ViewBinding(final FenceSettingActivity target, View source) {
        // findRequiredView throws if the id is absent under source, and the quoted text names the
        // method it was bound for in that error message.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The debouncing listener drops a second click that arrives before the first is released,
        // so a double tap calls onClick once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as above; only the resource id and the field differ.
        fenceIconView = Utils.findRequiredView(source, R.id.iv_fence_icon, "method 'onClick'");
        fenceIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        switchFenceIconView = Utils.findRequiredView(source, R.id.iv_switch_fence_icon, "method 'onClick'");
        switchFenceIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        confirmView = Utils.findRequiredView(source, R.id.iv_confirm, "method 'onClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        addMemberInCircleView = Utils.findRequiredView(source, R.id.tv_add_member_in_circle, "method 'onClick'");
        addMemberInCircleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        addMemberView = Utils.findRequiredView(source, R.id.tv_add_member, "method 'onClick'");
        addMemberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        editNameView = Utils.findRequiredView(source, R.id.iv_edit_name, "method 'onClick'");
        editNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Leaves all fields and listeners as the constructor set them.
     */
    @Override
    public void unbind() {
    }
}
