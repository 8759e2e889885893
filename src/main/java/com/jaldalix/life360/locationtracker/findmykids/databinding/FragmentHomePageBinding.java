/*
 * Binds the views of the fragment_home_page layout to typed fields so callers can reach them
 * without repeated id lookups. The static inflate methods build the view tree and hand its root to
 * bind. bind finds each required child by id in a fixed order and fails fast, naming the first one
 * that is absent. A public constructor offers a second path: it takes most views from the caller,
 * looks up three itself, and is the only code that fills a further set of mutable fields.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * Each final field is set once, in the private constructor, so a binding made by bind holds the
 * twelve views that passed its checks.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clSosMask;

  /**
   * Not a view but the binding of an included layout, created from the child found under
   * cl_visitor.
   */
  @NonNull
  public final ItemCheckedFriendsLayoutBinding clVisitor;

  @NonNull
  public final Group groupVisitor;

  @NonNull
  public final AppCompatImageView ivFence;

  @NonNull
  public final ImageView ivHintIcon;

  @NonNull
  public final AppCompatImageView ivMapStyle;

  @NonNull
  public final ImageView ivVisitorShareCode;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvHintBtnText;

  @NonNull
  public final TextView tvHintContent;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHint,
      @NonNull ConstraintLayout clSosMask, @NonNull ItemCheckedFriendsLayoutBinding clVisitor,
      @NonNull Group groupVisitor, @NonNull AppCompatImageView ivFence, @NonNull ImageView ivHintIcon,
      @NonNull AppCompatImageView ivMapStyle, @NonNull ImageView ivVisitorShareCode,
      @NonNull RecyclerView rvFriends, @NonNull View statusBar,
      @NonNull TextView tvHintBtnText, @NonNull TextView tvHintContent) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clSosMask = clSosMask;
    this.clVisitor = clVisitor;
    this.groupVisitor = groupVisitor;
    this.ivFence = ivFence;
    this.ivHintIcon = ivHintIcon;
    this.ivMapStyle = ivMapStyle;
    this.ivVisitorShareCode = ivVisitorShareCode;
    this.rvFriends = rvFriends;
    this.statusBar = statusBar;
    this.tvHintBtnText = tvHintBtnText;
    this.tvHintContent = tvHintContent;
  }

  /**
   * These fields are not final and only the public constructor assigns them, so a binding obtained
   * from bind or inflate leaves all seven null.
   */
  public ConstraintLayout clBottomMask, clTitle;
  public Group groupPlaces;
  public ImageView ivFourMask, ivPlaces, ivPlacesBg;
  public TextView tvPlaces;

  /** The program's screen builds its binding itself, from views it looked up by id. */
  public FragmentHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottomMask,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clSosMask, @NonNull ConstraintLayout clTitle,
      @NonNull ItemCheckedFriendsLayoutBinding clVisitor, @NonNull Group groupPlaces, @NonNull Group groupVisitor,
      @NonNull ImageView ivFourMask, @NonNull ImageView ivHintIcon, @NonNull ImageView ivPlaces,
      @NonNull ImageView ivPlacesBg, @NonNull ImageView ivVisitorShareCode, @NonNull RecyclerView rvFriends,
      @NonNull TextView tvHintBtnText, @NonNull TextView tvHintContent, @NonNull TextView tvPlaces) {
    // iv_fence, iv_map_style and status_bar are not parameters here, so they are searched for
    // under rootView while the other views pass straight through to the private constructor.
    this(rootView, clHint, clSosMask, clVisitor, groupVisitor,
        ViewBindings.<AppCompatImageView>findChildViewById(rootView, R.id.iv_fence), ivHintIcon,
        ViewBindings.<AppCompatImageView>findChildViewById(rootView, R.id.iv_map_style), ivVisitorShareCode,
        rvFriends, ViewBindings.findChildViewById(rootView, R.id.status_bar), tvHintBtnText, tvHintContent);
    // The extra fields can only be set after delegation, because a this(...) call must be the
    // first statement of a constructor.
    this.clBottomMask = clBottomMask;
    this.clTitle = clTitle;
    this.groupPlaces = groupPlaces;
    this.ivFourMask = ivFourMask;
    this.ivPlaces = ivPlaces;
    this.ivPlacesBg = ivPlacesBg;
    this.tvPlaces = tvPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for the root's layout
    // parameters without adding the root, which is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required view fails here with the
    // same exception.
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    // For example, if cl_hint and cl_sos_mask are found but cl_visitor is not, the break leaves id
    // equal to R.id.cl_visitor, the exception names that view, and the nine later ids are never
    // looked up.
    missingId: {
      // id is updated before each lookup so that on a break it still holds the missing view's id.
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_sos_mask;
      ConstraintLayout clSosMask = ViewBindings.findChildViewById(rootView, id);
      if (clSosMask == null) {
        break missingId;
      }

      id = R.id.cl_visitor;
      View clVisitor = ViewBindings.findChildViewById(rootView, id);
      if (clVisitor == null) {
        break missingId;
      }
      // The field keeps this wrapping binding, not the raw included view.
      ItemCheckedFriendsLayoutBinding binding_v_clVisitor = ItemCheckedFriendsLayoutBinding.bind(clVisitor);

      id = R.id.group_visitor;
      Group groupVisitor = ViewBindings.findChildViewById(rootView, id);
      if (groupVisitor == null) {
        break missingId;
      }

      id = R.id.iv_fence;
      AppCompatImageView ivFence = ViewBindings.findChildViewById(rootView, id);
      if (ivFence == null) {
        break missingId;
      }

      id = R.id.iv_hint_icon;
      ImageView ivHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_style;
      AppCompatImageView ivMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMapStyle == null) {
        break missingId;
      }

      id = R.id.iv_visitor_share_code;
      ImageView ivVisitorShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorShareCode == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_hint_btn_text;
      TextView tvHintBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBtnText == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast needs the inflated root itself to
      // be a ConstraintLayout, or a ClassCastException is thrown instead.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, clHint, clSosMask,
          binding_v_clVisitor, groupVisitor, ivFence, ivHintIcon, ivMapStyle, ivVisitorShareCode,
          rvFriends, statusBar, tvHintBtnText, tvHintContent);
    }
    // Only the break path gets here; getResourceName turns the numeric id into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
