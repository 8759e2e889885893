/*
 * Wires four chat screen icons, found by id (send, back, location punch and find phone), to
 * ChatActivity.onViewClicked. The clicked view is passed along, so that one handler can tell the
 * icons apart by id. All lookups and listener setup happen once, in the constructor, and unbind
 * undoes them; the view fields exist so unbind can reach the same views.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;

public class ChatActivity_ViewBinding implements Unbinder {
    public View sendView;
    public View backView;
    public View locationPunchView;
    public View findPhoneView;

    @UiThread
    public ChatActivity_ViewBinding(final ChatActivity chatActivity, View view) {
        // Utils.findRequiredView fails at bind time when the id is absent from the layout, so
        // dropping one of these icons from the layout breaks binding rather than leaving a dead
        // button.
        sendView = Utils.findRequiredView(view, R.id.iv_send, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so two taps landing together on send reach the activity once.
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chatActivity.onViewClicked(view2);
            }
        });
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chatActivity.onViewClicked(view2);
            }
        });
        locationPunchView = Utils.findRequiredView(view, R.id.iv_location_punch, "method 'onViewClicked'");
        locationPunchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chatActivity.onViewClicked(view2);
            }
        });
        findPhoneView = Utils.findRequiredView(view, R.id.iv_find_phone, "method 'onViewClicked'");
        findPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chatActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is removed before its field is nulled, so views that outlive this binder
        // stop holding the activity through the anonymous listeners.
        sendView.setOnClickListener(null);
        sendView = null;
        backView.setOnClickListener(null);
        backView = null;
        locationPunchView.setOnClickListener(null);
        locationPunchView = null;
        findPhoneView.setOnClickListener(null);
        findPhoneView = null;
    }
}
