/*
 * Binds the views of the include_fence_setting_bottom_card_layout resource to typed fields.
 * inflate turns the layout into a view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order, builds the nested head binding from the cl_head view, and
 * passes everything to the private constructor. A missing child stops the lookup at once and
 * becomes a NullPointerException naming that id. The public constructor lets callers build an
 * instance from views they already hold, and it is the only place clBottom gets a value.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds one reference per required child of the card layout; all of them except clBottom are final
 * and set once at construction.
 */
public final class IncludeFenceSettingBottomCardLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddANewMember;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clEmptyAddANewMember;

  /**
   * Binding for the layout included under cl_head, built by delegating to
   * IncludeFenceBottomHeadLayoutBinding.bind rather than held as a plain view.
   */
  @NonNull
  public final IncludeFenceBottomHeadLayoutBinding clHead;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceSlider;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGo;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field it sets refers
   * to a child found under rootView.
   */
  private IncludeFenceSettingBottomCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddANewMember, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clEmptyAddANewMember,
      @NonNull IncludeFenceBottomHeadLayoutBinding clHead, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSlider, @NonNull ImageView ivTriangle, @NonNull RecyclerView recyclerView,
      @NonNull Space spaceSlider, @NonNull TextView tvEmpty, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.clAddANewMember = clAddANewMember;
    this.clCard = clCard;
    this.clEmptyAddANewMember = clEmptyAddANewMember;
    this.clHead = clHead;
    this.ivEmpty = ivEmpty;
    this.ivSlider = ivSlider;
    this.ivTriangle = ivTriangle;
    this.recyclerView = recyclerView;
    this.spaceSlider = spaceSlider;
    this.tvEmpty = tvEmpty;
    this.tvGo = tvGo;
  }

  /**
   * Not final and not set by bind or inflate, so it stays null on those instances; only the public
   * constructor assigns it.
   */
  public ConstraintLayout clBottom;

  /** The program's screen builds its binding itself, from views it looked up by id. */
  public IncludeFenceSettingBottomCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddANewMember, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clEmptyAddANewMember,
      @NonNull IncludeFenceBottomHeadLayoutBinding clHead, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSlider, @NonNull ImageView ivTriangle, @NonNull RecyclerView recyclerView,
      @NonNull Space spaceSlider, @NonNull TextView tvEmpty, @NonNull TextView tvGo) {
    // Java requires the delegating call to come first, so the twelve shared fields are set by the
    // private constructor before clBottom is stored.
    this(rootView, clAddANewMember, clCard, clEmptyAddANewMember, clHead, ivEmpty, ivSlider, ivTriangle,
        recyclerView, spaceSlider, tvEmpty, tvGo);
    this.clBottom = clBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding; this is the view to add to a hierarchy or set as content.
    return rootView;
  }

  @NonNull
  public static IncludeFenceSettingBottomCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFenceSettingBottomCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params.
    // Attaching is done by hand below, so the returned root is the inflated view itself rather
    // than parent.
    View root = inflater.inflate(R.layout.include_fence_setting_bottom_card_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFenceSettingBottomCardLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each lookup first writes its id into id, so when a lookup fails and breaks out of this
    // labeled block, id names exactly that view. The success path returns from inside the block
    // and never reaches the code after it.
    missingId: {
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

      id = R.id.cl_head;
      View clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }
      // The head binding is built as soon as cl_head is found, before the image and text lookups
      // that follow; any exception it raises passes out of this bind unchanged.
      IncludeFenceBottomHeadLayoutBinding binding_clHead = IncludeFenceBottomHeadLayoutBinding.bind(clHead);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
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

      id = R.id.space_slider;
      Space spaceSlider = ViewBindings.findChildViewById(rootView, id);
      if (spaceSlider == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // All eleven child lookups have succeeded at this point, and the cast requires the layout
      // root to be a ConstraintLayout.
      return new IncludeFenceSettingBottomCardLayoutBinding((ConstraintLayout) rootView,
          clAddANewMember, clCard, clEmptyAddANewMember, binding_clHead, ivEmpty, ivSlider,
          ivTriangle, recyclerView, spaceSlider, tvEmpty, tvGo);
    }
    // getResourceName gives the full package:type/entry name, so a layout without tv_go, for
    // example, fails with a message ending in id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
