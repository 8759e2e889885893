/*
 * Connects the cancel and done buttons to MyCropActivity.onClick through debouncing listeners, so
 * a fast double tap on done runs the crop and write only once. It keeps both views so that unbind
 * can clear them. Each view is required, and construction fails if either id is absent from the
 * layout.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCropActivity_ViewBinding implements Unbinder {
    public View btnCancelView;
    public View btnDoneView;

    @UiThread
    public MyCropActivity_ViewBinding(final MyCropActivity activity, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onClick'");
        btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the stored references only; the listeners stay on the buttons.
        btnCancelView = null;
        btnDoneView = null;
    }
}
