/*
 * Gives typed access to the ten child views of the fence guide layout, among them a
 * LottieAnimationView, a RecyclerView and several text and image views. Each inflate overload
 * finishes in bind; the one-argument form delegates with no parent and no attaching. bind looks
 * each view up by id in declaration order and returns a binding only when all ten are found;
 * otherwise it throws NullPointerException naming the first missing id. Fields are final and set
 * once in the private constructor, so a binding never changes which views it points at.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>R.layout.activity_fence_guide</li>
 * </ul>
 */
public final class ActivityFenceGuideBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the layout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddPlaces;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LottieAnimationView lavSafetyFence;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFenceHint;

  @NonNull
  public final TextView tvFenceTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSuggestedPlaces;

  /**
   * Reached only from bind, after every lookup has succeeded, so each argument is a view already
   * found in the tree.
   */
  private ActivityFenceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddPlaces, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivTriangle,
      @NonNull LottieAnimationView lavSafetyFence, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFenceHint, @NonNull TextView tvFenceTitle, @NonNull TextView tvGo,
      @NonNull TextView tvSuggestedPlaces) {
    this.rootView = rootView;
    this.clAddPlaces = clAddPlaces;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivTriangle = ivTriangle;
    this.lavSafetyFence = lavSafetyFence;
    this.recyclerView = recyclerView;
    this.tvFenceHint = tvFenceHint;
    this.tvFenceTitle = tvFenceTitle;
    this.tvGo = tvGo;
    this.tvSuggestedPlaces = tvSuggestedPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits activity content, where no container exists; the root then gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, so a non-null parent only shapes the
    // root's layout params. The root is added manually afterwards, and bind sees the same view in
    // both cases.
    View root = inflater.inflate(R.layout.activity_fence_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cl_add_places;
      // findChildViewById searches below rootView, so an id may be nested at any depth rather than
      // only directly under the root.
      ConstraintLayout clAddPlaces = ViewBindings.findChildViewById(rootView, id);
      if (clAddPlaces == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.lav_safety_fence;
      // Its type comes from the generic return of findChildViewById and is checked on assignment.
      // A view of another class under lav_safety_fence would throw ClassCastException here instead
      // of reaching the constructor.
      LottieAnimationView lavSafetyFence = ViewBindings.findChildViewById(rootView, id);
      if (lavSafetyFence == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fence_hint;
      TextView tvFenceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceHint == null) {
        break missingId;
      }

      id = R.id.tv_fence_title;
      TextView tvFenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_suggested_places;
      TextView tvSuggestedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedPlaces == null) {
        break missingId;
      }

      // Only reached with all ten views in hand. The cast needs the inflated top view to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityFenceGuideBinding((ConstraintLayout) rootView, clAddPlaces, clTitle, ivBack,
          ivTriangle, lavSafetyFence, recyclerView, tvFenceHint, tvFenceTitle, tvGo,
          tvSuggestedPlaces);
    }
    // id holds the lookup that broke out of the block. If iv_back is missing, for example, the
    // message ends in iv_back's full resource name, and iv_triangle and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
