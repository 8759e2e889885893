/*
 * Gives typed access to the views of the edit-avatar-or-name screen's layout. The constructor
 * receives the root and its child views, and keeps the root, the avatar image, the two buttons,
 * the name input and the title text as public final fields. getRoot returns the root so the whole
 * tree can be shown.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public final class ActivityEditAvatarOrNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatarImage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are matched by position, so a caller must pass views in exactly this order; swapping
   * two of the same type, such as the cancel and save buttons, still compiles but wires the wrong
   * view.
   */
  public ActivityEditAvatarOrNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatarImage, @NonNull Button cancelButton,
      @NonNull Button saveButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView closeImage, @NonNull EditText nameInput, @NonNull ImageView editIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText,
      @NonNull TextView counterText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
