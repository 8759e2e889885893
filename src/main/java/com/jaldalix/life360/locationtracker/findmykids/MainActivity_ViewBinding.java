/*
 * Binds MainActivity's clickable views. The constructor looks up each id in IDS, stores the view
 * at the same index, and gives it a DebouncingOnClickListener that forwards the click to
 * target.onViewClicked. unbind removes every listener and view reference, so the views no longer
 * keep the activity reachable.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Routes the ids of MainActivity's @OnClick to onViewClicked, which tells them apart by view id.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Adding an id here sends its clicks to onViewClicked, which tells views apart by id.
     */
    public static final int[] IDS = {R.id.iv_slider_drawer, R.id.cl_edit, R.id.avatarImageView, R.id.cl_switch_circle,
            R.id.cl_circle_management, R.id.cl_place_alert, R.id.iv_sos, R.id.cl_tab_circle, R.id.cl_tab_message,
            R.id.cl_tab_safety, R.id.iv_refresh, R.id.cl_subscribe, R.id.cl_share, R.id.cl_feedback,
            R.id.cl_privacy_policy, R.id.iv_vip_icon};
    public View[] views = new View[IDS.length];

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        for (int i = 0; i < IDS.length; i++) {
            // findRequiredView throws if an id is missing from the layout, and names the bound
            // method in the message.
            views[i] = Utils.findRequiredView(source, IDS[i], "method 'onViewClicked'");
            // Debouncing drops further clicks until the first one has been handled, so a double
            // tap acts once.
            views[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        for (int i = 0; i < views.length; i++) {
            // The null check lets unbind run more than once without failing.
            if (views[i] != null) {
                views[i].setOnClickListener(null);
                views[i] = null;
            }
        }
    }
}
