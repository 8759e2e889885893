/*
 * Wraps a dialog layout that holds a save button, a checkbox, a MySeekBar, two text views and a
 * nested ConstraintLayout, and exposes each view as a final field. Callers get an instance in one
 * of two ways: through inflate, which inflates R.layout.dialog_select_speed_layout and hands the
 * root to bind, or through bind on a view inflated elsewhere. bind looks up every required child
 * by ID and throws an exception naming the first one it cannot find, so a returned binding never
 * holds a null view.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.MySeekBar;

public final class DialogSelectSpeedLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout; the same object is also exposed as clParentRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox cbSwitch;

    @NonNull
    public final ConstraintLayout clParentRoot;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final MySeekBar seekBar;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSelectPhotoBy;

    private DialogSelectSpeedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
            @NonNull CheckBox cbSwitch, @NonNull ConstraintLayout clParentRoot, @NonNull ConstraintLayout clRoot,
            @NonNull MySeekBar seekBar, @NonNull TextView tvHint, @NonNull TextView tvSelectPhotoBy) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.cbSwitch = cbSwitch;
        this.clParentRoot = clParentRoot;
        this.clRoot = clRoot;
        this.seekBar = seekBar;
        this.tvHint = tvHint;
        this.tvSelectPhotoBy = tvSelectPhotoBy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the new view detached, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static DialogSelectSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root, while attaching is left to the step below.
        View root = inflater.inflate(R.layout.dialog_select_speed_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectSpeedLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so after a break it names the first missing
        // one.
        int id;
        missingId: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cb_switch;
            CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (cbSwitch == null) {
                break missingId;
            }

            // The root itself serves as clParentRoot, so it is not looked up and cannot be
            // missing; the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clParentRoot = (ConstraintLayout) rootView;

            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            MySeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_select_photo_by;
            TextView tvSelectPhotoBy = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPhotoBy == null) {
                break missingId;
            }

            return new DialogSelectSpeedLayoutBinding((ConstraintLayout) rootView, btnSave, cbSwitch, clParentRoot,
                    clRoot, seekBar, tvHint, tvSelectPhotoBy);
        }
        // For example, if btn_save is found but cb_switch is not, id still holds R.id.cb_switch
        // here and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
