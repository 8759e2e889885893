/*
 * Wires the back, copy and share views of the circle-code screen to the activity's single onClick
 * handler, which tells them apart by view id. The constructor looks up each view by id under the
 * given root and fails if one is missing. unbind later removes the listeners and drops the view
 * references.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class CircleCodeActivity_ViewBinding implements Unbinder {
    public View backView;
    public View copyView;
    public View shareView;

    @UiThread
    public CircleCodeActivity_ViewBinding(final CircleCodeActivity activity, View view) {
        (backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        (copyView = Utils.findRequiredView(view, R.id.tv_copy, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        (shareView = Utils.findRequiredView(view, R.id.cl_share, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its field is nulled, so the anonymous classes that hold
        // the activity no longer hang off the views.
        backView.setOnClickListener(null);
        backView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
