/*
 * Wraps the crop screen's inflated layout for view binding: the constructor receives the root
 * ConstraintLayout and its child views, and getRoot returns that same root instance.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.views.ClipPhotoLayout;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull Button save,
      @NonNull Button cancel, @NonNull ClipPhotoLayout clipLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
