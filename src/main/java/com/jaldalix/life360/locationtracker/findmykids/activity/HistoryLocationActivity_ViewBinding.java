/*
 * Wires eight clickable views of the history-location screen to
 * HistoryLocationActivity.onViewClicked and later detaches them. The constructor looks up each id
 * inside the given source view, keeps the view in a field and installs a debouncing listener that
 * forwards the clicked view itself, so onViewClicked has to tell the eight apart by id. unbind
 * undoes this for each of the eight, so it relies on the constructor having completed for all of
 * them.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class HistoryLocationActivity_ViewBinding implements Unbinder {
  public View backView;
  public View chatView;
  public View navigationView;
  public View locationPushView;
  public View upgradeCircleView;
  public View calendarView;
  public View calendarNoVipView;
  public View upOrDownDragView;

  /**
   * Runs on the UI thread; target receives the clicks and source is the root that must contain all
   * eight ids. If any id is missing, findRequiredView throws and the views after it are never
   * bound.
   */
  @UiThread
  public HistoryLocationActivity_ViewBinding(final HistoryLocationActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onViewClicked'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_location_push, "method 'onViewClicked'");
    locationPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_upgrade_circle, "method 'onViewClicked'");
    upgradeCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'onViewClicked'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_no_vip, "method 'onViewClicked'");
    calendarNoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_up_or_down_drag, "method 'onViewClicked'");
    upOrDownDragView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Removing the listeners drops their reference to the activity, so the views no longer keep it
   * reachable; nulling the fields then releases the views themselves.
   */
  @Override
  public void unbind() {
    backView.setOnClickListener(null);
    backView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
    locationPushView.setOnClickListener(null);
    locationPushView = null;
    upgradeCircleView.setOnClickListener(null);
    upgradeCircleView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    calendarNoVipView.setOnClickListener(null);
    calendarNoVipView = null;
    upOrDownDragView.setOnClickListener(null);
    upOrDownDragView = null;
  }
}
