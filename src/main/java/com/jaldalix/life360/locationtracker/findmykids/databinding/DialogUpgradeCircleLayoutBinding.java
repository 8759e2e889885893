/*
 * Holds references to the views of dialog_upgrade_circle_layout: a nested ConstraintLayout, two
 * image views and three text views, all under a ConstraintLayout root. The constructor is private,
 * so instances come only from bind, called directly or through either inflate overload. bind
 * resolves the children in a set order and throws a NullPointerException naming the first missing
 * ID, so code holding a binding can use its fields without null checks.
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

public final class DialogUpgradeCircleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUpgradeCircle;

    @NonNull
    public final ImageView ivBtnBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpgradeCircle;

    private DialogUpgradeCircleLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clUpgradeCircle, @NonNull ImageView ivBtnBg, @NonNull ImageView ivClose,
            @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull TextView tvUpgradeCircle) {
        this.rootView = rootView;
        this.clUpgradeCircle = clUpgradeCircle;
        this.ivBtnBg = ivBtnBg;
        this.ivClose = ivClose;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.tvUpgradeCircle = tvUpgradeCircle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpgradeCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached; the caller places getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradeCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If parent is given, it only guides layout params here; attaching happens in the next
        // step.
        View root = inflater.inflate(R.layout.dialog_upgrade_circle_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradeCircleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls through to the error path
        // with id still set.
        missingId: {
            id = R.id.cl_upgrade_circle;
            ConstraintLayout clUpgradeCircle = ViewBindings.findChildViewById(rootView, id);
            if (clUpgradeCircle == null) {
                break missingId;
            }

            id = R.id.iv_btn_bg;
            ImageView ivBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // tv_hint is also used as an ID in other dialog layouts; the lookup only searches
            // under this rootView, so the shared name does not clash.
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

            id = R.id.tv_upgrade_circle;
            TextView tvUpgradeCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeCircle == null) {
                break missingId;
            }

            return new DialogUpgradeCircleLayoutBinding((ConstraintLayout) rootView, clUpgradeCircle, ivBtnBg, ivClose,
                    tvHint, tvTitle, tvUpgradeCircle);
        }
        // For example, if iv_close is absent, the lookups for cl_upgrade_circle and iv_btn_bg
        // pass, id is left at R.id.iv_close, and the later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
