/*
 * Holds final references to the eight child views of the item_fence_get_notified_when_layout
 * layout and to its ConstraintLayout root. Both inflate overloads end in bind, which can also take
 * a root that already exists. bind looks the children up by id in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws with the first absent id, so a
 * returned instance never holds a null view.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class ItemFenceGetNotifiedWhenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbArrive;

  @NonNull
  public final AppCompatImageView cbLeave;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvArrive;

  @NonNull
  public final AppCompatTextView tvLeave;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemFenceGetNotifiedWhenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbArrive, @NonNull AppCompatImageView cbLeave,
      @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivVip, @NonNull View line,
      @NonNull AppCompatTextView tvArrive, @NonNull AppCompatTextView tvLeave,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbArrive = cbArrive;
    this.cbLeave = cbLeave;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.line = line;
    this.tvArrive = tvArrive;
    this.tvLeave = tvLeave;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false, so the root gets
   * no parent-based layout parameters and stays detached.
   */
  @NonNull
  public static ItemFenceGetNotifiedWhenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, and the root is added with addView afterwards only when
   * asked. Passing parent still lets the inflater build matching layout parameters. A true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemFenceGetNotifiedWhenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fence_get_notified_when_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceGetNotifiedWhenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so at the first miss the break leaves id naming
    // the absent view. For example, if cb_arrive is found but cb_leave is not, the error names
    // cb_leave and the later ids are never checked.
    missingId: {
      id = R.id.cb_arrive;
      AppCompatImageView cbArrive = ViewBindings.findChildViewById(rootView, id);
      if (cbArrive == null) {
        break missingId;
      }

      id = R.id.cb_leave;
      AppCompatImageView cbLeave = ViewBindings.findChildViewById(rootView, id);
      if (cbLeave == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tv_arrive;
      AppCompatTextView tvArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      AppCompatTextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemFenceGetNotifiedWhenLayoutBinding((ConstraintLayout) rootView, cbArrive,
          cbLeave, ivAvatar, ivVip, line, tvArrive, tvLeave, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
