/*
 * Connects SearchLocationActivity's back, search and delete icons to its onViewClicked. Each view
 * is found by id in the source view with Utils.findRequiredView, which fails at bind time when the
 * id is missing. Each then gets a DebouncingOnClickListener that passes the tapped view on, so
 * onViewClicked can tell the three apart by id.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class SearchLocationActivity_ViewBinding implements Unbinder {
  public final View backView;
  public final View searchView;
  public final View deleteView;

  @UiThread
  public SearchLocationActivity_ViewBinding(final SearchLocationActivity target, View source) {
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    searchView = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    deleteView = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
