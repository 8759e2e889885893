/*
 * Wires the subscription activity's clickable views to its single onClick method. The constructor
 * looks up eight views by id in the given source view and keeps each one in a final field. Each
 * lookup goes through findRequiredView, which fails if the id is missing. Each view then gets a
 * DebouncingOnClickListener that passes the clicked view to target.onClick, where the activity's
 * switch on view id picks the action. Debouncing keeps rapid repeated taps from firing onClick
 * more than once.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class VipPersonalSubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Every field is assigned exactly once in the constructor and then holds its view for the
   * lifetime of this binding.
   */
  public final View viewIvClose;
  public final View viewBtnCancelSubscribe;
  public final View viewIvVipCompare;
  public final View viewClYear;
  public final View viewClQuarter;
  public final View viewClMonth;
  public final View viewTvRestore;
  public final View viewTvTermsAndConditions;

  /**
   * The constructor must run on the main thread, because it reads views and sets click listeners
   * on them.
   */
  @UiThread
  public VipPersonalSubscribeActivity_ViewBinding(final VipPersonalSubscribeActivity target,
      View source) {
    // The string names the target method. Utils includes it in the error it raises when source has
    // no view with this id.
    viewIvClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Passing the tapped view lets one onClick serve every bound id, since the activity tells
        // the views apart by getId.
        target.onClick(clickView);
      }
    });
    viewBtnCancelSubscribe = Utils.findRequiredView(source, R.id.btn_cancel_subscribe, "method 'onClick'");
    viewBtnCancelSubscribe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    viewIvVipCompare = Utils.findRequiredView(source, R.id.iv_vip_compare, "method 'onClick'");
    viewIvVipCompare.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    viewClYear = Utils.findRequiredView(source, R.id.cl_year, "method 'onClick'");
    viewClYear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    viewClQuarter = Utils.findRequiredView(source, R.id.cl_quarter, "method 'onClick'");
    viewClQuarter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    viewClMonth = Utils.findRequiredView(source, R.id.cl_month, "method 'onClick'");
    viewClMonth.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    viewTvRestore = Utils.findRequiredView(source, R.id.tv_restore, "method 'onClick'");
    viewTvRestore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    viewTvTermsAndConditions = Utils.findRequiredView(source, R.id.tv_terms_and_conditions, "method 'onClick'");
    viewTvTermsAndConditions.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
