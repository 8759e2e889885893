package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.h2;
import com.jaldalix.life360.locationtracker.findmykids.i2;

/**
 * Routes both crop buttons to MyCropActivity.onClick, which tells cancel from done by view id.
 */
public class MyCropActivity_ViewBinding implements Unbinder {
    public View btnCancelView;
    public View btnDoneView;

    @UiThread
    public MyCropActivity_ViewBinding(final MyCropActivity activity, View source) {
        View view;
        view = i2.a(source, R.id.btn_cancel, "method 'onClick'");
        btnCancelView = view;
        view.setOnClickListener(new h2() {
            @Override
            public void a(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        view = i2.a(source, R.id.btn_done, "method 'onClick'");
        btnDoneView = view;
        view.setOnClickListener(new h2() {
            @Override
            public void a(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }

    /**
     * Only clears the stored references; listeners remain on the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        btnCancelView = null;
        btnDoneView = null;
    }
}
