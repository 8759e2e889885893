/*
 * Holds typed references to the seven child views of the item_low_battery_alerts_layout layout,
 * along with its ConstraintLayout root. The inflate overloads inflate that layout and pass the
 * root to bind. bind searches for each child by id in a fixed order and constructs the binding
 * only after all of them are found. If any is absent, bind throws a NullPointerException naming
 * the first missing id, so no field of a returned instance is null.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

public final class ItemLowBatteryAlertsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView avatarImageViewBg;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * A separate ConstraintLayout found under the cl_content id. It is distinct from rootView, which
   * is the root and is never looked up.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  /**
   * Private; reached only from bind, after every argument has passed its null check.
   */
  private ItemLowBatteryAlertsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView avatarImageViewBg, @NonNull CheckBox cbSwitch,
      @NonNull ConstraintLayout clContent, @NonNull AvatarShapeImageView customShapeImageView,
      @NonNull ImageView ivVip, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarImageViewBg = avatarImageViewBg;
    this.cbSwitch = cbSwitch;
    this.clContent = clContent;
    this.customShapeImageView = customShapeImageView;
    this.ivVip = ivVip;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemLowBatteryAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowBatteryAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_low_battery_alerts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowBatteryAlertsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatarImageViewBg, cb_switch, cl_content, customShapeImageView,
    // iv_vip, line, tv_name. For example, a layout missing both cl_content and tv_name reports
    // cl_content, because the break happens at the first miss.
    missingId: {
      id = R.id.avatarImageViewBg;
      AvatarShapeImageView avatarImageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewBg == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      // Assigning the lookup result to a CheckBox means an element of a different class under
      // cb_switch fails with ClassCastException rather than returning null.
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the inflated root is not a
      // ConstraintLayout.
      return new ItemLowBatteryAlertsLayoutBinding((ConstraintLayout) rootView, avatarImageViewBg,
          cbSwitch, clContent, customShapeImageView, ivVip, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
