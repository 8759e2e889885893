/*
 * Inflates fragment_by_sharing_code and keeps typed references to the root and seven descendant
 * views, two of them nested ConstraintLayouts. Both inflate overloads hand the inflated root to
 * bind, which resolves each id in a fixed order. bind reaches the private constructor only if
 * every view was found; otherwise it throws a NullPointerException with the missing view's
 * resource name.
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

public final class FragmentBySharingCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView because bind looks it up as one, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final TextView btnInviteFriends;

  @NonNull
  public final ConstraintLayout clInvitationCode;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInvitationCodeTitle;

  @NonNull
  public final TextView tvValid;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private FragmentBySharingCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnInviteFriends, @NonNull ConstraintLayout clInvitationCode,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivCopy,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvInvitationCodeTitle,
      @NonNull TextView tvValid) {
    this.rootView = rootView;
    this.btnInviteFriends = btnInviteFriends;
    this.clInvitationCode = clInvitationCode;
    this.clShare = clShare;
    this.ivCopy = ivCopy;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationCodeTitle = tvInvitationCodeTitle;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBySharingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; a caller that needs the view in a container must add
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBySharingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's root; the optional attach happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_by_sharing_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBySharingCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first child that is not found.
    int id;
    missingId: {
      id = R.id.btn_invite_friends;
      // Returns null when rootView has no descendant with this id; the root itself is not
      // searched.
      TextView btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.cl_invitation_code;
      ConstraintLayout clInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationCode == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_title;
      TextView tvInvitationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout, even
      // though every child was found.
      return new FragmentBySharingCodeBinding((ConstraintLayout) rootView, btnInviteFriends,
          clInvitationCode, clShare, ivCopy, tvInvitationCode, tvInvitationCodeTitle, tvValid);
    }
    // Reached only through a break with id set to the failing lookup; if tv_valid alone is
    // missing, the six earlier lookups pass and the message names tv_valid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
