/*
 * Holds typed references to the four required children of a LinearLayout-rooted layout: two
 * ImageViews and two TextViews. Both inflate overloads build the tree from
 * layout_notification_remote_view and hand the root to bind. bind resolves the children by ID in
 * the same order as the fields and returns the binding, or throws naming the first ID it did not
 * find. The fields are set once in the private constructor and never change.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class LayoutNotificationRemoteViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final TextView textMsg;

    @NonNull
    public final TextView textTitle;

    private LayoutNotificationRemoteViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageClose, @NonNull ImageView imageLogo, @NonNull TextView textMsg,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.imageLogo = imageLogo;
        this.textMsg = textMsg;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_notification_remote_view, parent, false);
        // The add is done here, not by the inflater, because an attaching inflate returns the
        // parent rather than the layout's root, and bind needs that root. attachToParent true
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationRemoteViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        // The id variable is updated before each lookup, so after a break it holds the missing
        // view's ID. If text_msg and text_title were both absent, only text_msg, checked third,
        // would be reported.
        missingId: {
            id = R.id.image_close;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.text_msg;
            TextView textMsg = ViewBindings.findChildViewById(rootView, id);
            if (textMsg == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new LayoutNotificationRemoteViewBinding((LinearLayout) rootView, imageClose,
                    imageLogo, textMsg, textTitle);
        }
        // Converts the numeric ID to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
