package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends iv_visitor_share_code clicks to onViewClicked. The debouncing base ignores rapid repeats.
 */
class HomePageFragment_ViewBinding$3 extends DebouncingOnClickListener {
  public HomePageFragment_ViewBinding$3(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }

  public final HomePageFragment fragment;
}
