/*
 * Holds typed references to the views of the item_visitor_group_message_layout resource: a
 * CircleAvatarView, an AvatarShapeImageView, an ImageView, a NumberShapeTextView and three
 * TextViews. Both inflate overloads create the view tree and pass it to bind. bind finds each
 * child by ID and stops with an exception at the first one that is absent. Otherwise it hands all
 * of them to the private constructor. getRoot returns the top ConstraintLayout, which the caller
 * places in the screen.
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
import com.jaldalix.life360.locationtracker.findmykids.views.CircleAvatarView;
import com.jaldalix.life360.locationtracker.findmykids.views.NumberShapeTextView;

public final class ItemVisitorGroupMessageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. Its value comes from a lookup that
   * bind has already checked for null, so it is never null after construction.
   */
  @NonNull
  public final CircleAvatarView circleAvatarView;

  @NonNull
  public final AvatarShapeImageView circleAvatarViewBg;

  @NonNull
  public final ImageView ivMessageState;

  @NonNull
  public final NumberShapeTextView numberShapeView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemVisitorGroupMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarView, @NonNull AvatarShapeImageView circleAvatarViewBg,
      @NonNull ImageView ivMessageState, @NonNull NumberShapeTextView numberShapeView,
      @NonNull TextView tvCircleName, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circleAvatarView = circleAvatarView;
    this.circleAvatarViewBg = circleAvatarViewBg;
    this.ivMessageState = ivMessageState;
    this.numberShapeView = numberShapeView;
    this.tvCircleName = tvCircleName;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no matching layout
   * parameters and nothing is attached. The caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ItemVisitorGroupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorGroupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachment
    // is done by hand with addView below. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_visitor_group_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorGroupMessageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with one
    // break. At that point id holds the last ID tried, which is the one that was missing.
    missingId: {
      id = R.id.circleAvatarView;
      CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarView == null) {
        break missingId;
      }

      id = R.id.circleAvatarViewBg;
      AvatarShapeImageView circleAvatarViewBg = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewBg == null) {
        break missingId;
      }

      id = R.id.iv_message_state;
      ImageView ivMessageState = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageState == null) {
        break missingId;
      }

      id = R.id.numberShapeView;
      NumberShapeTextView numberShapeView = ViewBindings.findChildViewById(rootView, id);
      if (numberShapeView == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other view type
      // passed to bind fails here with a ClassCastException.
      return new ItemVisitorGroupMessageLayoutBinding((ConstraintLayout) rootView, circleAvatarView,
          circleAvatarViewBg, ivMessageState, numberShapeView, tvCircleName, tvMessage, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // tv_message is absent, the four earlier lookups succeed and id holds R.id.tv_message. The
    // message then ends with ":id/tv_message", and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
