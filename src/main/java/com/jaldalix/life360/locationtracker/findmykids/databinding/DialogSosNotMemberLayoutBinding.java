/*
 * Binds the views of the dialog_sos_not_member_layout layout: an OK button and two text views
 * under a ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind
 * resolves the three children in a fixed order and throws naming the first absent ID, so a
 * constructed binding always holds all of them.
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

public final class DialogSosNotMemberLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHint;

    private DialogSosNotMemberLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
            @NonNull TextView tvContent, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSosNotMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSosNotMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sos_not_member_layout, parent, false);
        // Attaching is done here rather than by the inflater; a null parent with attachToParent
        // true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSosNotMemberLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still set to that view's ID.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout.
            return new DialogSosNotMemberLayoutBinding((ConstraintLayout) rootView, btnOk, tvContent, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
