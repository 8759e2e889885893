/*
 * Inflates fragment_by_entering_id and gathers its root and six descendant views into one holder
 * with final fields. bind looks up each view in turn and calls the private constructor only after
 * all have been found. clRoot is not looked up at all but is the root itself. A missing view ends
 * bind with a NullPointerException carrying that view's resource name.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class FragmentByEnteringIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnInviteFriends;

  @NonNull
  public final ConstraintLayout clInvite;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvInvitationCodeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind, which checks each view first, is the only way to build a binding.
   */
  private FragmentByEnteringIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnInviteFriends, @NonNull ConstraintLayout clInvite,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etId, @NonNull ImageView ivClear,
      @NonNull TextView tvInvitationCodeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInviteFriends = btnInviteFriends;
    this.clInvite = clInvite;
    this.clRoot = clRoot;
    this.etId = etId;
    this.ivClear = ivClear;
    this.tvInvitationCodeTitle = tvInvitationCodeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentByEnteringIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentByEnteringIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout's root; when attaching is
    // asked for, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_by_entering_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes this throw rather than return.
    return bind(root);
  }

  @NonNull
  public static FragmentByEnteringIdBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first child that is not found.
    int id;
    missingId: {
      id = R.id.btn_invite_friends;
      // The search covers descendants of rootView but not rootView itself, which is why clRoot
      // below is taken from the root directly.
      TextView btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      // No lookup and no change to id; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any later lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_title;
      TextView tvInvitationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentByEnteringIdBinding((ConstraintLayout) rootView, btnInviteFriends, clInvite,
          clRoot, etId, ivClear, tvInvitationCodeTitle, tvTitle);
    }
    // id is the value set just before the failing lookup; if et_id is absent, for example, the
    // message names et_id even though later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
