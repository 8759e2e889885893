/*
 * Looks up the eight clickable views of the merged plan page, namely back, both circle selectors,
 * both personal selectors, subscribe, restore and terms, and forwards each click to
 * VipMergeSubscribeActivity.onClick. The lookups happen once in the constructor, and a missing id
 * fails there. The views are kept in public final fields, and unbind leaves them untouched.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class VipMergeSubscribeActivity_ViewBinding implements Unbinder {
  public final View backView;
  public final View circleView;
  public final View topCircleView;
  public final View personalView;
  public final View topPersonalView;
  public final View subscribeNowView;
  public final View restoreView;
  public final View termsAndConditionsView;

  /**
   * Runs on the UI thread. findRequiredView throws when source has no view with the given id, and
   * its message carries the description naming onClick.
   */
  @UiThread
  public VipMergeSubscribeActivity_ViewBinding(final VipMergeSubscribeActivity target,
      View source) {
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // A shared debounce gate drops clicks made before the current one's main-thread re-enable
    // runs, across all eight listeners.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The inline circle selector and the top circle selector below it are bound separately but
    // lead to the same selectCircleMode call in the activity.
    circleView = Utils.findRequiredView(source, R.id.cl_circle, "method 'onClick'");
    circleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    topCircleView = Utils.findRequiredView(source, R.id.cl_top_circle, "method 'onClick'");
    topCircleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    personalView = Utils.findRequiredView(source, R.id.cl_personal, "method 'onClick'");
    personalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    topPersonalView = Utils.findRequiredView(source, R.id.cl_top_personal, "method 'onClick'");
    topPersonalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity also runs its own fast-click check on this button before logging analytics and
    // navigating.
    subscribeNowView = Utils.findRequiredView(source, R.id.btn_subscribe_now, "method 'onClick'");
    subscribeNowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    restoreView = Utils.findRequiredView(source, R.id.tv_restore, "method 'onClick'");
    restoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    termsAndConditionsView = Utils.findRequiredView(source, R.id.tv_terms_and_conditions, "method 'onClick'");
    termsAndConditionsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Listeners and field references set in the constructor remain after this call.
   */
  @Override
  public void unbind() {
  }
}
