/*
 * Routes taps on the join button and on the not-this-circle link to CircleInfoActivity.onClick,
 * which sorts them by view id. Each lookup fails at construction if its view is missing from the
 * root. unbind detaches both listeners and drops the view references.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class CircleInfoActivity_ViewBinding implements Unbinder {
    public View joinCircleView;
    public View notThisCircleView;

    @UiThread
    public CircleInfoActivity_ViewBinding(final CircleInfoActivity circleInfoActivity, View view) {
        (joinCircleView = Utils.findRequiredView(view, R.id.btn_join_circle, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                circleInfoActivity.onClick(view);
            }
        });
        (notThisCircleView = Utils.findRequiredView(view, R.id.tv_not_this_circle, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                circleInfoActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing each listener releases the activity reference that its anonymous class
        // captured.
        joinCircleView.setOnClickListener(null);
        joinCircleView = null;
        notThisCircleView.setOnClickListener(null);
        notThisCircleView = null;
    }
}
