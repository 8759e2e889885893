/*
 * Gives typed access to the views of the chat layout. A binding is created either by inflating
 * activity_chat through inflate or by wrapping an existing root with bind. bind looks up 17 child
 * views by id in declaration order and hands all of them to the private constructor; the first id
 * it cannot find aborts the lookup with an exception naming that id. clRoot is the one view not
 * searched for, because it is the root view itself, so rootView and clRoot always refer to the
 * same object.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clNotNetworkHint;

  /**
   * This is the same instance as rootView. It is exposed as a public field because rootView itself
   * is private.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle2;

  /**
   * ClassicsHeader is this app's own view class, and SmartRefreshLayout comes from a third-party
   * refresh library. The binding only stores references to them and sets up neither.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFindPhone;

  @NonNull
  public final ImageView ivLocationPunch;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWay;

  @NonNull
  public final LinearLayout llIndexContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmoji,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clNotNetworkHint,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitle2,
      @NonNull ClassicsHeader classicsHeader, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivFindPhone, @NonNull ImageView ivLocationPunch,
      @NonNull ImageView ivSend, @NonNull ImageView ivVip, @NonNull ImageView ivWay,
      @NonNull LinearLayout llIndexContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clEmoji = clEmoji;
    this.clInput = clInput;
    this.clNotNetworkHint = clNotNetworkHint;
    this.clRoot = clRoot;
    this.clTitle2 = clTitle2;
    this.classicsHeader = classicsHeader;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivFindPhone = ivFindPhone;
    this.ivLocationPunch = ivLocationPunch;
    this.ivSend = ivSend;
    this.ivVip = ivVip;
    this.ivWay = ivWay;
    this.llIndexContainer = llIndexContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned object is identical to the public clRoot field.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout root
    // rather than the parent. The parent, when one is given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Attaching happens afterwards, so parent must not be null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. A
    // complete run returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.cl_emoji;
      // The result's type is inferred from the variable. A view that has this id but a different
      // class therefore fails at this assignment with ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout clEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clEmoji == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_not_network_hint;
      ConstraintLayout clNotNetworkHint = ViewBindings.findChildViewById(rootView, id);
      if (clNotNetworkHint == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below the root, and this
      // view is the root. Because of this cast, a root that is not a ConstraintLayout throws
      // ClassCastException right after the first three lookups, before the remaining ids are
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_title2;
      ConstraintLayout clTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (clTitle2 == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_find_phone;
      ImageView ivFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivFindPhone == null) {
        break missingId;
      }

      id = R.id.iv_location_punch;
      ImageView ivLocationPunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPunch == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_way;
      ImageView ivWay = ViewBindings.findChildViewById(rootView, id);
      if (ivWay == null) {
        break missingId;
      }

      id = R.id.ll_index_container;
      LinearLayout llIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndexContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice: once for the private root field, and once as clRoot, already
      // cast, for the public field.
      return new ActivityChatBinding((ConstraintLayout) rootView, clEmoji, clInput, clNotNetworkHint,
          clRoot, clTitle2, classicsHeader, etInput, ivBack, ivFindPhone, ivLocationPunch, ivSend,
          ivVip, ivWay, llIndexContainer, recyclerView, refreshLayout, tvTitle, viewPager);
    }
    // This line is reached only after a break. The numeric id is turned into its full resource
    // name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
