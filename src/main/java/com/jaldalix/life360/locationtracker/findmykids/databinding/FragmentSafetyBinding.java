/*
 * Inflates the safety screen layout and exposes its containers, an animation view, a text view and
 * a nested binding for an included sub-layout. Both inflate overloads end in bind. bind looks up
 * each id in order and turns the included layout's root into its own binding. Only when every
 * lookup succeeds does it call the private constructor. The first missing plain view produces a
 * NullPointerException naming its resource, and the root must be a ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jaldalix.life360.locationtracker.findmykids.R;

/** Binding for fragment_safety, the safety tab. */
public final class FragmentSafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGo;

  @NonNull
  public final ConstraintLayout clHomeTitle;

  /**
   * Holds a binding object rather than a view, so the included layout's views are reached through
   * it. Its root is the view found under cl_important_permission.
   */
  @NonNull
  public final IncludeImportantPermissionLayoutBinding clImportantPermission;

  @NonNull
  public final ConstraintLayout clNoNetwork;

  /**
   * Typed as Lottie's LottieAnimationView. If lav_safety_fence is declared as any other class in
   * the layout, the typed lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavSafetyFence;

  @NonNull
  public final TextView tvImportantPermission;

  /**
   * Private and filled only from bind. The argument order must match bind's final call, where
   * several ConstraintLayouts sit next to each other.
   */
  private FragmentSafetyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGo,
      @NonNull ConstraintLayout clHomeTitle,
      @NonNull IncludeImportantPermissionLayoutBinding clImportantPermission,
      @NonNull ConstraintLayout clNoNetwork, @NonNull LottieAnimationView lavSafetyFence,
      @NonNull TextView tvImportantPermission) {
    this.rootView = rootView;
    this.clGo = clGo;
    this.clHomeTitle = clHomeTitle;
    this.clImportantPermission = clImportantPermission;
    this.clNoNetwork = clNoNetwork;
    this.lavSafetyFence = lavSafetyFence;
    this.tvImportantPermission = tvImportantPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below by hand when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that a break leaves the failed id available for the
    // message.
    int id;
    missingId: {
      id = R.id.cl_go;
      ConstraintLayout clGo = ViewBindings.findChildViewById(rootView, id);
      if (clGo == null) {
        break missingId;
      }

      id = R.id.cl_home_title;
      ConstraintLayout clHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTitle == null) {
        break missingId;
      }

      id = R.id.cl_important_permission;
      // Found as a plain View because only its presence is checked here. Its concrete type is left
      // to the nested binding's bind.
      View clImportantPermission = ViewBindings.findChildViewById(rootView, id);
      if (clImportantPermission == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly rather than through the
      // missingId label. In that case cl_no_network and the ids after it are never looked up.
      IncludeImportantPermissionLayoutBinding binding_clImportantPermission = IncludeImportantPermissionLayoutBinding.bind(clImportantPermission);

      // Checked only after the included layout has been bound. If both cl_important_permission and
      // cl_no_network are missing, the error names cl_important_permission.
      id = R.id.cl_no_network;
      ConstraintLayout clNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clNoNetwork == null) {
        break missingId;
      }

      id = R.id.lav_safety_fence;
      LottieAnimationView lavSafetyFence = ViewBindings.findChildViewById(rootView, id);
      if (lavSafetyFence == null) {
        break missingId;
      }

      id = R.id.tv_important_permission;
      TextView tvImportantPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantPermission == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded. The cast requires the
      // layout's root to be a ConstraintLayout.
      return new FragmentSafetyBinding((ConstraintLayout) rootView, clGo, clHomeTitle,
          binding_clImportantPermission, clNoNetwork, lavSafetyFence, tvImportantPermission);
    }
    // Converts the failed id into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
