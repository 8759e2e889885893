/*
 * Wraps one inflated marker layout and holds typed references to its eight required child views,
 * so callers need no lookups of their own. Either inflate overload builds the view tree from
 * layout_map_marker_view_normal and passes its root to bind. bind resolves every child by ID in a
 * fixed order and either returns a complete binding or throws, naming the first ID it could not
 * find. Each field is set once in the private constructor, and only bind calls that constructor.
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
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

public final class LayoutMapMarkerViewNormalBinding implements ViewBinding {
    /**
     * The layout's top-level view, handed out through getRoot; bind casts the inflated root to
     * ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarShapeImageView avatarImageView;

    @NonNull
    public final AvatarShapeImageView avatarImageViewBg;

    @NonNull
    public final ConstraintLayout clBattery;

    @NonNull
    public final ConstraintLayout clBubble;

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final ImageView ivBubble;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvBattery;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the eight
     * children is null.
     */
    private LayoutMapMarkerViewNormalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarShapeImageView avatarImageView,
            @NonNull AvatarShapeImageView avatarImageViewBg,
            @NonNull ConstraintLayout clBattery, @NonNull ConstraintLayout clBubble,
            @NonNull ImageView ivBattery, @NonNull ImageView ivBubble, @NonNull ImageView ivState,
            @NonNull TextView tvBattery) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.avatarImageViewBg = avatarImageViewBg;
        this.clBattery = clBattery;
        this.clBubble = clBubble;
        this.ivBattery = ivBattery;
        this.ivBubble = ivBubble;
        this.ivState = ivState;
        this.tvBattery = tvBattery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static LayoutMapMarkerViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMapMarkerViewNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. A given parent still supplies layout
        // params for the root, and any attaching is done by hand just below.
        View root = inflater.inflate(R.layout.layout_map_marker_view_normal, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when a required child is absent, and ClassCastException if the
     * root is not a ConstraintLayout.
     */
    @NonNull
    public static LayoutMapMarkerViewNormalBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        // Each step stores the ID before its lookup, so on a break id still names the missing
        // view. If cl_battery and tv_battery were both absent, the message would name cl_battery,
        // checked third of eight, and tv_battery would never be looked up.
        missingId: {
            id = R.id.avatarImageView;
            AvatarShapeImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.avatarImageViewBg;
            AvatarShapeImageView avatarImageViewBg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageViewBg == null) {
                break missingId;
            }

            id = R.id.cl_battery;
            ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
            if (clBattery == null) {
                break missingId;
            }

            id = R.id.cl_bubble;
            ConstraintLayout clBubble = ViewBindings.findChildViewById(rootView, id);
            if (clBubble == null) {
                break missingId;
            }

            id = R.id.iv_battery;
            ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.iv_bubble;
            ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
            if (ivBubble == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views; the root cast comes last, after
            // the children are found.
            return new LayoutMapMarkerViewNormalBinding((ConstraintLayout) rootView, avatarImageView,
                    avatarImageViewBg, clBattery, clBubble, ivBattery, ivBubble, ivState, tvBattery);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the error text
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
