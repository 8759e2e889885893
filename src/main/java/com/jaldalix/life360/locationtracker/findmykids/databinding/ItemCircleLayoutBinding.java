/*
 * Binds the views of the item_circle_layout resource to typed fields: a ConstraintLayout root
 * holding two avatar views, two images, a number-shape text view and a name label. A caller either
 * uses an inflate overload, which inflates the layout and passes its root to bind, or calls bind
 * on a view already inflated from that layout. bind resolves the six children in a fixed order. It
 * either returns an instance whose every field refers to a found view or throws, so callers never
 * see a partly filled binding.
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

public final class ItemCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarView;

  @NonNull
  public final AvatarShapeImageView circleAvatarViewBg;

  @NonNull
  public final ImageView ivCheckedCircle;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final NumberShapeTextView numberShapeView;

  @NonNull
  public final TextView tvCircleName;

  private ItemCircleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarView, @NonNull AvatarShapeImageView circleAvatarViewBg,
      @NonNull ImageView ivCheckedCircle, @NonNull ImageView ivVip,
      @NonNull NumberShapeTextView numberShapeView, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.circleAvatarView = circleAvatarView;
    this.circleAvatarViewBg = circleAvatarViewBg;
    this.ivCheckedCircle = ivCheckedCircle;
    this.ivVip = ivVip;
    this.numberShapeView = numberShapeView;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so that inflate returns the item root rather
   * than parent, which is what bind needs. parent still supplies the layout params, and attachment
   * is done afterwards by addView. Passing true with a null parent fails with NullPointerException
   * at addView.
   */
  @NonNull
  public static ItemCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was
    // missing. Checks stop at the first miss: if iv_vip and tv_circle_name are both absent, the
    // first three pass, the fourth fails and only iv_vip is reported.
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

      id = R.id.iv_checked_circle;
      ImageView ivCheckedCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedCircle == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // six children were found.
      return new ItemCircleLayoutBinding((ConstraintLayout) rootView, circleAvatarView,
          circleAvatarViewBg, ivCheckedCircle, ivVip, numberShapeView, tvCircleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
