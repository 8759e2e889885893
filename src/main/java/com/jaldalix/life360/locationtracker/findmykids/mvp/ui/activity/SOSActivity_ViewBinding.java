/*
 * Connects SOSActivity's three tappable views (the back icon, the SOS animation and the
 * cancel-alarm button) to its onClick. Each view is looked up by id in the source view with
 * Utils.findRequiredView, which fails at bind time if the id is absent. Each then gets a
 * DebouncingOnClickListener that forwards the tapped view, so onClick can switch on its id.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class SOSActivity_ViewBinding implements Unbinder {
  public final View backView;
  public final View sosView;
  public final View cancelAlarmView;

  @UiThread
  public SOSActivity_ViewBinding(final SOSActivity target, View source) {
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
    sosView = Utils.findRequiredView(source, R.id.lav_sos, "method 'onClick'");
    sosView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
    cancelAlarmView = Utils.findRequiredView(source, R.id.btn_cancel_alarm, "method 'onClick'");
    cancelAlarmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
