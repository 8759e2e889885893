/*
 * Holds typed references to the views of the activity_choose_place_type layout: a Button, two
 * CheckBoxes, two nested ConstraintLayouts, a CustomTitleBar and four TextViews under a root
 * ConstraintLayout. Callers usually go through inflate, which inflates the layout and hands its
 * root to bind. bind can also be called directly on a tree that is already inflated. bind looks up
 * each required child by id and throws on the first one it cannot find. A second public
 * constructor lets a screen supply views it found itself, filling three extra title fields that
 * bind never sets.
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
import com.jaldalix.life360.locationtracker.findmykids.utils.title.CustomTitleBar;

public final class ActivityChoosePlaceTypeBinding implements ViewBinding {
    /**
     * Root of the tree this instance wraps; bind casts the view it was given to ConstraintLayout
     * only after every child lookup succeeded, so a root of another type fails with
     * ClassCastException at that point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final CheckBox cbPrivatePlace;

    @NonNull
    public final CheckBox cbPublicPlace;

    @NonNull
    public final ConstraintLayout clPrivatePlace;

    @NonNull
    public final ConstraintLayout clPublicPlace;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final TextView tvPrivatePlace;

    @NonNull
    public final TextView tvPrivatePlaceHint;

    @NonNull
    public final TextView tvPublicPlace;

    @NonNull
    public final TextView tvPublicPlaceHint;

    /**
     * Only stores references; every lookup and null check happens in bind, and bind and the public
     * constructor below are its only callers.
     */
    private ActivityChoosePlaceTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSelect, @NonNull CheckBox cbPrivatePlace,
            @NonNull CheckBox cbPublicPlace, @NonNull ConstraintLayout clPrivatePlace,
            @NonNull ConstraintLayout clPublicPlace, @NonNull CustomTitleBar customTitleBar,
            @NonNull TextView tvPrivatePlace, @NonNull TextView tvPrivatePlaceHint,
            @NonNull TextView tvPublicPlace, @NonNull TextView tvPublicPlaceHint) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.cbPrivatePlace = cbPrivatePlace;
        this.cbPublicPlace = cbPublicPlace;
        this.clPrivatePlace = clPrivatePlace;
        this.clPublicPlace = clPublicPlace;
        this.customTitleBar = customTitleBar;
        this.tvPrivatePlace = tvPrivatePlace;
        this.tvPrivatePlaceHint = tvPrivatePlaceHint;
        this.tvPublicPlace = tvPublicPlace;
        this.tvPublicPlaceHint = tvPublicPlaceHint;
    }

    /**
     * Set only by the public constructor below; an instance made by bind leaves all three null.
     */
    public ConstraintLayout clTitle;
    public android.widget.ImageView ivBack;
    public TextView tvTitle;

    /** The program's screen builds its binding itself, from views it looked up by id. */
    public ActivityChoosePlaceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSelect,
            @NonNull CheckBox cbPrivatePlace, @NonNull CheckBox cbPublicPlace,
            @NonNull ConstraintLayout clPrivatePlace, @NonNull ConstraintLayout clPublicPlace,
            @NonNull ConstraintLayout clTitle, @NonNull android.widget.ImageView ivBack,
            @NonNull TextView tvPrivatePlace, @NonNull TextView tvPrivatePlaceHint,
            @NonNull TextView tvPublicPlace, @NonNull TextView tvPublicPlaceHint, @NonNull TextView tvTitle) {
        // customTitleBar is not a parameter here: it is looked up under rootView by
        // R.id.customTitleBar, and whatever that lookup returns, null included, is stored as is.
        this(rootView, btnSelect, cbPrivatePlace, cbPublicPlace, clPrivatePlace, clPublicPlace,
                ViewBindings.findChildViewById(rootView, R.id.customTitleBar),
                tvPrivatePlace, tvPrivatePlaceHint, tvPublicPlace, tvPublicPlaceHint);
        // The three title fields are assigned after the delegated constructor returns, because
        // this(...) has to be the first statement.
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view the instance was built around, which is the root inflated by inflate or
        // the view passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityChoosePlaceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-generated LayoutParams and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoosePlaceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, so the returned View is
        // always the layout's own root rather than parent; a given parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_choose_place_type, parent, false);
        // Passing true together with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoosePlaceTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The labeled block is left either by the return at its end, when every lookup succeeded,
        // or by a break, after which id still holds the failing id. Checks run in this fixed
        // order, so if both tv_private_place and btn_select are missing, btn_select is the one
        // reported.
        missingId: {
            id = R.id.btn_select;
            // findChildViewById searches the subtrees of rootView's children, not rootView itself,
            // and returns null when rootView is not a ViewGroup, so the first check then fails.
            Button btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.cb_private_place;
            CheckBox cbPrivatePlace = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivatePlace == null) {
                break missingId;
            }

            id = R.id.cb_public_place;
            CheckBox cbPublicPlace = ViewBindings.findChildViewById(rootView, id);
            if (cbPublicPlace == null) {
                break missingId;
            }

            id = R.id.cl_private_place;
            ConstraintLayout clPrivatePlace = ViewBindings.findChildViewById(rootView, id);
            if (clPrivatePlace == null) {
                break missingId;
            }

            id = R.id.cl_public_place;
            ConstraintLayout clPublicPlace = ViewBindings.findChildViewById(rootView, id);
            if (clPublicPlace == null) {
                break missingId;
            }

            id = R.id.customTitleBar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_private_place;
            TextView tvPrivatePlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivatePlace == null) {
                break missingId;
            }

            id = R.id.tv_private_place_hint;
            TextView tvPrivatePlaceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivatePlaceHint == null) {
                break missingId;
            }

            id = R.id.tv_public_place;
            TextView tvPublicPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPublicPlace == null) {
                break missingId;
            }

            id = R.id.tv_public_place_hint;
            TextView tvPublicPlaceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPublicPlaceHint == null) {
                break missingId;
            }

            // Every child was found, but the root itself must still be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new ActivityChoosePlaceTypeBinding((ConstraintLayout) rootView, btnSelect,
                    cbPrivatePlace, cbPublicPlace, clPrivatePlace, clPublicPlace, customTitleBar,
                    tvPrivatePlace, tvPrivatePlaceHint, tvPublicPlace, tvPublicPlaceHint);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException rather than a binding-specific type, so a
        // caller that wants to recover has to catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
