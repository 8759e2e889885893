/*
 * Binds the views of the fragment_message layout to typed fields so the screen can use them
 * directly. inflate builds the view tree from that layout and passes its root to bind. bind looks
 * up ten required children by id and either returns a binding holding all of them or throws,
 * naming the first absent one. getRoot hands back the root those lookups ran against.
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

/**
 * All fields are final and set once in the private constructor, so a binding can only come from
 * bind, directly or through inflate.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageClickHint;

  @NonNull
  public final ConstraintLayout clNoNetwork;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final ImageView ivSelectCircle;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitle;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageClickHint, @NonNull ConstraintLayout clNoNetwork,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivCloseHint,
      @NonNull ImageView ivNoNetwork, @NonNull ImageView ivSelectCircle,
      @NonNull RecyclerView rvMessage, @NonNull TextView tvCircleName, @NonNull TextView tvSignIn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMessageClickHint = clMessageClickHint;
    this.clNoNetwork = clNoNetwork;
    this.clTitle = clTitle;
    this.ivCloseHint = ivCloseHint;
    this.ivNoNetwork = ivNoNetwork;
    this.ivSelectCircle = ivSelectCircle;
    this.rvMessage = rvMessage;
    this.tvCircleName = tvCircleName;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; the root is added to it below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    // For example, with cl_message_click_hint and cl_no_network present but cl_title absent, the
    // break leaves id at R.id.cl_title and the seven lookups after it are skipped.
    missingId: {
      // id is assigned before each lookup so that it still holds the failing id when the block is
      // left.
      id = R.id.cl_message_click_hint;
      ConstraintLayout clMessageClickHint = ViewBindings.findChildViewById(rootView, id);
      if (clMessageClickHint == null) {
        break missingId;
      }

      id = R.id.cl_no_network;
      ConstraintLayout clNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clNoNetwork == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close_hint;
      ImageView ivCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.iv_no_network;
      ImageView ivNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      id = R.id.iv_select_circle;
      ImageView ivSelectCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCircle == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the cast expects the layout's root element to
      // be a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, clMessageClickHint,
          clNoNetwork, clTitle, ivCloseHint, ivNoNetwork, ivSelectCircle, rvMessage, tvCircleName,
          tvSignIn, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string, and the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
