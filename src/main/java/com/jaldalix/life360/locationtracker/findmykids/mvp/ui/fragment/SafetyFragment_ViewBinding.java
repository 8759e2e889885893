/*
 * Connects the seven tappable rows of SafetyFragment's layout to its onViewClicked method. The
 * constructor finds each row by id in the inflated source view, keeps it in a field and gives it a
 * debouncing listener that passes the tapped view on, so onViewClicked can switch on the view's
 * id. Every id must be present in the layout when the constructor runs.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * The fields keep the bound rows; unbind leaves the fields and listeners in place.
 */
public class SafetyFragment_ViewBinding implements Unbinder {
  public final View viewClGo;
  public final View viewClLocation;
  public final View viewClGpsService;
  public final View viewClIgnoreBatteryOptimization;
  public final View viewClCameraPermission;
  public final View viewClDisplayOverOtherApps;
  public final View viewClNotification;

  @UiThread
  public SafetyFragment_ViewBinding(SafetyFragment target, View source) {

    // findRequiredView throws IllegalStateException when the id is missing, and the description
    // string names the method in that error message.
    viewClGo = Utils.findRequiredView(source, R.id.cl_go, "method 'onViewClicked'");
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // cannot start two activities or two permission requests.
    viewClGo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewClLocation = Utils.findRequiredView(source, R.id.cl_location, "method 'onViewClicked'");
    viewClLocation.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewClGpsService = Utils.findRequiredView(source, R.id.cl_gps_service, "method 'onViewClicked'");
    viewClGpsService.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewClIgnoreBatteryOptimization = Utils.findRequiredView(source, R.id.cl_ignore_battery_optimization, "method 'onViewClicked'");
    viewClIgnoreBatteryOptimization.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewClCameraPermission = Utils.findRequiredView(source, R.id.cl_camera_permission, "method 'onViewClicked'");
    viewClCameraPermission.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewClDisplayOverOtherApps = Utils.findRequiredView(source, R.id.cl_display_over_other_apps, "method 'onViewClicked'");
    viewClDisplayOverOtherApps.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewClNotification = Utils.findRequiredView(source, R.id.cl_notification, "method 'onViewClicked'");
    viewClNotification.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
  @Override
  @CallSuper public void unbind() {
  }
}
