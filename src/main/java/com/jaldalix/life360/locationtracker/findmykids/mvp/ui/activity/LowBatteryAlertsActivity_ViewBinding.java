package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class LowBatteryAlertsActivity_ViewBinding implements Unbinder {
  public final View addNewMemberView;
  public final View saveView;

  @UiThread
  public LowBatteryAlertsActivity_ViewBinding(final LowBatteryAlertsActivity target,
      View source) {
    addNewMemberView = Utils.findRequiredView(source, R.id.cl_add_a_new_member, "method 'onClick'");
    addNewMemberView.setOnClickListener(new LowBatteryAlertsActivity_ViewBinding$1(target));
    saveView = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView.setOnClickListener(new LowBatteryAlertsActivity_ViewBinding$2(target));
  }

  @Override
  public void unbind() {
  }
}
