/*
 * Binds item_search_location_list_layout, exposing the root ConstraintLayout twice along with an
 * image view and a text view. The root appears once as the private rootView and once as the public
 * clRoot. inflate passes the inflated view to bind. bind takes clRoot straight from the root and
 * looks up only iv_icon and tv_address by id, throwing on the first that is absent.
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

public final class ItemSearchLocationListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object getRoot returns, because bind assigns it from the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  private ItemSearchLocationListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout params are not resolved and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated row; attaching happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_location_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationListLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is assigned. A wrong root type therefore throws
      // ClassCastException, not the missing-view error, and no break can happen before id is set.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Only this lookup and tv_address can break to the throw, so the error message can only name
      // iv_icon or tv_address.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemSearchLocationListLayoutBinding((ConstraintLayout) rootView, clRoot, ivIcon,
          tvAddress);
    }
    // For example, if iv_icon is present but tv_address is not, id is R.id.tv_address, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
