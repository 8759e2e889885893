/*
 * Binds the seek bar widget layout, holding typed references to its seven required children plus
 * three alias fields. inflate builds the tree from widget_seek_bar and hands its root to bind.
 * bind resolves the children by ID in a fixed order and either returns the binding or throws
 * naming the first missing ID. The constructor copies progressBg, progressFg and thumb into
 * viewTrack, viewProgress and viewDragging, so each alias refers to the same view object as its
 * source field.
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

public final class WidgetSeekBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCurrent;

    @NonNull
    public final ImageView ivDragging;

    /**
     * Typed as plain View because bind looks it up as View; the same holds for progressBg,
     * progressFg and thumb.
     */
    @NonNull
    public final View ivTag;

    @NonNull
    public final View progressBg;

    @NonNull
    public final View progressFg;

    @NonNull
    public final View thumb;

    @NonNull
    public final TextView tvCurrent;

    /**
     * Private, so instances come only from bind with all seven children already found.
     */
    private WidgetSeekBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCurrent, @NonNull ImageView ivDragging, @NonNull View ivTag,
            @NonNull View progressBg, @NonNull View progressFg, @NonNull View thumb,
            @NonNull TextView tvCurrent) {
        this.rootView = rootView;
        this.clCurrent = clCurrent;
        this.ivDragging = ivDragging;
        this.ivTag = ivTag;
        this.progressBg = progressBg;
        this.progressFg = progressFg;
        this.thumb = thumb;
        this.tvCurrent = tvCurrent;
        // The aliases share the view objects rather than copying them, so a change made through
        // viewTrack affects progressBg. Being final and assigned only here, each pair always
        // refers to the same view.
        this.viewTrack = progressBg;
        this.viewProgress = progressFg;
        this.viewDragging = thumb;
    }

    /** The names the place editor uses for the track, the progress and the handle. */
    public final View viewTrack, viewProgress, viewDragging;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root that bind expects. A
        // true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.widget_seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetSeekBarBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        // id is set before each of the seven lookups, so after a break it names the first missing
        // view. With both thumb and tv_current absent, thumb, checked sixth, would be reported.
        missingId: {
            id = R.id.cl_current;
            ConstraintLayout clCurrent = ViewBindings.findChildViewById(rootView, id);
            if (clCurrent == null) {
                break missingId;
            }

            id = R.id.iv_dragging;
            ImageView ivDragging = ViewBindings.findChildViewById(rootView, id);
            if (ivDragging == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            View ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.progress_bg;
            View progressBg = ViewBindings.findChildViewById(rootView, id);
            if (progressBg == null) {
                break missingId;
            }

            id = R.id.progress_fg;
            View progressFg = ViewBindings.findChildViewById(rootView, id);
            if (progressFg == null) {
                break missingId;
            }

            id = R.id.thumb;
            View thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            // Only reached when all seven children were found. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new WidgetSeekBarBinding((ConstraintLayout) rootView, clCurrent, ivDragging,
                    ivTag, progressBg, progressFg, thumb, tvCurrent);
        }
        // The resource name of the failing ID makes the NullPointerException message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
