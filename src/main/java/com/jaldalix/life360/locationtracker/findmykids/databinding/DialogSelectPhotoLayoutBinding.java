/*
 * Binds the dialog_select_photo_layout layout, two ConstraintLayout containers and a text view
 * under a ConstraintLayout root, to public final fields. inflate inflates the layout and calls
 * bind. bind resolves the three ids in order and passes them with the root to the private
 * constructor. A missing id makes bind throw rather than return a binding with empty fields.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class DialogSelectPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clGallery;

  @NonNull
  public final TextView tvSelectPhotoBy;

  private DialogSelectPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clGallery,
      @NonNull TextView tvSelectPhotoBy) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clGallery = clGallery;
    this.tvSelectPhotoBy = tvSelectPhotoBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it only for attachToParent
    // true, with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is cl_camera, cl_gallery, tv_select_photo_by. For example, if cl_gallery is absent, id
    // holds R.id.cl_gallery at the break and tv_select_photo_by is never searched.
    missingId: {
      id = R.id.cl_camera;
      // The generic result is cast to ConstraintLayout here, so a view of another class at
      // cl_camera throws ClassCastException instead of the missing-view exception.
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_gallery;
      ConstraintLayout clGallery = ViewBindings.findChildViewById(rootView, id);
      if (clGallery == null) {
        break missingId;
      }

      id = R.id.tv_select_photo_by;
      TextView tvSelectPhotoBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoBy == null) {
        break missingId;
      }

      return new DialogSelectPhotoLayoutBinding((ConstraintLayout) rootView, clCamera, clGallery,
          tvSelectPhotoBy);
    }
    // getResourceName maps the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
