/*
 * Inflates the dialog for removing a circle member. It exposes two buttons and three text views,
 * one of them for the member's name. Both inflate overloads end in bind. bind looks up btn_delete,
 * btn_no, tv_content, tv_name and tv_title in that order and stops at the first absent one. Only a
 * complete set reaches the private constructor, and the root must be a ConstraintLayout for the
 * final cast.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class DialogDeleteCircleMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. Three TextView parameters sit side by side, so bind's
   * final call must keep tvContent, tvName and tvTitle in this exact order.
   */
  private DialogDeleteCircleMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete,
      @NonNull Button btnNo,
      @NonNull TextView tvContent,
      @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNo = btnNo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCircleMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCircleMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true the root is added
    // explicitly below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_circle_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCircleMemberLayoutBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block, so after a break it still identifies the view whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_name is required like the others. A layout without it fails here, even though
      // tv_content before it was found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after five successful lookups. A root that is not a ConstraintLayout makes
      // this cast throw.
      return new DialogDeleteCircleMemberLayoutBinding((ConstraintLayout) rootView, btnDelete, btnNo, tvContent, tvName, tvTitle);
    }
    // Converts the missing id to its full resource name, so the message says which of the five
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
