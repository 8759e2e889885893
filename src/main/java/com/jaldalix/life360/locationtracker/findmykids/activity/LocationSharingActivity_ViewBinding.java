/*
 * Connects four views of LocationSharingActivity, namely back, close-hint, the user's own row and
 * the add-member card, to its onClick method. The constructor finds each view, stores it in a
 * field and sets a debouncing listener that passes the clicked view on. unbind drops the stored
 * references.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class LocationSharingActivity_ViewBinding implements Unbinder {

    @UiThread
    public LocationSharingActivity_ViewBinding(final LocationSharingActivity target, View view) {

        // findRequiredView throws with the id and the given description when the view is missing,
        // so any view after a missing one is never wired.
        View clickView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.backView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        clickView = Utils.findRequiredView(view, R.id.iv_close_hint, "method 'onClick'");
        this.closeHintView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        clickView = Utils.findRequiredView(view, R.id.cl_me, "method 'onClick'");
        this.view_me = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // cl_add_a_new_member sits inside the empty-state include, so that include must be present
        // in the layout for binding to succeed.
        clickView = Utils.findRequiredView(view, R.id.cl_add_a_new_member, "method 'onClick'");
        this.view_addnew = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Only these references are cleared; the listeners stay on the views.
        this.backView = null;
        this.closeHintView = null;
        this.view_me = null;
        this.view_addnew = null;
    }

    public View backView;
    public View closeHintView;
    public View view_me;
    public View view_addnew;
}
