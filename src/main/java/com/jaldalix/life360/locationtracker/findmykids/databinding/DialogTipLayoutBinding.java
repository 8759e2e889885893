/*
 * Inflates a general tip dialog and looks up ten optional views as it is built. Unlike the other
 * bindings, nothing here requires any view to exist. Each field simply receives whatever
 * findViewById returns. The root must be a LinearLayout, because inflate casts it.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.R;

/** The views of dialog_tip_layout. */
public final class DialogTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these ten fields is checked. findViewById yields null for any id the inflated layout
   * lacks, so callers must test each field before using it.
   */
  public final ImageView ivClose;
  public final TextView tvMessage;
  public final TextView tvContent;
  public final Button btnSubscribeCircle;
  public final Button btnSubscribePersonal;
  public final Button btnConfirm;
  public final Button btnCancel;
  public final TextView tvConfirm;
  public final TextView tvSecond;
  public final TextView tvCancel;

  /**
   * Performs the lookups itself rather than receiving the views. The result depends only on which
   * ids exist under this root, and no exception is thrown for missing ones.
   */
  private DialogTipLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivClose = rootView.findViewById(R.id.iv_close);
    tvMessage = rootView.findViewById(R.id.tv_message);
    tvContent = rootView.findViewById(R.id.tv_content);
    btnSubscribeCircle = rootView.findViewById(R.id.btn_subscribe_circle);
    btnSubscribePersonal = rootView.findViewById(R.id.btn_subscribe_personal);
    btnConfirm = rootView.findViewById(R.id.btn_confirm);
    btnCancel = rootView.findViewById(R.id.btn_cancel);
    tvConfirm = rootView.findViewById(R.id.tv_confirm);
    tvSecond = rootView.findViewById(R.id.tv_second);
    tvCancel = rootView.findViewById(R.id.tv_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches the root. The cast below throws
    // ClassCastException if the layout's root is not a LinearLayout.
    View root = inflater.inflate(R.layout.dialog_tip_layout, null, false);
    return new DialogTipLayoutBinding((LinearLayout) root);
  }
}
