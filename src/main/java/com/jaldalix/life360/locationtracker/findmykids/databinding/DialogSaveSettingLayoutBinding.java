/*
 * Binds the dialog_save_setting_layout layout to typed fields. bind resolves btn_no, btn_save,
 * cl_root and tv_title by id, takes the root itself as clParentRoot, and calls the constructor.
 * The constructor also looks up tv_content itself and fills alias fields for the message and the
 * two buttons. Those aliases point to the same view objects as tvContent, btnSave and btnNo.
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

public final class DialogSaveSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clParentRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, unlike the other bindings' constructors. tv_content is looked up here with
   * findViewById on rootView, outside bind's sequence of checked lookups.
   */
  public DialogSaveSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnSave, @NonNull ConstraintLayout clParentRoot,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSave = btnSave;
    this.clParentRoot = clParentRoot;
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.tvContent = rootView.findViewById(R.id.tv_content);
    // Must follow the tvContent assignment because it copies that field. Reading a blank final
    // before it is assigned does not compile.
    this.messageText = tvContent;
    this.positiveButton = btnSave;
    this.negativeButton = btnNo;
  }

  /** The names the program's screens use for the message and the two buttons. */
  public final TextView tvContent, messageText;
  /**
   * positiveButton is the same object as btnSave and negativeButton the same as btnNo, so a
   * listener set through either name acts on the same view.
   */
  public final Button positiveButton, negativeButton;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied below through addView and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveSettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // No lookup happens here: clParentRoot is the root itself, so clParentRoot, rootView and
      // getRoot() are one object. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException, after btn_no and btn_save are found and before cl_root is searched.
      ConstraintLayout clParentRoot = (ConstraintLayout) rootView;

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSaveSettingLayoutBinding((ConstraintLayout) rootView, btnNo, btnSave,
          clParentRoot, clRoot, tvTitle);
    }
    // id still holds the last id tried, so the message names the first view in order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
