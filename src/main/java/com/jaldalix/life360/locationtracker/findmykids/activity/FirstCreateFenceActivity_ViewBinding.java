/*
 * Connects the back icon and the add-places row of FirstCreateFenceActivity to its onClick, each
 * through a DebouncingOnClickListener that forwards the tapped view. unbind removes both listeners
 * and nulls the fields, so it works only once; a second call throws NullPointerException.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstCreateFenceActivity_ViewBinding implements Unbinder {
  public View ivBackView;
  public View clAddPlacesView;

  @UiThread
  public FirstCreateFenceActivity_ViewBinding(final FirstCreateFenceActivity target, View source) {
    View view;
    // findRequiredView throws if iv_back is missing, so in that case cl_add_places is never looked
    // up.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_places, "method 'onClick'");
    clAddPlacesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clAddPlacesView.setOnClickListener(null);
    clAddPlacesView = null;
  }
}
