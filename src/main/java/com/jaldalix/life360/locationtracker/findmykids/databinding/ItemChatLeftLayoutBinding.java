/*
 * Binds item_chat_left_layout, holding typed references to its ConstraintLayout root and five
 * children: a CircleTextImageView, the FrameLayout clContent, the ImageView ivSos, a
 * MultiTypeChatBubbleView and the TextView tvName. The inflate overloads build the tree, attach it
 * only when asked, and then call bind. bind searches for the children in that order and builds the
 * binding only if all five exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.MultiTypeChatBubbleView;

public final class ItemChatLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextImageView circleTextImageView;

  /**
   * bind requires the view with id cl_content to be a FrameLayout; any other type fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final ImageView ivSos;

  @NonNull
  public final MultiTypeChatBubbleView multiTypeChatBubbleView;

  @NonNull
  public final TextView tvName;

  private ItemChatLeftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextImageView circleTextImageView, @NonNull FrameLayout clContent,
      @NonNull ImageView ivSos, @NonNull MultiTypeChatBubbleView multiTypeChatBubbleView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.circleTextImageView = circleTextImageView;
    this.clContent = clContent;
    this.ivSos = ivSos;
    this.multiTypeChatBubbleView = multiTypeChatBubbleView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // the return value stays the inflated root; addView then attaches it only if asked.
    View root = inflater.inflate(R.layout.item_chat_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw below with id still set, so a tree that
    // has tv_name but no iv_sos fails on iv_sos, after circleTextImageView and cl_content are
    // found.
    missingId: {
      id = R.id.circleTextImageView;
      CircleTextImageView circleTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextImageView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      FrameLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_sos;
      ImageView ivSos = ViewBindings.findChildViewById(rootView, id);
      if (ivSos == null) {
        break missingId;
      }

      id = R.id.multiTypeChatBubbleView;
      MultiTypeChatBubbleView multiTypeChatBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (multiTypeChatBubbleView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root itself is cast, not searched, so it must be a
      // ConstraintLayout.
      return new ItemChatLeftLayoutBinding((ConstraintLayout) rootView, circleTextImageView,
          clContent, ivSos, multiTypeChatBubbleView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
