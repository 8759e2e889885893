/*
 * Binds the back arrow, the avatar image, the save button and the log-out button of the
 * edit-profile screen to EditAvatarOrNameActivity.onClick, each through a debouncing listener so a
 * rapid second tap is dropped. Each view is found with Utils.findRequiredView, which throws when
 * an id is missing and stops binding at that point. The activity's switch on view id decides the
 * action: back runs the unsaved-change check, the avatar opens the picker dialog, save runs
 * saveProfile, and log-out asks for confirmation.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class EditAvatarOrNameActivity_ViewBinding implements Unbinder {
  public View backView;
  public View avatarView;
  public View saveView;
  public View logoutView;

  @UiThread
  public EditAvatarOrNameActivity_ViewBinding(final EditAvatarOrNameActivity activity, View view) {
    (backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
    (avatarView = Utils.findRequiredView(view, R.id.et_avatar, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
    (saveView = Utils.findRequiredView(view, R.id.btn_save, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
    (logoutView = Utils.findRequiredView(view, R.id.btn_logout, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
  }

  @Override
  public void unbind() {
  }
}
