/*
 * Keeps final references to nine views of the create-circle screen so callers can use them as
 * fields instead of looking each one up. Unlike the other bindings here, it has no inflate or bind
 * factory. Whoever constructs it must find every view first and pass them in, and nothing checks
 * that they share one tree.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of activity_create_circle; the screen looks them up and builds this itself. */
public final class ActivityCreateCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateCircle;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText circleNameInput;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView lengthView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and free of lookups, so the caller decides which view fills each field. The first
   * argument is the one getRoot later returns, and clRoot is a separate field that the caller
   * fills.
   */
  public ActivityCreateCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateCircle, @NonNull ConstraintLayout inputContainer,
      @NonNull ConstraintLayout clRoot, @NonNull EditText circleNameInput, @NonNull View line,
      @NonNull TextView tvDescribe, @NonNull TextView lengthView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateCircle = btnCreateCircle;
    this.inputContainer = inputContainer;
    this.clRoot = clRoot;
    this.circleNameInput = circleNameInput;
    this.line = line;
    this.tvDescribe = tvDescribe;
    this.lengthView = lengthView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
