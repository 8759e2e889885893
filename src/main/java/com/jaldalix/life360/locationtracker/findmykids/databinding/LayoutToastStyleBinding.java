/*
 * Wraps a layout that has no ID-bound children, so the binding holds only its ConstraintLayout
 * root. inflate builds the tree from layout_toast_style, and bind just checks and casts that root.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class LayoutToastStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutToastStyleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToastStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout's own root, not the parent.
        // A true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_toast_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToastStyleBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would touch rootView before the cast, so this
        // explicit check is what reports a null root, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with ClassCastException.
        return new LayoutToastStyleBinding((ConstraintLayout) rootView);
    }
}
