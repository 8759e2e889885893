/*
 * Binds the item_circle_user_layout resource to typed fields: a ConstraintLayout root, an
 * AvatarShapeImageView, an ImageView and a TextView. inflate creates the row from the layout and
 * passes its root to bind. bind resolves the three children by id and returns an instance only
 * when all of them exist, throwing otherwise.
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

public final class ItemCircleUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final ImageView ivDeleteMember;

  @NonNull
  public final TextView tvAdmin;

  private ItemCircleUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView customShapeImageView, @NonNull ImageView ivDeleteMember,
      @NonNull TextView tvAdmin) {
    this.rootView = rootView;
    this.customShapeImageView = customShapeImageView;
    this.ivDeleteMember = ivDeleteMember;
    this.tvAdmin = tvAdmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root that bind expects, and parent only
    // contributes layout params. The row joins parent through addView when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_circle_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in order: customShapeImageView, iv_delete_member, tv_admin. The first
    // null breaks out with id still naming it, so with only tv_admin absent, two lookups succeed
    // and the error reports tv_admin.
    missingId: {
      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.iv_delete_member;
      ImageView ivDeleteMember = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMember == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      return new ItemCircleUserLayoutBinding((ConstraintLayout) rootView, customShapeImageView,
          ivDeleteMember, tvAdmin);
    }
    // Reachable only by a break. The resource name turns the numeric id into readable text for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
