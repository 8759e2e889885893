/*
 * Connects the activity's three clickable views to its onClick. The constructor finds the
 * continue, edit-avatar and avatar views in source and gives each one a DebouncingOnClickListener
 * that forwards to target.onClick. It keeps each view in a field so unbind can clear its listener.
 * findRequiredView receives a method description that it uses in its error if an id is missing.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class PersonalInfoSettingActivity_ViewBinding implements Unbinder {
    public View continueButton;
    public View editAvatarView;
    public View avatarView;

    @UiThread
    public PersonalInfoSettingActivity_ViewBinding(final PersonalInfoSettingActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClick'");
        continueButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.iv_edit_avatar, "method 'onClick'");
        editAvatarView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onClick'");
        avatarView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its field is set to null, which drops the view's
        // reference to target.
        continueButton.setOnClickListener(null);
        continueButton = null;
        editAvatarView.setOnClickListener(null);
        editAvatarView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
    }
}
