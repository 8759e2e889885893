/*
 * Connects three views of the set-administrator layout to SetAdministratorActivity.onClick and
 * later disconnects them. Each view is looked up by id, kept in a field, and given a debouncing
 * listener that passes the clicked view on. unbind clears the listener on each stored view.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class SetAdministratorActivity_ViewBinding implements Unbinder {
  public final View backView;

  public final View hintView;

  public final View closeHintView;

  @UiThread
  public SetAdministratorActivity_ViewBinding(final SetAdministratorActivity activity,
      View source) {
    View view;
    // ButterKnife's findRequiredView throws if the id is missing from the layout. The text given
    // here names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_hint, "method 'onClick'");
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_hint, "method 'onClick'");
    closeHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  /**
   * The fields exist so unbind can find the same views and remove their listeners, so the activity
   * no longer gets clicks from them.
   */
  @Override public void unbind() {
    backView.setOnClickListener(null);
    hintView.setOnClickListener(null);
    closeHintView.setOnClickListener(null);
  }
}
