package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes cl_apple_login clicks to LoginActivity.onClick; the debouncing base drops rapid repeats.
 */
class LoginActivity_ViewBinding$3 extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginActivity_ViewBinding$3(LoginActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
