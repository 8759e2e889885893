package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes tv_sign_in_later clicks to LoginActivity.onClick; the debouncing base drops rapid
 * repeats.
 */
class LoginActivity_ViewBinding$4 extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginActivity_ViewBinding$4(LoginActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
