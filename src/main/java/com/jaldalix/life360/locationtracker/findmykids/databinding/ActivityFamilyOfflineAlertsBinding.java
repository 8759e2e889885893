/*
 * Gives typed access to the views of the family offline alerts layout, so callers reach them
 * without their own lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated tree to bind directly. bind resolves seven children by id in a fixed order and
 * builds a binding whose fields are final. If any child is absent, bind throws rather than
 * returning a partly filled binding. The included empty-state block is exposed through its own
 * binding class instead of as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.CustomTitleBar;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>R.layout.activity_family_offline_alerts</li>
 * </ul>
 */
public final class ActivityFamilyOfflineAlertsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is private, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Built by passing the view found under cl_circle_member_empty to that binding's own bind, so
   * the included layout's children are resolved there rather than in this class.
   */
  @NonNull
  public final IncludeSafetyCircleMemberEmptyLayoutBinding clCircleMemberEmpty;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  private ActivityFamilyOfflineAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave,
      @NonNull IncludeSafetyCircleMemberEmptyLayoutBinding clCircleMemberEmpty,
      @NonNull ConstraintLayout clHint, @NonNull CustomTitleBar customTitleBar,
      @NonNull ImageView ivCloseHint, @NonNull RecyclerView recyclerView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clCircleMemberEmpty = clCircleMemberEmpty;
    this.clHint = clHint;
    this.customTitleBar = customTitleBar;
    this.ivCloseHint = ivCloseHint;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyOfflineAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for whole-screen content: with no parent, the inflated root gets no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyOfflineAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below. A non-null parent still
    // supplies the root's layout params, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_family_offline_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyOfflineAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views below rootView, so each id may sit at any depth of
      // the layout. The generic result is cast on assignment, so a view of another type under this
      // id fails with ClassCastException here.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_circle_member_empty;
      View clCircleMemberEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clCircleMemberEmpty == null) {
        break missingId;
      }
      IncludeSafetyCircleMemberEmptyLayoutBinding binding_clCircleMemberEmpty = IncludeSafetyCircleMemberEmptyLayoutBinding.bind(clCircleMemberEmpty);

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_close_hint;
      ImageView ivCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's top view to be
      // a ConstraintLayout; anything else throws ClassCastException at this point.
      return new ActivityFamilyOfflineAlertsBinding((ConstraintLayout) rootView, btnSave,
          binding_clCircleMemberEmpty, clHint, customTitleBar, ivCloseHint, recyclerView, tvHint);
    }
    // Every break lands here with id still holding the first lookup that failed. For example, if
    // btn_save is found but cl_circle_member_empty is not, the message ends in that id's full
    // resource name, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
