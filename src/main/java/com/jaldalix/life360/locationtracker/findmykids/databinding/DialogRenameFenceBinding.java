/*
 * Binds the dialog_rename_fence layout, which has two plain views, an edit text, two images and
 * two text views, to public final fields. inflate creates the tree and calls bind. bind resolves
 * the seven ids in order and passes them with the root to the private constructor. A missing id
 * ends bind with an exception naming that id, so a returned binding never holds a null field.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class DialogRenameFenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the lookups for bg and bg_et accept whatever view class the layout places
   * at those ids.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgEt;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvRename;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup succeeded.
   */
  private DialogRenameFenceBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgEt, @NonNull AppCompatEditText et, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvRename) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgEt = bgEt;
    this.et = et;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rename_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameFenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order, from bg through tv_rename. The first null lookup breaks out with
    // its id still in id, and the later ids are not searched.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_et;
      View bgEt = ViewBindings.findChildViewById(rootView, id);
      if (bgEt == null) {
        break missingId;
      }

      id = R.id.et;
      // The generic lookup is cast to the declared type at this assignment. A view of another
      // class at R.id.et throws ClassCastException, not the missing-view exception.
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      AppCompatTextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      return new DialogRenameFenceBinding((ConstraintLayout) rootView, bg, bgEt, et, ivClear, ivClose,
          tvOk, tvRename);
    }
    // getResourceName converts the int id held in id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
