/*
 * Wraps the activity_search_location layout so callers get typed references to its children
 * instead of looking each one up by id. Both inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind looks up every required child by id, then either
 * builds an instance or throws, naming the first id it could not find. Instances come only from
 * bind, and the private constructor sets each field once, so the references stay fixed for the
 * life of the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, because bind passes the cl_empty child to
   * IncludeSearchAddressEmptyBinding.bind and stores the result.
   */
  @NonNull
  public final IncludeSearchAddressEmptyBinding clEmpty;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etAddress;

  /**
   * A ConstraintLayout Group is a helper, not a container; changing its visibility applies to
   * every view it references.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no argument
   * reaches here as null.
   */
  private ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSearchAddressEmptyBinding clEmpty, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTitle, @NonNull EditText etAddress, @NonNull Group groupView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.etAddress = etAddress;
    this.groupView = groupView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout params
    // without attaching it. Attaching happens separately so that bind always receives the layout's
    // own root. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // Lookups run in alphabetical order of id name, so when several views are missing only the
      // first, cl_empty first, is reported.
      id = R.id.cl_empty;
      View clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }
      // Wrapped straight away, so the nested binding exists before any later child is looked up.
      IncludeSearchAddressEmptyBinding binding_clEmpty = IncludeSearchAddressEmptyBinding.bind(clEmpty);

      id = R.id.cl_search;
      // The generic lookup result is cast on assignment, so a view with this id but a different
      // type throws ClassCastException instead of breaking out.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.group_view;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchLocationBinding((ConstraintLayout) rootView, binding_clEmpty,
          clSearch, clTitle, etAddress, groupView, ivBack, ivDelete, ivSearch, recyclerView,
          tvSearchHistory);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing et_address gives a message ending in id/et_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
