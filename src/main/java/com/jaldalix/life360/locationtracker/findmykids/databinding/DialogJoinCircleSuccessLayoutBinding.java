/*
 * Gives typed access to the views of the join-circle success dialog, including a custom
 * ColorfulTextView. Both inflate overloads reach bind, which checks four required views in order
 * before calling the private constructor. A fifth view, tv_content, is looked up by the
 * constructor itself and is never checked by bind.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.ColorfulTextView;

public final class DialogJoinCircleSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ColorfulTextView colorfulTextView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvGreat;

  /**
   * Not marked non-null and not checked in bind, so it is null whenever the layout has no view
   * with id tv_content; callers must test it before use.
   */
  public final TextView tvContent;

  private DialogJoinCircleSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ColorfulTextView colorfulTextView,
      @NonNull ImageView ivBanner, @NonNull TextView tvGreat) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.colorfulTextView = colorfulTextView;
    this.ivBanner = ivBanner;
    this.tvGreat = tvGreat;
    // Unlike the other fields, this is looked up with findViewById on the root, which returns null
    // instead of throwing when the id is absent.
    this.tvContent = rootView.findViewById(R.id.tv_content);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinCircleSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinCircleSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what gets bound; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_join_circle_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinCircleSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.colorfulTextView;
      ColorfulTextView colorfulTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorfulTextView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_great;
      TextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; the constructor then also resolves
      // tv_content from that same root.
      return new DialogJoinCircleSuccessLayoutBinding((ConstraintLayout) rootView, btnOk,
          colorfulTextView, ivBanner, tvGreat);
    }
    // Reached only through a break. For example, if btn_ok and colorfulTextView exist but
    // iv_banner does not, the message ends with iv_banner's resource name, and tv_great is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
