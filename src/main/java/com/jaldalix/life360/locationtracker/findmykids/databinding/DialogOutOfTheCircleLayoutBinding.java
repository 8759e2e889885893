/*
 * Binds the dialog_out_of_the_circle_layout layout, a button and three text views under a
 * ConstraintLayout root, to public final fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves each required id in turn and builds the binding through
 * the private constructor, or throws with the name of the first id it cannot find.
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

public final class DialogOutOfTheCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogOutOfTheCircleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutOfTheCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root receives no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutOfTheCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps one inflate call for both cases. With
    // attachToParent true and a null parent, addView is called on null.
    View root = inflater.inflate(R.layout.dialog_out_of_the_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutOfTheCircleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_ok, tv_content, tv_hint, tv_title, and the first null stops the
    // search. For example, if tv_content and tv_hint are both absent, only tv_content is named in
    // the exception.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing id is reported
      // before a wrong root type would be.
      return new DialogOutOfTheCircleLayoutBinding((ConstraintLayout) rootView, btnOk, tvContent,
          tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
