/*
 * Binds the item_circle_user_info_layout resource to a ConstraintLayout root, an
 * AvatarShapeImageView and a TextView for the name. Instances come from inflate, which builds the
 * view tree and delegates to bind, or from bind on an existing root. bind either finds both
 * children or throws.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

public final class ItemCircleUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final TextView tvName;

  private ItemCircleUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView customShapeImageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.customShapeImageView = customShapeImageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it hands back the item root rather than parent. When
    // attachToParent is true the root is added here instead, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_circle_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleUserInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that view's id. With tv_name missing but the avatar present, the error names tv_name.
    missingId: {
      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItemCircleUserInfoLayoutBinding((ConstraintLayout) rootView, customShapeImageView,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
