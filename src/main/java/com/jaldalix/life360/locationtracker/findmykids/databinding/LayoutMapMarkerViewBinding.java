/*
 * Binds the children of layout_map_marker_view to typed fields, two of them AvatarShapeImageView
 * instances. A binding comes from inflate, which hands the inflated root to bind, from bind on an
 * existing view, or from the public constructor, which takes most children from the caller. bind
 * resolves eight children by ID and throws on the first absent one. The public constructor looks
 * up only the two avatar views itself and keeps an extra ImageView in the mutable ivImage field,
 * which stays null on bindings made by bind.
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
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

/**
 * Every field except ivImage is final and set once by the private constructor.
 */
public final class LayoutMapMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView avatarImageView;

  @NonNull
  public final AvatarShapeImageView avatarImageViewBg;

  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvBattery;

  private LayoutMapMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView avatarImageView,
      @NonNull AvatarShapeImageView avatarImageViewBg, @NonNull ConstraintLayout clBattery,
      @NonNull ConstraintLayout clBubble, @NonNull ImageView ivBattery, @NonNull ImageView ivBubble,
      @NonNull ImageView ivState, @NonNull TextView tvBattery) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarImageViewBg = avatarImageViewBg;
    this.clBattery = clBattery;
    this.clBubble = clBubble;
    this.ivBattery = ivBattery;
    this.ivBubble = ivBubble;
    this.ivState = ivState;
    this.tvBattery = tvBattery;
  }

  /**
   * Neither final nor set by bind or the private constructor, so it is null unless the public
   * constructor or a caller assigns it.
   */
  public ImageView ivImage;

  /** The program's screen builds its binding itself, from views it looked up by id. */
  public LayoutMapMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBattery,
      @NonNull ConstraintLayout clBubble, @NonNull ImageView ivBattery, @NonNull ImageView ivBubble,
      @NonNull ImageView ivImage, @NonNull ImageView ivState, @NonNull TextView tvBattery) {
    // Only the two avatar views are found here, under rootView by ID. All other children come from
    // the arguments, and the order of those arguments differs from the private constructor.
    this(rootView, ViewBindings.findChildViewById(rootView, R.id.avatarImageView),
        ViewBindings.findChildViewById(rootView, R.id.avatarImageViewBg), clBattery, clBubble,
        ivBattery, ivBubble, ivState, tvBattery);
    // Set after delegating, because the private constructor has no parameter for this view.
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_map_marker_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block with id holding the ID being resolved at that moment.
    missingId: {
      id = R.id.avatarImageView;
      AvatarShapeImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarImageViewBg;
      AvatarShapeImageView avatarImageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewBg == null) {
        break missingId;
      }

      id = R.id.cl_battery;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.cl_bubble;
      ConstraintLayout clBubble = ViewBindings.findChildViewById(rootView, id);
      if (clBubble == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. ivImage is left unset on the binding
      // returned here.
      return new LayoutMapMarkerViewBinding((ConstraintLayout) rootView, avatarImageView,
          avatarImageViewBg, clBattery, clBubble, ivBattery, ivBubble, ivState, tvBattery);
    }
    // For example, a root with both avatar views but no cl_battery fails here with a message
    // ending in id/cl_battery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
