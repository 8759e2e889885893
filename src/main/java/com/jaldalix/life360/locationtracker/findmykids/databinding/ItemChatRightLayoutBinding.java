/*
 * Wraps the views of the item_chat_right_layout row in typed fields, so callers reach them without
 * doing their own lookups. An instance comes either from inflate, which builds the tree from that
 * layout and passes its root to bind, or from bind on a tree the caller already holds. bind
 * resolves six required children by id and throws at the first one it cannot find, so a returned
 * instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.MultiTypeChatBubbleView;

public final class ItemChatRightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextImageView circleTextImageView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivSendFail;

  @NonNull
  public final ImageView ivSos;

  @NonNull
  public final MultiTypeChatBubbleView multiTypeChatBubbleView;

  @NonNull
  public final TextView tvName;

  private ItemChatRightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextImageView circleTextImageView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivSendFail, @NonNull ImageView ivSos,
      @NonNull MultiTypeChatBubbleView multiTypeChatBubbleView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.circleTextImageView = circleTextImageView;
    this.clContent = clContent;
    this.ivSendFail = ivSendFail;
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
  public static ItemChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row's own root rather than the parent.
    // The parent still shapes the root's layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_right_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. The lookup order therefore decides which id the error reports.
    missingId: {
      id = R.id.circleTextImageView;
      CircleTextImageView circleTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextImageView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_send_fail;
      ImageView ivSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFail == null) {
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

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ItemChatRightLayoutBinding((ConstraintLayout) rootView, circleTextImageView,
          clContent, ivSendFail, ivSos, multiTypeChatBubbleView, tvName);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/tv_name when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
