/*
 * Connects the select-circle dialog's layout to its onViewClicked handler. The constructor looks
 * up nine views by id in the given root and gives each a debouncing click listener that forwards
 * the clicked view to target.onViewClicked. These ids match those in the dialog's @OnClick
 * annotation, and the handler switches on the view id to pick the action. The views are kept in
 * final fields and unbind does nothing, so the listeners stay attached for the life of the views.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class SelectCircleDialog_ViewBinding implements Unbinder {
    public final View viewSwitchCircle;
    public final View viewSettings;
    public final View viewShareCode;
    public final View viewJoinOtherCircle;
    public final View viewJoinCircle;
    public final View viewInviteFriends;
    public final View viewCreateCircle;
    public final View viewRoot;
    public final View viewParentRoot;

    @UiThread
    public SelectCircleDialog_ViewBinding(SelectCircleDialog target, View source) {
        // findRequiredView fails with an error naming the 'onViewClicked' method if the id is
        // missing from the layout, so every one of these ids must exist in the inflated view.
        viewSwitchCircle = Utils.findRequiredView(source, R.id.cl_switch_circle, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // cannot run an action twice.
        viewSwitchCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSettings = Utils.findRequiredView(source, R.id.iv_settings, "method 'onViewClicked'");
        viewSettings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewShareCode = Utils.findRequiredView(source, R.id.iv_share_code, "method 'onViewClicked'");
        viewShareCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewJoinOtherCircle = Utils.findRequiredView(source, R.id.btn_join_other_circle, "method 'onViewClicked'");
        viewJoinOtherCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewJoinCircle = Utils.findRequiredView(source, R.id.btn_join_circle, "method 'onViewClicked'");
        viewJoinCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewInviteFriends = Utils.findRequiredView(source, R.id.btn_invite_friends, "method 'onViewClicked'");
        viewInviteFriends.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewCreateCircle = Utils.findRequiredView(source, R.id.btn_create_circle, "method 'onViewClicked'");
        viewCreateCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The content root also gets a listener, so taps inside the panel reach onViewClicked's
        // no-op case and are consumed rather than reaching the parent root.
        viewRoot = Utils.findRequiredView(source, R.id.cl_root, "method 'onViewClicked'");
        viewRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clicks on the outer root close the dialog through onViewClicked.
        viewParentRoot = Utils.findRequiredView(source, R.id.cl_parent_root, "method 'onViewClicked'");
        viewParentRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
    
    /**
     * Nothing is released or cleared here; the fields are final and the listeners remain on the
     * views.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
