/*
 * Gives typed access to the views of the dialog_update layout: a nested ConstraintLayout, three
 * image views and three text views. inflate builds the tree from R.layout.dialog_update and passes
 * it to bind, and bind can also be called on a root inflated elsewhere. The lookups run in a fixed
 * order from cl_update to tv_update_title. The first one that returns null ends the search, so the
 * exception reports only that single ID even if several are absent.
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

public final class DialogUpdateBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; the cast in bind fixes its type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUpdate;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvUpdateDesc;

    @NonNull
    public final TextView tvUpdateTitle;

    private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUpdate,
            @NonNull ImageView ivBanner, @NonNull ImageView ivContent, @NonNull ImageView ivTriangle,
            @NonNull TextView tvGo, @NonNull TextView tvUpdateDesc, @NonNull TextView tvUpdateTitle) {
        this.rootView = rootView;
        this.clUpdate = clUpdate;
        this.ivBanner = ivBanner;
        this.ivContent = ivContent;
        this.ivTriangle = ivTriangle;
        this.tvGo = tvGo;
        this.tvUpdateDesc = tvUpdateDesc;
        this.tvUpdateTitle = tvUpdateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root has no parent and no layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step assigns id before the lookup, so a break always leaves id pointing at the
            // view that was not found.
            id = R.id.cl_update;
            ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
            if (clUpdate == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tv_update_desc;
            TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateDesc == null) {
                break missingId;
            }

            id = R.id.tv_update_title;
            TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed, so no field of the new binding is null.
            return new DialogUpdateBinding((ConstraintLayout) rootView, clUpdate, ivBanner, ivContent, ivTriangle,
                    tvGo, tvUpdateDesc, tvUpdateTitle);
        }
        // getResourceName turns the int ID into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
