/*
 * Connects the login, Google-login and sign-in-later views of LoginActivity to that activity's
 * onClick(View). Each view is found in the constructor, kept in a field and given a debouncing
 * listener that passes the clicked view on, so onClick receives the view itself. unbind clears the
 * fields.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View view) {
        // findRequiredView throws when cl_login is absent, so binding stops at the first missing
        // view and the later ones are not wired.
        View clickView = Utils.findRequiredView(view, R.id.cl_login, "method 'onClick'");
        this.loginView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        clickView = Utils.findRequiredView(view, R.id.cl_google_login, "method 'onClick'");
        this.googleLoginView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        clickView = Utils.findRequiredView(view, R.id.tv_sign_in_later, "method 'onClick'");
        this.signInLaterView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the references are dropped; the listeners set in the constructor stay on the views.
        this.loginView = null;
        this.googleLoginView = null;
        this.signInLaterView = null;
    }

    public View loginView;
    public View googleLoginView;
    public View signInLaterView;
}
