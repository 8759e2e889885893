/*
 * Connects the four clickable views of FamilyOfflineAlertsActivity to its onClick: each view is
 * found by id in source, kept in a field, and given a DebouncingOnClickListener that forwards the
 * tapped view. unbind only drops the four references; the listeners stay on the views.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FamilyOfflineAlertsActivity_ViewBinding implements Unbinder {
  public View ivBackView;
  public View btnSaveView;
  public View clHintView;
  public View clAddANewMemberView;

  @UiThread
  public FamilyOfflineAlertsActivity_ViewBinding(final FamilyOfflineAlertsActivity target,
      View source) {
    View view;
    // findRequiredView throws when the id is absent, and this text names the target method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Butter Knife's debouncing listeners share one enabled flag, so a second tap on any bound
    // view before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_hint, "method 'onClick'");
    clHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_a_new_member, "method 'onClick'");
    clAddANewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ivBackView = null;
    btnSaveView = null;
    clHintView = null;
    clAddANewMemberView = null;
  }
}
