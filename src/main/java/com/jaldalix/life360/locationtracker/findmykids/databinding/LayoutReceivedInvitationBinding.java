/*
 * Holds typed references to the five required children of a ConstraintLayout-rooted layout: two
 * Buttons and three TextViews. inflate builds the tree from layout_received_invitation and gives
 * its root to bind. bind resolves each child by ID in a fixed order and returns the binding, or
 * throws naming the first missing ID. The fields are written once in the private constructor and
 * are final.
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

public final class LayoutReceivedInvitationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnJoinCircle;

    @NonNull
    public final Button btnRefuse;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDrag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind reaches this, after all five lookups returned non-null views.
     */
    private LayoutReceivedInvitationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnJoinCircle, @NonNull Button btnRefuse, @NonNull TextView tvContent,
            @NonNull TextView tvDrag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnJoinCircle = btnJoinCircle;
        this.btnRefuse = btnRefuse;
        this.tvContent = tvContent;
        this.tvDrag = tvDrag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached and no
        // parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the returned view is the layout's own root, which
        // bind requires. The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.layout_received_invitation, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReceivedInvitationBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        // id is assigned before each of the five lookups, so after a break it identifies the
        // missing view. If tv_content and tv_drag were both missing, tv_content, checked third,
        // would be named and tv_drag never searched.
        missingId: {
            id = R.id.btn_join_circle;
            Button btnJoinCircle = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinCircle == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_drag;
            TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
            if (tvDrag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after the child lookups; a root of another type
            // throws ClassCastException here.
            return new LayoutReceivedInvitationBinding((ConstraintLayout) rootView, btnJoinCircle,
                    btnRefuse, tvContent, tvDrag, tvTitle);
        }
        // The ID's resource name, not its number, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
