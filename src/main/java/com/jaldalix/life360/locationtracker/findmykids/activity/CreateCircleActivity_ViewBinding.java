/*
 * Attaches a debouncing click listener to the create-circle button that passes taps to
 * CreateCircleActivity.onClick, which starts circle creation; Utils.findRequiredView throws if the
 * button id is missing from the layout.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class CreateCircleActivity_ViewBinding implements Unbinder {
  public View createCircleView;

  @UiThread
  public CreateCircleActivity_ViewBinding(final CreateCircleActivity activity, View view) {
    (createCircleView = Utils.findRequiredView(view, R.id.btn_create_circle, "method 'onClick'"))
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
