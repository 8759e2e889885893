/*
 * Gives typed access to item_subscribe_vip_funtion_content_layout, whose root holds three
 * ConstraintLayout groups, three image views and four text views. Views that share the circle,
 * free and personal prefixes are bound under those names. inflate builds the tree, attaches it to
 * parent only when asked, and hands it to bind. bind fetches the ten children in a fixed order,
 * returning a populated binding or failing fast on the first id not found. The fields are final
 * and set once, so a binding stays tied to the single tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class ItemSubscribeVipFuntionContentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCircleContent;

  @NonNull
  public final ConstraintLayout clFreeContent;

  @NonNull
  public final ConstraintLayout clPersonalContent;

  @NonNull
  public final ImageView ivCircleContent;

  @NonNull
  public final ImageView ivFreeContent;

  @NonNull
  public final ImageView ivPersonalContent;

  @NonNull
  public final TextView tvCircleContent;

  @NonNull
  public final TextView tvFreeContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalContent;

  /**
   * Argument order must match the call at the end of bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ItemSubscribeVipFuntionContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCircleContent, @NonNull ConstraintLayout clFreeContent,
      @NonNull ConstraintLayout clPersonalContent, @NonNull ImageView ivCircleContent,
      @NonNull ImageView ivFreeContent, @NonNull ImageView ivPersonalContent,
      @NonNull TextView tvCircleContent, @NonNull TextView tvFreeContent, @NonNull TextView tvName,
      @NonNull TextView tvPersonalContent) {
    this.rootView = rootView;
    this.clCircleContent = clCircleContent;
    this.clFreeContent = clFreeContent;
    this.clPersonalContent = clPersonalContent;
    this.ivCircleContent = ivCircleContent;
    this.ivFreeContent = ivFreeContent;
    this.ivPersonalContent = ivPersonalContent;
    this.tvCircleContent = tvCircleContent;
    this.tvFreeContent = tvFreeContent;
    this.tvName = tvName;
    this.tvPersonalContent = tvPersonalContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeVipFuntionContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeVipFuntionContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root; had it
    // been true, the inflater would return parent instead and the cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.item_subscribe_vip_funtion_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeVipFuntionContentLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in alphabetical order of the id names: groups, then images, then texts. If both
      // iv_free_content and tv_name are missing, the error names iv_free_content.
      id = R.id.cl_circle_content;
      // Each lookup searches among rootView's descendants, so nested children are found, and the
      // assignment casts the generic result to the declared type.
      ConstraintLayout clCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (clCircleContent == null) {
        break missingId;
      }

      id = R.id.cl_free_content;
      ConstraintLayout clFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (clFreeContent == null) {
        break missingId;
      }

      id = R.id.cl_personal_content;
      ConstraintLayout clPersonalContent = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalContent == null) {
        break missingId;
      }

      id = R.id.iv_circle_content;
      ImageView ivCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleContent == null) {
        break missingId;
      }

      id = R.id.iv_free_content;
      ImageView ivFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeContent == null) {
        break missingId;
      }

      id = R.id.iv_personal_content;
      ImageView ivPersonalContent = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalContent == null) {
        break missingId;
      }

      id = R.id.tv_circle_content;
      TextView tvCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleContent == null) {
        break missingId;
      }

      id = R.id.tv_free_content;
      TextView tvFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // R.id.tv_name is a single app-wide constant; the lookup is confined to this root, so
      // another item's name text cannot be picked up.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_content;
      TextView tvPersonalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemSubscribeVipFuntionContentLayoutBinding((ConstraintLayout) rootView,
          clCircleContent, clFreeContent, clPersonalContent, ivCircleContent, ivFreeContent,
          ivPersonalContent, tvCircleContent, tvFreeContent, tvName, tvPersonalContent);
    }
    // Reached only through a break, so id always holds the failing lookup's id when
    // getResourceName runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
