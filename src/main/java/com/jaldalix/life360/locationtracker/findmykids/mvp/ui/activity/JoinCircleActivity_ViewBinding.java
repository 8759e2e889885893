/*
 * Wires four required views of a JoinCircleActivity layout, the tips icon, join button,
 * create-circle button and paste text, to the activity's onClick, which tells them apart by id.
 * Construction fails if any of the ids is missing, so the layout must keep all four. Clicks go
 * through ButterKnife's DebouncingOnClickListener, so a click that comes before the main thread
 * has finished the previous one is dropped.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class JoinCircleActivity_ViewBinding implements Unbinder {

    @UiThread
    public JoinCircleActivity_ViewBinding(JoinCircleActivity activity, View source) {
        ivTips = Utils.findRequiredView(source, R.id.iv_tips, "method 'onClick'");
        ivTips.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onClick(p);
            }
        });
        btnJoinCircle = Utils.findRequiredView(source, R.id.btn_join_circle, "method 'onClick'");
        btnJoinCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onClick(p);
            }
        });
        btnCreateCircle = Utils.findRequiredView(source, R.id.btn_create_circle, "method 'onClick'");
        btnCreateCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onClick(p);
            }
        });
        tvPaste = Utils.findRequiredView(source, R.id.tv_paste, "method 'onClick'");
        tvPaste.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onClick(p);
            }
        });
    }

    /**
     * Nothing is cleared, so the listeners remain attached after unbind.
     */
    @Override
    public void unbind() {}

    /**
     * Declared after the constructor, but each field is assigned exactly once inside it, as final
     * fields require.
     */
    public final View ivTips, btnJoinCircle, btnCreateCircle, tvPaste;
}
