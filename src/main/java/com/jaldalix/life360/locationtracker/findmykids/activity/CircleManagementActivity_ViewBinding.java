/*
 * Wires the circle management screen's clickable views to the activity: the constructor looks up
 * six views inside the given root and gives each a debouncing listener that passes the tapped view
 * to CircleManagementActivity.onClick, which must tell them apart by view id. Each view is stored
 * in its field as it is bound. If any of the six ids is missing from the layout,
 * Utils.findRequiredView throws and binding stops at that view, so every later view stays unbound.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class CircleManagementActivity_ViewBinding implements Unbinder {
  /**
   * Kept so the bound views stay reachable from this binder after the constructor returns.
   */
  public View backView;
  public View renewView;
  public View moreView;
  public View upgradeCircleView;
  public View setAdminView;
  public View editView;

  @UiThread
  public CircleManagementActivity_ViewBinding(final CircleManagementActivity activity, View view) {
    (backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          // DebouncingOnClickListener drops a click that arrives while an earlier one is still
          // being handled, so a fast double tap reaches onClick once.
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
    (renewView = Utils.findRequiredView(view, R.id.tv_renew, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
    (moreView = Utils.findRequiredView(view, R.id.iv_more, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
    (upgradeCircleView = Utils.findRequiredView(view, R.id.cl_upgrade_circle, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
    (setAdminView = Utils.findRequiredView(view, R.id.cl_set_admin, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
    (editView = Utils.findRequiredView(view, R.id.iv_edit, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            activity.onClick(view);
          }
        });
  }

  @Override
  public void unbind() {
  }
}
