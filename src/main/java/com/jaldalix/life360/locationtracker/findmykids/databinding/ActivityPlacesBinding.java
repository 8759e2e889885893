/*
 * Binds the activity_places layout: a title bar, three RecyclerView lists with their TextView
 * headings, and a ConstraintLayout under cl_suggested_places. inflate builds the tree and hands it
 * to bind, which resolves the eight children by id and throws naming the first one missing. The
 * constructor also fills five alias fields that point at the same list and heading views, so code
 * may use either name and still reach a single view object.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.CustomTitleBar;

public final class ActivityPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSuggestedPlaces;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView rvPrivatePlaces;

  @NonNull
  public final RecyclerView rvPublicPlaces;

  @NonNull
  public final RecyclerView rvSuggestedPlaces;

  @NonNull
  public final TextView tvPrivatePlaces;

  @NonNull
  public final TextView tvPublicPlaces;

  @NonNull
  public final TextView tvSuggestedPlaces;

  /**
   * Private, so bind is the only source of instances and every argument here has passed its null
   * check.
   */
  private ActivityPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSuggestedPlaces, @NonNull CustomTitleBar customTitleBar,
      @NonNull RecyclerView rvPrivatePlaces, @NonNull RecyclerView rvPublicPlaces,
      @NonNull RecyclerView rvSuggestedPlaces, @NonNull TextView tvPrivatePlaces,
      @NonNull TextView tvPublicPlaces, @NonNull TextView tvSuggestedPlaces) {
    this.rootView = rootView;
    this.clSuggestedPlaces = clSuggestedPlaces;
    this.customTitleBar = customTitleBar;
    this.rvPrivatePlaces = rvPrivatePlaces;
    this.rvPublicPlaces = rvPublicPlaces;
    this.rvSuggestedPlaces = rvSuggestedPlaces;
    this.tvPrivatePlaces = tvPrivatePlaces;
    this.tvPublicPlaces = tvPublicPlaces;
    this.tvSuggestedPlaces = tvSuggestedPlaces;
    // Each alias is assigned from the same argument as its partner field, so suggestedPlacesList
    // and rvSuggestedPlaces are one view. There is no alias for tvSuggestedPlaces,
    // clSuggestedPlaces or customTitleBar.
    this.suggestedPlacesList = rvSuggestedPlaces;
    this.privatePlacesList = rvPrivatePlaces;
    this.publicPlacesList = rvPublicPlaces;
    this.privatePlacesTitle = tvPrivatePlaces;
    this.publicPlacesTitle = tvPublicPlaces;
  }

  /** The names the program's places screen uses for the lists and their titles. */
  public final RecyclerView suggestedPlacesList, privatePlacesList, publicPlacesList;
  /**
   * Although these fields are declared after the constructor, they have no initialisers, so each
   * is assigned exactly once, in the constructor, and the place of the declaration has no effect.
   */
  public final TextView privatePlacesTitle, publicPlacesTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it. The root joins parent only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still naming that view. Reaching the
    // return means all eight children were found.
    missingId: {
      id = R.id.cl_suggested_places;
      ConstraintLayout clSuggestedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestedPlaces == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_private_places;
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      RecyclerView rvPrivatePlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivatePlaces == null) {
        break missingId;
      }

      id = R.id.rv_public_places;
      RecyclerView rvPublicPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicPlaces == null) {
        break missingId;
      }

      id = R.id.rv_suggested_places;
      RecyclerView rvSuggestedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedPlaces == null) {
        break missingId;
      }

      id = R.id.tv_private_places;
      TextView tvPrivatePlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePlaces == null) {
        break missingId;
      }

      id = R.id.tv_public_places;
      TextView tvPublicPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicPlaces == null) {
        break missingId;
      }

      id = R.id.tv_suggested_places;
      TextView tvSuggestedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedPlaces == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other class throws ClassCastException
      // here even though every child was found.
      return new ActivityPlacesBinding((ConstraintLayout) rootView, clSuggestedPlaces,
          customTitleBar, rvPrivatePlaces, rvPublicPlaces, rvSuggestedPlaces, tvPrivatePlaces,
          tvPublicPlaces, tvSuggestedPlaces);
    }
    // Example: if rv_public_places is absent, the lookups for cl_suggested_places, customTitleBar
    // and rv_private_places succeed first, then id holds R.id.rv_public_places and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
