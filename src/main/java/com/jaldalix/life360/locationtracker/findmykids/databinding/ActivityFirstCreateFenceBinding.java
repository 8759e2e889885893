/*
 * Holds the views of the first-create-fence screen that callers reach directly: the root, the
 * inner content layout and the fence RecyclerView. getRoot returns the root, as the ViewBinding
 * interface requires.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityFirstCreateFenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView fenceList;

  /**
   * Parameters are matched by position; of the two ConstraintLayout arguments after the root, the
   * first is content and the second is empty, and only the first is stored as contentLayout.
   */
  public ActivityFirstCreateFenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView imageView, @NonNull ImageView imgHand,
      @NonNull LottieAnimationView lottieAnimation, @NonNull RecyclerView fenceList,
      @NonNull TextView titleText, @NonNull TextView desTop, @NonNull TextView desBottom,
      @NonNull TextView createFenceText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fenceList = fenceList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
