/*
 * Binds the item_family_offline_alerts_layout resource to typed fields: a ConstraintLayout root
 * containing two AvatarShapeImageViews, a CheckBox, an inner ConstraintLayout, an ImageView and a
 * name TextView. inflate produces the view tree and hands its root to bind. bind resolves the six
 * children by id, returning an instance only when every one is present, so code reading the fields
 * can rely on them being non-null.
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

public final class ItemFamilyOfflineAlertsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView avatarImageViewBg;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * clContent is a nested ConstraintLayout looked up by id, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  private ItemFamilyOfflineAlertsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView avatarImageViewBg, @NonNull CheckBox cbSwitch,
      @NonNull ConstraintLayout clContent, @NonNull AvatarShapeImageView customShapeImageView,
      @NonNull ImageView ivVip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarImageViewBg = avatarImageViewBg;
    this.cbSwitch = cbSwitch;
    this.clContent = clContent;
    this.customShapeImageView = customShapeImageView;
    this.ivVip = ivVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyOfflineAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyOfflineAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the item root for bind, and parent is
    // used only for layout params. addView attaches the root afterwards only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_offline_alerts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyOfflineAlertsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run avatarImageViewBg, cb_switch, cl_content, customShapeImageView, iv_vip, tv_name,
    // and each assigns id first, so a break leaves id on the failing view. If cb_switch alone is
    // missing, only avatarImageViewBg is found before the jump, and the message names cb_switch.
    missingId: {
      id = R.id.avatarImageViewBg;
      AvatarShapeImageView avatarImageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewBg == null) {
        break missingId;
      }

      id = R.id.cb_switch;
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFamilyOfflineAlertsLayoutBinding((ConstraintLayout) rootView, avatarImageViewBg,
          cbSwitch, clContent, customShapeImageView, ivVip, tvName);
    }
    // getResourceName converts the int id into a readable resource name, which is appended to the
    // message of the NullPointerException thrown for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
