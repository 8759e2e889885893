/*
 * Binds the three views of dialog_vip_exit_layout, two buttons and a title text, under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind resolves
 * btn_leave, btn_no and tv_title in that order and throws naming the first absent ID.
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

public final class DialogVipExitLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; the fields below are its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLeave;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final TextView tvTitle;

    private DialogVipExitLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeave,
            @NonNull Button btnNo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeave = btnLeave;
        this.btnNo = btnNo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipExitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_vip_exit_layout, parent, false);
        // Calling addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipExitLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out here, skipping the constructor with id left at that view's
        // ID.
        missingId: {
            id = R.id.btn_leave;
            Button btnLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnLeave == null) {
                break missingId;
            }

            id = R.id.btn_no;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root element is not a ConstraintLayout.
            return new DialogVipExitLayoutBinding((ConstraintLayout) rootView, btnLeave, btnNo, tvTitle);
        }
        // If btn_no is missing, id holds R.id.btn_no and tv_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
