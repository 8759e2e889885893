/*
 * Wraps the activity_set_administrator layout so callers get typed references to its children
 * without repeated id lookups. An inflate overload builds the view tree from the layout resource
 * and hands the root to bind. bind resolves all eighteen child views by id and either returns a
 * binding or throws, naming the first id it could not find. bind is the only way to build an
 * instance, and every field is final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

public final class ActivitySetAdministratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  /**
   * A separate required child from clHint; both ids must be present or bind fails.
   */
  @NonNull
  public final ConstraintLayout clHintExpand;

  @NonNull
  public final ConstraintLayout clMy;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as the app's own AvatarShapeImageView, so the view under this id in the layout must be
   * that class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final ImageView ivVip;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * tvRights1 to tvRights3 are three independent required fields, each looked up and checked on
   * its own.
   */
  @NonNull
  public final TextView tvRights1;

  @NonNull
  public final TextView tvRights2;

  @NonNull
  public final TextView tvRights3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once every lookup has produced a non-null view of the declared type.
   */
  private ActivitySetAdministratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clHintExpand,
      @NonNull ConstraintLayout clMy, @NonNull ConstraintLayout clTitle,
      @NonNull AvatarShapeImageView customShapeImageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivCloseHint, @NonNull ImageView ivVip,
      @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull TextView tvAdmin,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvRights1,
      @NonNull TextView tvRights2, @NonNull TextView tvRights3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clHintExpand = clHintExpand;
    this.clMy = clMy;
    this.clTitle = clTitle;
    this.customShapeImageView = customShapeImageView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivCloseHint = ivCloseHint;
    this.ivVip = ivVip;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvAdmin = tvAdmin;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvRights1 = tvRights1;
    this.tvRights2 = tvRights2;
    this.tvRights3 = tvRights3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false uses the parent only to build layout params. Attaching
    // happens in a separate step so that bind gets the layout root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_administrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAdministratorBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out with its id for the error message.
    int id;
    missingId: {
      // Lookups search the root's descendants in alphabetical order of id name. The id variable
      // tracks the one being tried, so whichever check fails first decides the reported name.
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_hint_expand;
      ConstraintLayout clHintExpand = ViewBindings.findChildViewById(rootView, id);
      if (clHintExpand == null) {
        break missingId;
      }

      id = R.id.cl_my;
      ConstraintLayout clMy = ViewBindings.findChildViewById(rootView, id);
      if (clMy == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.customShapeImageView;
      // The inferred generic type casts on assignment, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-view path.
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_hint;
      ImageView ivCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type satisfies this lookup, because the result is stored as View with no narrower
      // cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Each of the three rights views is checked in turn; if tv_rights_1 and tv_rights_3 are both
      // absent, only tv_rights_1 appears in the error.
      id = R.id.tv_rights_1;
      TextView tvRights1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights1 == null) {
        break missingId;
      }

      id = R.id.tv_rights_2;
      TextView tvRights2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights2 == null) {
        break missingId;
      }

      id = R.id.tv_rights_3;
      TextView tvRights3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Building the binding casts the root to ConstraintLayout, so a layout whose root is any
      // other type fails here even when every child was found.
      return new ActivitySetAdministratorBinding((ConstraintLayout) rootView, clHint, clHintExpand,
          clMy, clTitle, customShapeImageView, ivBack, ivBanner, ivCloseHint, ivVip, line,
          recyclerView, tvAdmin, tvHint, tvName, tvRights1, tvRights2, tvRights3, tvTitle);
    }
    // Reached only by a break. The numeric id is turned into its package:type/entry resource name,
    // so a missing iv_vip produces a message ending in id/iv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
