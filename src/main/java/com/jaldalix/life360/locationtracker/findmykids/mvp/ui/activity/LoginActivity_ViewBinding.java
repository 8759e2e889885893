package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * Wires the four login-screen views to LoginActivity.onClick. All four share one handler, so
 * onClick must tell them apart by view id.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public final View loginView;
  public final View googleLoginView;
  public final View appleLoginView;
  public final View signInLaterView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // findRequiredView throws when this id is absent from the inflated layout, so every id here
    // must exist.
    loginView = Utils.findRequiredView(source, R.id.cl_login, "method 'onClick'");
    loginView.setOnClickListener(new LoginActivity_ViewBinding$1(target));
    googleLoginView = Utils.findRequiredView(source, R.id.cl_google_login, "method 'onClick'");
    googleLoginView.setOnClickListener(new LoginActivity_ViewBinding$2(target));
    appleLoginView = Utils.findRequiredView(source, R.id.cl_apple_login, "method 'onClick'");
    appleLoginView.setOnClickListener(new LoginActivity_ViewBinding$3(target));
    signInLaterView = Utils.findRequiredView(source, R.id.tv_sign_in_later, "method 'onClick'");
    signInLaterView.setOnClickListener(new LoginActivity_ViewBinding$4(target));
  }

  @Override
  public void unbind() {
  }
}
