/*
 * Binds item_select_color, exposing the root ConstraintLayout, a SelectInnerView, a
 * SelectOuterView, a tick image and a number text view. inflate routes the inflated view into
 * bind. bind reuses the root as clTitle and then resolves innerView, ivTick, outerView and tvNum
 * by id in that order. If any is absent, bind throws, naming it instead of returning a partial
 * binding.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.SelectInnerView;
import com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView;

public final class ItemSelectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private rootView, since bind assigns it from the root without an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SelectInnerView innerView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final SelectOuterView outerView;

  @NonNull
  public final TextView tvNum;

  /**
   * All arguments come from bind after its checks, so every field is set and non-null once
   * construction succeeds.
   */
  private ItemSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull SelectInnerView innerView,
      @NonNull ImageView ivTick, @NonNull SelectOuterView outerView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.innerView = innerView;
    this.ivTick = ivTick;
    this.outerView = outerView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView below, so
    // root is the inflated row, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectColorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast happens before any lookup. A root of another type throws ClassCastException
      // before id is ever read, and there is no clTitle id to check.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      // The four checks below run in a fixed order. If ivTick and tvNum are both missing, only
      // ivTick is reported, because its break comes first.
      id = R.id.innerView;
      SelectInnerView innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.outerView;
      SelectOuterView outerView = ViewBindings.findChildViewById(rootView, id);
      if (outerView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemSelectColorBinding((ConstraintLayout) rootView, clTitle, innerView, ivTick,
          outerView, tvNum);
    }
    // id still holds the first failing lookup's id, such as R.id.outerView when the first two
    // exist. Its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
