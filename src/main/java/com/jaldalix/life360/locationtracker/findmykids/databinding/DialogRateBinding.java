/*
 * Binds the dialog_rate layout, two buttons, two images and a title text under a ConstraintLayout
 * root, to typed fields. inflate produces the view tree, and bind resolves the five ids in a fixed
 * order and builds the binding through the private constructor. A binding exists only when every
 * required view was found. Otherwise bind throws an exception naming the first absent id.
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

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn5Stars;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTitle;

  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn5Stars,
      @NonNull Button btnNo, @NonNull ImageView ivStart, @NonNull ImageView ivTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn5Stars = btn5Stars;
    this.btnNo = btnNo;
    this.ivStart = ivStart;
    this.ivTop = ivTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself if it should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below does the attaching
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: btn_5_stars and btn_no are found but iv_start is not. id then holds
    // R.id.iv_start when the break leaves the block, and iv_top and tv_title are never searched.
    missingId: {
      id = R.id.btn_5_stars;
      Button btn5Stars = ViewBindings.findChildViewById(rootView, id);
      if (btn5Stars == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise this
      // line throws ClassCastException.
      return new DialogRateBinding((ConstraintLayout) rootView, btn5Stars, btnNo, ivStart, ivTop,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching the failure must catch that
    // type, not a custom one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
