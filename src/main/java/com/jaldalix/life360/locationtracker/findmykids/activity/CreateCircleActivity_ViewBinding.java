package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.ClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ViewFinder;

/**
 * Binds only the create button to the activity's onClick. unbind is empty, so the listener stays
 * attached.
 */
public class CreateCircleActivity_ViewBinding implements Unbinder {
  public View createCircleView;

  @UiThread
  public CreateCircleActivity_ViewBinding(final CreateCircleActivity activity, View view) {
    (createCircleView = ViewFinder.findRequiredView(view, R.id.btn_create_circle, "method 'onClick'"))
        .setOnClickListener(new ClickListener() {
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
