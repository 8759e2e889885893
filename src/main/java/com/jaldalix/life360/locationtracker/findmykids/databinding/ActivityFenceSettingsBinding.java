/*
 * Maps the fence settings layout onto typed fields, and also lets a caller assemble the same
 * binding from parts it already holds. The inflate overloads and bind follow the usual path: bind
 * finds twenty-six views by id under the root and passes them, with the root, to the private
 * constructor. The public constructor instead takes a binding for the bottom card, whose own
 * fields and whose clHead binding's fields supply twenty of those views, plus a MapView and a
 * SlidingUpPanelLayout. clBottomCard, mapView and slidingLayout are assigned only by that
 * constructor and stay null on bindings made by bind.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleFenceView;
import com.jaldalix.life360.locationtracker.findmykids.views.MySeekBar;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>R.layout.activity_fence_settings</li>
 * </ul>
 */
public final class ActivityFenceSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; both constructors take it as their first
   * argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleFenceView circleFenceView;

  @NonNull
  public final ConstraintLayout clAddANewMember;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clEmptyAddANewMember;

  @NonNull
  public final ConstraintLayout clFenceIcon;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Under the public constructor this is the same object as clBottomCard.clHead.etName, so text
   * set through either reference lands in one view.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddChild;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFenceIcon;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final ImageView ivSwitchFenceIcon;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * With the public constructor this is clBottomCard.recyclerView itself, not a copy, so setting
   * an adapter through either field affects the same list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Under the public constructor this is taken from clBottomCard.clHead, like the other fields of
   * the card's head block.
   */
  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final Space spaceSlider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGetNotified;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRange;

  /**
   * Reached from bind and from the public constructor. It stores each view as given and checks
   * nothing; the NonNull annotations are not enforced at runtime.
   */
  private ActivityFenceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleFenceView circleFenceView, @NonNull ConstraintLayout clAddANewMember,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clEmptyAddANewMember,
      @NonNull ConstraintLayout clFenceIcon, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTitle, @NonNull EditText etName, @NonNull ImageView ivAddChild,
      @NonNull ImageView ivBack, @NonNull ImageView ivConfirm, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivFenceIcon, @NonNull ImageView ivMyLocation,
      @NonNull ImageView ivSlider, @NonNull ImageView ivSwitchFenceIcon,
      @NonNull ImageView ivTriangle, @NonNull RecyclerView recyclerView,
      @NonNull MySeekBar seekBar, @NonNull Space spaceSlider, @NonNull TextView tvAddress,
      @NonNull TextView tvEmpty, @NonNull TextView tvGetNotified, @NonNull TextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.circleFenceView = circleFenceView;
    this.clAddANewMember = clAddANewMember;
    this.clCard = clCard;
    this.clEmptyAddANewMember = clEmptyAddANewMember;
    this.clFenceIcon = clFenceIcon;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.etName = etName;
    this.ivAddChild = ivAddChild;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivEmpty = ivEmpty;
    this.ivFenceIcon = ivFenceIcon;
    this.ivMyLocation = ivMyLocation;
    this.ivSlider = ivSlider;
    this.ivSwitchFenceIcon = ivSwitchFenceIcon;
    this.ivTriangle = ivTriangle;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.spaceSlider = spaceSlider;
    this.tvAddress = tvAddress;
    this.tvEmpty = tvEmpty;
    this.tvGetNotified = tvGetNotified;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvRange = tvRange;
  }

  /**
   * These are neither final nor annotated. bind never sets them, so they are null on any binding
   * it returns, and because they are public any code can reassign them later.
   */
  public IncludeFenceSettingBottomCardLayoutBinding clBottomCard;
  public com.google.android.gms.maps.MapView mapView;
  public com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout;

  /** The program's screen builds its binding itself, from views it looked up by id. */
  public ActivityFenceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleFenceView circleFenceView, @NonNull IncludeFenceSettingBottomCardLayoutBinding clBottomCard,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivMyLocation,
      @NonNull com.google.android.gms.maps.MapView mapView,
      @NonNull com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout) {
    // Java requires this(...) to come first, so the card's views are unpacked before the three
    // extra fields are stored. Ten come from clBottomCard.clHead, ten from clBottomCard itself and
    // seven, the root included, from the arguments. Both clBottomCard and clBottomCard.clHead are
    // dereferenced here, so either being null throws NullPointerException before any field of this
    // binding is set.
    this(rootView, circleFenceView, clBottomCard.clAddANewMember, clBottomCard.clCard,
        clBottomCard.clEmptyAddANewMember, clBottomCard.clHead.clFenceIcon, clSearch, clTitle,
        clBottomCard.clHead.etName, clBottomCard.clHead.ivAddChild, ivBack, ivConfirm, clBottomCard.ivEmpty,
        clBottomCard.clHead.ivFenceIcon, ivMyLocation, clBottomCard.ivSlider, clBottomCard.clHead.ivSwitchFenceIcon,
        clBottomCard.ivTriangle, clBottomCard.recyclerView, clBottomCard.clHead.seekBar, clBottomCard.spaceSlider,
        clBottomCard.clHead.tvAddress, clBottomCard.tvEmpty, clBottomCard.clHead.tvGetNotified, clBottomCard.tvGo,
        clBottomCard.clHead.tvName, clBottomCard.clHead.tvRange);
    // Runs after delegation; from here on the flat fields and clBottomCard refer to the same view
    // objects.
    this.clBottomCard = clBottomCard;
    this.mapView = mapView;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same root whether the binding came from bind or from the public constructor.
    return rootView;
  }

  @NonNull
  public static ActivityFenceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a requested attach is done by addView below, and a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_fence_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Every id, including those the public constructor would take from clHead, is searched in
      // the one tree below rootView. So bind needs all twenty-six present there, and it never
      // builds a card binding.
      id = R.id.circleFenceView;
      CircleFenceView circleFenceView = ViewBindings.findChildViewById(rootView, id);
      if (circleFenceView == null) {
        break missingId;
      }

      id = R.id.cl_add_a_new_member;
      ConstraintLayout clAddANewMember = ViewBindings.findChildViewById(rootView, id);
      if (clAddANewMember == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_empty_add_a_new_member;
      ConstraintLayout clEmptyAddANewMember = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyAddANewMember == null) {
        break missingId;
      }

      id = R.id.cl_fence_icon;
      ConstraintLayout clFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (clFenceIcon == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add_child;
      ImageView ivAddChild = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChild == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_fence_icon;
      ImageView ivFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.iv_switch_fence_icon;
      ImageView ivSwitchFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFenceIcon == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The generic result of findChildViewById is cast to MySeekBar on assignment, so a plain
      // SeekBar or other view under this id would throw ClassCastException here.
      MySeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.space_slider;
      Space spaceSlider = ViewBindings.findChildViewById(rootView, id);
      if (spaceSlider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_get_notified;
      TextView tvGetNotified = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNotified == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Reached with all twenty-six views found. The cast requires a ConstraintLayout root; the
      // map and sliding panel fields are left unset on this path.
      return new ActivityFenceSettingsBinding((ConstraintLayout) rootView, circleFenceView,
          clAddANewMember, clCard, clEmptyAddANewMember, clFenceIcon, clSearch, clTitle, etName,
          ivAddChild, ivBack, ivConfirm, ivEmpty, ivFenceIcon, ivMyLocation, ivSlider,
          ivSwitchFenceIcon, ivTriangle, recyclerView, seekBar, spaceSlider, tvAddress, tvEmpty,
          tvGetNotified, tvGo, tvName, tvRange);
    }
    // id still names the first view that was not found. If cl_card is absent, for example, the
    // message gives its full resource name, and none of the twenty-three lookups after it run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
