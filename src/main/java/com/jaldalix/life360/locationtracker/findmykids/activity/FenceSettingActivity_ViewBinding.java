/*
 * Wires ten clickable views of FenceSettingActivity to its single onClick method, which tells them
 * apart by view id. The constructor finds each view by id in source, stores it in its field and
 * attaches a DebouncingOnClickListener that forwards the tap. unbind removes each listener and
 * then drops the reference, so it must run only after the constructor and only once; a second call
 * reaches a null field and throws NullPointerException.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FenceSettingActivity_ViewBinding implements Unbinder {
  public View ivBackView;
  public View spaceSliderView;
  public View ivFenceIconView;
  public View ivSwitchFenceIconView;
  public View ivMyLocationView;
  public View clSearchView;
  public View etNameView;
  public View ivConfirmView;
  public View clAddANewMemberView;
  public View clEmptyAddANewMemberView;

  @UiThread
  public FenceSettingActivity_ViewBinding(final FenceSettingActivity target, View source) {
    View view;
    // findRequiredView throws IllegalStateException, naming the method in its message, if iv_back
    // is absent, so the constructor stops at the first missing view and later ones are never
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // All debouncing listeners share one enabled flag in Butter Knife, so two quick taps on any of
    // these ten views before the main thread re-enables clicks count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.space_slider, "method 'onClick'");
    spaceSliderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fence_icon, "method 'onClick'");
    ivFenceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_fence_icon, "method 'onClick'");
    ivSwitchFenceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_location, "method 'onClick'");
    ivMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_search, "method 'onClick'");
    clSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // et_name takes taps through the same handler, so a tap on it reaches onClick the way the
    // buttons do.
    view = Utils.findRequiredView(source, R.id.et_name, "method 'onClick'");
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'onClick'");
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cl_add_a_new_member and cl_empty_add_a_new_member both go to the same onClick; the view id
    // passed in is what separates them.
    view = Utils.findRequiredView(source, R.id.cl_add_a_new_member, "method 'onClick'");
    clAddANewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_empty_add_a_new_member, "method 'onClick'");
    clEmptyAddANewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Each listener is removed before its field is cleared, since a cleared field could no longer
   * reach the view.
   */
  @Override
  public void unbind() {
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    spaceSliderView.setOnClickListener(null);
    spaceSliderView = null;
    ivFenceIconView.setOnClickListener(null);
    ivFenceIconView = null;
    ivSwitchFenceIconView.setOnClickListener(null);
    ivSwitchFenceIconView = null;
    ivMyLocationView.setOnClickListener(null);
    ivMyLocationView = null;
    clSearchView.setOnClickListener(null);
    clSearchView = null;
    etNameView.setOnClickListener(null);
    etNameView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
    clAddANewMemberView.setOnClickListener(null);
    clAddANewMemberView = null;
    clEmptyAddANewMemberView.setOnClickListener(null);
    clEmptyAddANewMemberView = null;
  }
}
