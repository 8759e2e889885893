/*
 * Wires five image views on the chat screen to the activity's single onViewClicked handler, so
 * that handler must tell the buttons apart by view id. The constructor looks up each view in the
 * given root and attaches a debouncing listener to it. unbind clears the same five listeners, so
 * it only has effect after construction and stops further clicks from reaching the activity.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class ChatActivity_ViewBinding implements butterknife.Unbinder {
    public final View sendView;
    public final View locationPunchView;
    public final View findPhoneView;
    public final View wayView;
    public final View backView;

    @androidx.annotation.UiThread
    public ChatActivity_ViewBinding(final ChatActivity chatActivity, View view) {
        // findRequiredView fails if the id is absent from the layout; the quoted text only names
        // the target method in that error.
        wayView = butterknife.internal.Utils.findRequiredView(view, R.id.iv_way, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat clicks, then forwards the tapped view to the
        // activity.
        wayView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                chatActivity.onViewClicked(view);
            }
        });
        sendView = butterknife.internal.Utils.findRequiredView(view, R.id.iv_send, "method 'onViewClicked'");
        sendView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                chatActivity.onViewClicked(view);
            }
        });
        backView = butterknife.internal.Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                chatActivity.onViewClicked(view);
            }
        });
        locationPunchView = butterknife.internal.Utils.findRequiredView(view, R.id.iv_location_punch, "method 'onViewClicked'");
        locationPunchView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                chatActivity.onViewClicked(view);
            }
        });
        findPhoneView = butterknife.internal.Utils.findRequiredView(view, R.id.iv_find_phone, "method 'onViewClicked'");
        findPhoneView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                chatActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listeners drops the activity reference each anonymous listener holds, so no
        // click reaches the activity after unbind.
        wayView.setOnClickListener(null);
        sendView.setOnClickListener(null);
        backView.setOnClickListener(null);
        locationPunchView.setOnClickListener(null);
        findPhoneView.setOnClickListener(null);
    }
}
