/*
 * Inflates the edit-circle-name dialog and exposes its title, text field, length label and two
 * buttons as non-null fields. Its only inflate inflates without a parent and passes the result to
 * bind. bind checks the five ids in field order. It builds the object only if all five exist,
 * otherwise it throws with the first missing name. The root must be a ConstraintLayout.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

/** The views of dialog_edit_circle_name_layout: title, name field, n/30 counter, cancel and save. */
public final class DialogEditCircleNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etCircleName;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Private, so instances come only from bind. Argument order must match the call at the end of
   * bind, where the two buttons share a type.
   */
  private DialogEditCircleNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull EditText etCircleName, @NonNull TextView tvLength,
      @NonNull Button btnCancel, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etCircleName = etCircleName;
    this.tvLength = tvLength;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCircleNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent and never attaches. The caller must place the root, and
    // there is no overload taking a container.
    return bind(inflater.inflate(R.layout.dialog_edit_circle_name_layout, null, false));
  }

  @NonNull
  public static DialogEditCircleNameLayoutBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that the failed id is still known after a break.
    int id;
    missingId: {
      // Lookups follow field order. If tv_title is present but et_circle_name and btn_save are
      // both missing, only et_circle_name is reported.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.et_circle_name;
      EditText etCircleName = ViewBindings.findChildViewById(rootView, id);
      if (etCircleName == null) {
        break missingId;
      }
      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogEditCircleNameLayoutBinding((ConstraintLayout) rootView, tvTitle, etCircleName,
          tvLength, btnCancel, btnSave);
    }
    // Builds the message inline from the last failed id's full resource name instead of storing it
    // in a local first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
