/*
 * Holds direct references to the views of the circle-selection dialog layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which resolves each
 * required child by id and fails at the first missing one with that id's resource name. Every
 * field is final once built, and getRoot returns the same view that clParentRoot points to.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * The constructor takes the root plus nineteen views. Bind finds eighteen of them by id and passes
 * the root itself as clParentRoot, and the constructor looks up the two optional containers on its
 * own.
 */
public final class DialogSelectCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateCircle;

  @NonNull
  public final Button btnInviteFriends;

  @NonNull
  public final Button btnJoinCircle;

  @NonNull
  public final Button btnJoinOtherCircle;

  @NonNull
  public final ConstraintLayout clDialogTitle;

  /**
   * This is the same object as rootView, because bind passes the root cast to ConstraintLayout
   * here instead of looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout clParentRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSwitchCircle;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group groupHaveCircle;

  @NonNull
  public final Group groupNotHaveCircle;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSelectCircle;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShareCode;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvNoMembersHint;

  @NonNull
  public final TextView tvUnreadPoint;

  public final ConstraintLayout clJoinCircle;

  public final ConstraintLayout clCreateCircle;

  private DialogSelectCircleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateCircle, @NonNull Button btnInviteFriends,
      @NonNull Button btnJoinCircle, @NonNull Button btnJoinOtherCircle,
      @NonNull ConstraintLayout clDialogTitle, @NonNull ConstraintLayout clParentRoot,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSwitchCircle,
      @NonNull Group groupHaveCircle, @NonNull Group groupNotHaveCircle, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSelectCircle, @NonNull ImageView ivSettings,
      @NonNull ImageView ivShareCode, @NonNull ImageView ivVip, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCircleName, @NonNull TextView tvNoMembersHint,
      @NonNull TextView tvUnreadPoint) {
    this.rootView = rootView;
    this.btnCreateCircle = btnCreateCircle;
    this.btnInviteFriends = btnInviteFriends;
    this.btnJoinCircle = btnJoinCircle;
    this.btnJoinOtherCircle = btnJoinOtherCircle;
    this.clDialogTitle = clDialogTitle;
    this.clParentRoot = clParentRoot;
    this.clRoot = clRoot;
    this.clSwitchCircle = clSwitchCircle;
    this.groupHaveCircle = groupHaveCircle;
    this.groupNotHaveCircle = groupNotHaveCircle;
    this.ivEmpty = ivEmpty;
    this.ivSelectCircle = ivSelectCircle;
    this.ivSettings = ivSettings;
    this.ivShareCode = ivShareCode;
    this.ivVip = ivVip;
    this.recyclerView = recyclerView;
    this.tvCircleName = tvCircleName;
    this.tvNoMembersHint = tvNoMembersHint;
    this.tvUnreadPoint = tvUnreadPoint;
    // Unlike the required views, these two are searched with findViewById on the root, which can
    // also match the root itself. A missing one leaves the field null instead of throwing.
    this.clJoinCircle = rootView.findViewById(R.id.cl_join_circle);
    this.clCreateCircle = rootView.findViewById(R.id.cl_create_circle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogSelectCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type. False keeps the root unattached, so attaching happens only below when the
    // flag is set.
    View root = inflater.inflate(R.layout.dialog_select_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id in field order, and the first one that is
   * absent ends the search. Example: if btn_join_circle is missing, the two button checks before
   * it pass, id holds R.id.btn_join_circle at the break, and the thrown message ends with that
   * id's resource name.
   */
  @NonNull
  public static DialogSelectCircleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still set
    // to the view that was not found. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_create_circle;
      Button btnCreateCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCircle == null) {
        break missingId;
      }

      id = R.id.btn_invite_friends;
      Button btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.btn_join_circle;
      Button btnJoinCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinCircle == null) {
        break missingId;
      }

      id = R.id.btn_join_other_circle;
      Button btnJoinOtherCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinOtherCircle == null) {
        break missingId;
      }

      id = R.id.cl_dialog_title;
      ConstraintLayout clDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDialogTitle == null) {
        break missingId;
      }

      // No lookup happens here. The root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException before any later view is checked.
      ConstraintLayout clParentRoot = (ConstraintLayout) rootView;

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_switch_circle;
      ConstraintLayout clSwitchCircle = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchCircle == null) {
        break missingId;
      }

      id = R.id.group_have_circle;
      Group groupHaveCircle = ViewBindings.findChildViewById(rootView, id);
      if (groupHaveCircle == null) {
        break missingId;
      }

      id = R.id.group_not_have_circle;
      Group groupNotHaveCircle = ViewBindings.findChildViewById(rootView, id);
      if (groupNotHaveCircle == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_select_circle;
      ImageView ivSelectCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCircle == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_share_code;
      ImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_no_members_hint;
      TextView tvNoMembersHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMembersHint == null) {
        break missingId;
      }

      id = R.id.tv_unread_point;
      TextView tvUnreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadPoint == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so clParentRoot and rootView end up as the
      // same reference.
      return new DialogSelectCircleLayoutBinding((ConstraintLayout) rootView, btnCreateCircle,
          btnInviteFriends, btnJoinCircle, btnJoinOtherCircle, clDialogTitle, clParentRoot, clRoot,
          clSwitchCircle, groupHaveCircle, groupNotHaveCircle, ivEmpty, ivSelectCircle, ivSettings,
          ivShareCode, ivVip, recyclerView, tvCircleName, tvNoMembersHint, tvUnreadPoint);
    }
    // getResourceName gives the package:type/entry form, which reads better in the crash message
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
