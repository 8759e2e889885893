/*
 * Wires CircleInfoActivity's join and not-this-circle buttons to its onClick through Butterknife
 * debouncing listeners, which drop rapid repeat taps.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class CircleInfoActivity_ViewBinding implements Unbinder {
  public final View joinCircleView;
  public final View notThisCircleView;

  @UiThread
  public CircleInfoActivity_ViewBinding(final CircleInfoActivity target, View source) {
    // findRequiredView throws while the activity is being bound if the layout lacks this ID.
    joinCircleView = Utils.findRequiredView(source, R.id.btn_join_circle, "method 'onClick'");
    joinCircleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    notThisCircleView = Utils.findRequiredView(source, R.id.btn_not_this_circle, "method 'onClick'");
    notThisCircleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Unbinding is a no-op; nothing is detached or cleared.
   */
  @Override
  public void unbind() {
  }
}
