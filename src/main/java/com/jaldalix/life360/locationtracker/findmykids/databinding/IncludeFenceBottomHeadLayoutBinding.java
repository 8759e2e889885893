/*
 * Caches references to ten child views of a card header so a caller can fill and read them
 * directly: an EditText, a custom seek bar, several ImageViews and four TextViews. An instance is
 * built either through inflate, which defers to bind, or by calling bind on a view inflated
 * elsewhere. bind resolves each child in a fixed order and throws on the first one it cannot find.
 * The constructor is public but the root field is private, so outside code sees the root only
 * through getRoot().
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.MySeekBar;

/**
 * Binding for include_fence_bottom_head_layout, the head of the place editor's bottom card: icon,
 * name, address and radius.
 */
public final class IncludeFenceBottomHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout clFenceIcon;
  /**
   * bind requires both etName and tvName, so the layout must contain an EditText and a TextView
   * for the name at the same time, or bind fails.
   */
  @NonNull
  public final EditText etName;
  @NonNull
  public final ImageView ivAddChild;
  @NonNull
  public final ImageView ivFenceIcon;
  @NonNull
  public final ImageView ivSwitchFenceIcon;
  /**
   * Typed as the project's MySeekBar, so the view under id seekBar must be that class or a
   * subclass of it; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final MySeekBar seekBar;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvGetNotified;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvRange;
  /**
   * Stores the views it is given without checking any of them; only bind confirms that every view
   * exists before construction.
   */
  public IncludeFenceBottomHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFenceIcon,
      @NonNull EditText etName,
      @NonNull ImageView ivAddChild,
      @NonNull ImageView ivFenceIcon,
      @NonNull ImageView ivSwitchFenceIcon,
      @NonNull MySeekBar seekBar,
      @NonNull TextView tvAddress,
      @NonNull TextView tvGetNotified,
      @NonNull TextView tvName,
      @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.clFenceIcon = clFenceIcon;
    this.etName = etName;
    this.ivAddChild = ivAddChild;
    this.ivFenceIcon = ivFenceIcon;
    this.ivSwitchFenceIcon = ivSwitchFenceIcon;
    this.seekBar = seekBar;
    this.tvAddress = tvAddress;
    this.tvGetNotified = tvGetNotified;
    this.tvName = tvName;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFenceBottomHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller receives a detached
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFenceBottomHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked, so bind always receives
    // this layout's root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_fence_bottom_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment from findChildViewById casts the found view, so a view with the right id
   * but the wrong class fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public static IncludeFenceBottomHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the exception below, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.cl_fence_icon;
      ConstraintLayout clFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (clFenceIcon == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add_child;
      ImageView ivAddChild = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChild == null) {
        break missingId;
      }

      id = R.id.iv_fence_icon;
      ImageView ivFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_fence_icon;
      ImageView ivSwitchFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFenceIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      MySeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_notified;
      TextView tvGetNotified = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNotified == null) {
        break missingId;
      }

      // tv_name is also looked up by the drawer binding; findChildViewById searches only within
      // the view it is given, so the two layouts do not interfere with each other.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Example: given a ConstraintLayout root holding all ten children, this builds the binding.
      // If tv_range alone were missing, the block would be left at the last check with id set to
      // R.id.tv_range.
      return new IncludeFenceBottomHeadLayoutBinding((ConstraintLayout) rootView, clFenceIcon, etName, ivAddChild, ivFenceIcon, ivSwitchFenceIcon, seekBar, tvAddress, tvGetNotified, tvName, tvRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
