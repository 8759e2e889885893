/*
 * Holds typed references to the four required children of a ConstraintLayout-rooted layout: two
 * Buttons and two TextViews. inflate builds the tree from layout_query_circle_info_success and
 * passes its root to bind. bind looks the children up by ID one after another and returns the
 * finished binding, or throws naming the first ID that had no match. Instances are built only
 * through bind, and their fields never change after that.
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

public final class LayoutQueryCircleInfoSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnJoinCircle;

    @NonNull
    public final Button btnNotThisCircle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that a binding exists only after bind has found all four children.
     */
    private LayoutQueryCircleInfoSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnJoinCircle, @NonNull Button btnNotThisCircle,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnJoinCircle = btnJoinCircle;
        this.btnNotThisCircle = btnNotThisCircle;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQueryCircleInfoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQueryCircleInfoSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, so the inflater itself is always asked not to
        // attach. A non-null parent still provides layout params for the root.
        View root = inflater.inflate(R.layout.layout_query_circle_info_success, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQueryCircleInfoSuccessBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        // The order btn_join_circle, btn_not_this_circle, tv_content, tv_title decides which ID is
        // reported. With both buttons missing, the message names btn_join_circle, since the block
        // is left at the first null.
        missingId: {
            id = R.id.btn_join_circle;
            Button btnJoinCircle = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinCircle == null) {
                break missingId;
            }

            id = R.id.btn_not_this_circle;
            Button btnNotThisCircle = ViewBindings.findChildViewById(rootView, id);
            if (btnNotThisCircle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast then throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new LayoutQueryCircleInfoSuccessBinding((ConstraintLayout) rootView,
                    btnJoinCircle, btnNotThisCircle, tvContent, tvTitle);
        }
        // id still holds the ID that broke the block; getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
