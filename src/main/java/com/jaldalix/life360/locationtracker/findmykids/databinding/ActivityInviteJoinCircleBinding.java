/*
 * Gives typed access to the children of the activity_invite_join_circle layout. inflate creates
 * the views and passes the root to bind. bind looks up 13 required children by ID in a fixed
 * order, wraps the included invitation layout in its own binding and builds the instance through
 * the private constructor. A missing child stops bind at that ID and throws NullPointerException
 * naming it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleAvatarView;

/**
 * Only bind can create instances, since the constructor is private; all fields are final and set
 * once.
 */
public final class ActivityInviteJoinCircleBinding implements ViewBinding {
  /**
   * Root passed to bind; it must be a ConstraintLayout or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarView;

  /**
   * A ConstraintLayout found below the root, separate from rootView, because findChildViewById
   * searches under the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final View earthLine;

  @NonNull
  public final ImageView ivEarth;

  @NonNull
  public final ImageView ivVip;

  /**
   * Holds a binding for an included layout, not the raw view, so the invitation layout's children
   * are reached through it.
   */
  @NonNull
  public final LayoutReceivedInvitationBinding layoutReceivedInvitation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final View viewEarth;

  /**
   * Stores references that bind has already checked for null; it does no lookups of its own.
   */
  private ActivityInviteJoinCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarView, @NonNull ConstraintLayout clRoot,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AvatarShapeImageView customShapeImageView, @NonNull View earthLine,
      @NonNull ImageView ivEarth, @NonNull ImageView ivVip,
      @NonNull LayoutReceivedInvitationBinding layoutReceivedInvitation,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCircleName,
      @NonNull TextView tvMembers, @NonNull TextView tvPeopleCount, @NonNull View viewEarth) {
    this.rootView = rootView;
    this.circleAvatarView = circleAvatarView;
    this.clRoot = clRoot;
    this.coordinatorLayout = coordinatorLayout;
    this.customShapeImageView = customShapeImageView;
    this.earthLine = earthLine;
    this.ivEarth = ivEarth;
    this.ivVip = ivVip;
    this.layoutReceivedInvitation = layoutReceivedInvitation;
    this.recyclerView = recyclerView;
    this.tvCircleName = tvCircleName;
    this.tvMembers = tvMembers;
    this.tvPeopleCount = tvPeopleCount;
    this.viewEarth = viewEarth;
  }

  /**
   * Implements ViewBinding by returning the root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityInviteJoinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is always the layout's own root, which
    // bind requires; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_invite_join_circle, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn from circleAvatarView to view_earth; on the first absent
   * ID the remaining lookups are skipped.
   */
  @NonNull
  public static ActivityInviteJoinCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early keeps id at the ID that failed; if tv_members is missing,
    // for example, id is R.id.tv_members when control reaches the throw below.
    missingId: {
      id = R.id.circleAvatarView;
      CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarView == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.earth_line;
      View earthLine = ViewBindings.findChildViewById(rootView, id);
      if (earthLine == null) {
        break missingId;
      }

      id = R.id.iv_earth;
      ImageView ivEarth = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_received_invitation;
      View layoutReceivedInvitation = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivedInvitation == null) {
        break missingId;
      }
      // The included view is found as a plain View and then wrapped by
      // LayoutReceivedInvitationBinding.bind, which gives the nested binding stored in the field.
      LayoutReceivedInvitationBinding binding_layoutReceivedInvitation = LayoutReceivedInvitationBinding.bind(layoutReceivedInvitation);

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

      id = R.id.tv_members;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.view_earth;
      View viewEarth = ViewBindings.findChildViewById(rootView, id);
      if (viewEarth == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed.
      return new ActivityInviteJoinCircleBinding((ConstraintLayout) rootView, circleAvatarView,
          clRoot, coordinatorLayout, customShapeImageView, earthLine, ivEarth, ivVip,
          binding_layoutReceivedInvitation, recyclerView, tvCircleName, tvMembers, tvPeopleCount,
          viewEarth);
    }
    // Resolves the failed ID to its resource name so the thrown message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
