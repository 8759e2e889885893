/*
 * Connects four login-screen views to LoginActivity: the constructor looks up each view in source
 * by id and gives it its own listener, and every listener passes the clicked view to the same
 * target.onClick, which has to tell the buttons apart by the view's id. The listeners extend
 * ButterKnife's DebouncingOnClickListener, whose enabled flag is shared by all debounced
 * listeners, so a second tap that comes before the main thread re-enables clicks is dropped. The
 * binding has to be built on the UI thread once the layout with these four ids is in place.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public final View loginView;
  public final View googleLoginView;
  public final View appleLoginView;
  public final View signInLaterView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // findRequiredView throws IllegalStateException if cl_login is not in the layout, and the
    // string names the bound method in that error message.
    loginView = Utils.findRequiredView(source, R.id.cl_login, "method 'onClick'");
    loginView.setOnClickListener(new LoginButtonClick(target));
    googleLoginView = Utils.findRequiredView(source, R.id.cl_google_login, "method 'onClick'");
    googleLoginView.setOnClickListener(new GoogleLoginButtonClick(target));
    appleLoginView = Utils.findRequiredView(source, R.id.cl_apple_login, "method 'onClick'");
    appleLoginView.setOnClickListener(new AppleLoginButtonClick(target));
    signInLaterView = Utils.findRequiredView(source, R.id.tv_sign_in_later, "method 'onClick'");
    signInLaterView.setOnClickListener(new SignInLaterClick(target));
  }

  /**
   * Does nothing, so the four listeners and the activity they reference stay attached to the
   * views.
   */
  @Override
  public void unbind() {
  }

  static class LoginButtonClick extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginButtonClick(LoginActivity target) {
      this.activity = target;
    }

    /**
     * The debouncing base class calls this in place of onClick, and the view is passed on
     * unchanged.
     */
    @Override
    public final void doClick(View p0) {
      activity.onClick(p0);
    }
  }

  static class GoogleLoginButtonClick extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public GoogleLoginButtonClick(LoginActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onClick(p0);
    }
  }

  static class AppleLoginButtonClick extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public AppleLoginButtonClick(LoginActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onClick(p0);
    }
  }

  static class SignInLaterClick extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public SignInLaterClick(LoginActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onClick(p0);
    }
  }
}
