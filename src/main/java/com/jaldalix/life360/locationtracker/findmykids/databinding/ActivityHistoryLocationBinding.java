/*
 * Holds typed references to the views of the activity_history_location layout, so callers skip
 * repeated lookups. Either inflate method inflates the layout and passes its root to bind. bind
 * looks up 24 required children by ID in a fixed order, wraps the three included layouts in their
 * own binding classes and hands everything to the private constructor. If a required child is
 * absent, bind stops at the first missing ID and throws with that ID's resource name. The
 * constructor also fills three more fields with unchecked findViewById lookups.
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
import androidx.viewpager.widget.ViewPager;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.NumberShapeTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once at construction.
 */
public final class ActivityHistoryLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * A binding for an included layout rather than a plain view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final IncludeHistoryLocationEmptyBinding clEmpty;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final IncludeHistoryLocationNoVipLayoutBinding clNoVip;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUpOrDownDrag;

  @NonNull
  public final ConstraintLayout clVpCard;

  @NonNull
  public final View downDragView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final View mapSign;

  /**
   * Typed as the app's own NumberShapeTextView, so the view found under this ID must be that class
   * or the assignment in bind fails at runtime.
   */
  @NonNull
  public final NumberShapeTextView numberShapeView;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final View point5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Also a binding for an included layout, built by IncludeInAppAdBinding.bind from the view found
   * under its ID.
   */
  @NonNull
  public final IncludeInAppAdBinding unifiedNativeAdViewAd;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores references; every argument except rootView has already been checked for null by
   * bind before this runs.
   */
  private ActivityHistoryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clData,
      @NonNull IncludeHistoryLocationEmptyBinding clEmpty, @NonNull ConstraintLayout clMap,
      @NonNull IncludeHistoryLocationNoVipLayoutBinding clNoVip,
      @NonNull ConstraintLayout clPoints, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clUpOrDownDrag, @NonNull ConstraintLayout clVpCard,
      @NonNull View downDragView, @NonNull ImageView ivBack, @NonNull ImageView ivChat,
      @NonNull View mapSign, @NonNull NumberShapeTextView numberShapeView, @NonNull View point1,
      @NonNull View point2, @NonNull View point3, @NonNull View point4, @NonNull View point5,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull IncludeInAppAdBinding unifiedNativeAdViewAd, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clData = clData;
    this.clEmpty = clEmpty;
    this.clMap = clMap;
    this.clNoVip = clNoVip;
    this.clPoints = clPoints;
    this.clTitle = clTitle;
    this.clUpOrDownDrag = clUpOrDownDrag;
    this.clVpCard = clVpCard;
    this.downDragView = downDragView;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.mapSign = mapSign;
    this.numberShapeView = numberShapeView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
    this.viewPager = viewPager;
    // Unlike the fields above, these three come from findViewById on the root and are never
    // checked, so each is null when the layout has no view with that ID; code using them must test
    // for null first.
    this.clHomeTitle = rootView.findViewById(R.id.cl_home_title);
    this.ivCalendar = rootView.findViewById(R.id.iv_calendar);
    this.mapView = rootView.findViewById(R.id.mapView);
  }

  public final ConstraintLayout clHomeTitle;

  public final ImageView ivCalendar;

  /**
   * Google Maps MapView, found by the same unchecked lookup as clHomeTitle and ivCalendar.
   */
  public final com.google.android.gms.maps.MapView mapView;

  /**
   * Implements ViewBinding by returning the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root's layout
   * parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityHistoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies layout parameters; the manual
    // addView below keeps the return value the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_history_location, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the views below rootView, one ID at a time from cl_card to viewPager; the first
   * failed lookup skips all the rest.
   */
  @NonNull
  public static ActivityHistoryLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the ID
    // that failed; for example, if point_3 is absent, id equals R.id.point_3 when the block is
    // left, and that is the name reported.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      View clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped by its binding class's bind,
      // so the field holds that binding rather than the view.
      IncludeHistoryLocationEmptyBinding binding_clEmpty = IncludeHistoryLocationEmptyBinding.bind(clEmpty);

      id = R.id.cl_map;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.cl_no_vip;
      View clNoVip = ViewBindings.findChildViewById(rootView, id);
      if (clNoVip == null) {
        break missingId;
      }
      IncludeHistoryLocationNoVipLayoutBinding binding_clNoVip = IncludeHistoryLocationNoVipLayoutBinding.bind(clNoVip);

      id = R.id.cl_points;
      ConstraintLayout clPoints = ViewBindings.findChildViewById(rootView, id);
      if (clPoints == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_up_or_down_drag;
      ConstraintLayout clUpOrDownDrag = ViewBindings.findChildViewById(rootView, id);
      if (clUpOrDownDrag == null) {
        break missingId;
      }

      id = R.id.cl_vp_card;
      ConstraintLayout clVpCard = ViewBindings.findChildViewById(rootView, id);
      if (clVpCard == null) {
        break missingId;
      }

      id = R.id.down_drag_view;
      View downDragView = ViewBindings.findChildViewById(rootView, id);
      if (downDragView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.map_sign;
      View mapSign = ViewBindings.findChildViewById(rootView, id);
      if (mapSign == null) {
        break missingId;
      }

      id = R.id.numberShapeView;
      NumberShapeTextView numberShapeView = ViewBindings.findChildViewById(rootView, id);
      if (numberShapeView == null) {
        break missingId;
      }

      id = R.id.point_1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point_5;
      View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdView_ad;
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      IncludeInAppAdBinding binding_unifiedNativeAdViewAd = IncludeInAppAdBinding.bind(unifiedNativeAdViewAd);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; this cast is why the layout's root must be
      // a ConstraintLayout.
      return new ActivityHistoryLocationBinding((ConstraintLayout) rootView, clCard, clData,
          binding_clEmpty, clMap, binding_clNoVip, clPoints, clTitle, clUpOrDownDrag, clVpCard,
          downDragView, ivBack, ivChat, mapSign, numberShapeView, point1, point2, point3, point4,
          point5, recyclerView, tvDate, tvName, binding_unifiedNativeAdViewAd, viewPager);
    }
    // Turns the numeric ID that failed into its resource name, of the form package:id/tv_date, so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
