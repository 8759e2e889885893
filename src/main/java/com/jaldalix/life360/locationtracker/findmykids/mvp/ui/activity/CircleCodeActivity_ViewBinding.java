/*
 * Wires the share screen's back, copy and share views to CircleCodeActivity.onClick, using
 * Butterknife's required-view lookup and debouncing click listeners. All three listeners call the
 * same method, which tells the views apart by ID.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class CircleCodeActivity_ViewBinding implements Unbinder {
  public final View backView;
  public final View copyView;
  public final View shareView;

  @UiThread
  public CircleCodeActivity_ViewBinding(final CircleCodeActivity target, View source) {
    // findRequiredView throws if the layout lacks this ID; the string names the bound method for
    // that error message.
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    copyView = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    shareView = Utils.findRequiredView(source, R.id.cl_share, "method 'onClick'");
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Does nothing: the listeners stay attached and the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
