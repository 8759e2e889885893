/*
 * Binds the activity_code_share layout: a root ConstraintLayout holding three ConstraintLayouts,
 * an ImageView, a TabLayout, a TextView, a ViewPager2, and an included layout wrapped in
 * IncludeInAppAdBinding. inflate inflates the layout and passes the root to bind. bind looks up
 * each child by id, binds the include, and throws naming the first missing id. It has only the one
 * private constructor, so bind is the only path to an instance and every field is set on success.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCodeShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * A nested binding over the included layout's root rather than a View; views inside the
     * include are reached through its fields.
     */
    @NonNull
    public final IncludeInAppAdBinding unifiedNativeAdViewAd;

    @NonNull
    public final ViewPager2 vp;

    private ActivityCodeShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clBanner,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
            @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
            @NonNull IncludeInAppAdBinding unifiedNativeAdViewAd, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.clAd = clAd;
        this.clBanner = clBanner;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCodeShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout root, which bind needs; a non-null
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_code_share, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each break leaves id naming the view that was not found. The order is fixed, so with
        // both tv_title and vp missing, tv_title is reported.
        missingId: {
            id = R.id.cl_ad;
            ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.cl_banner;
            ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
            if (clBanner == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.unifiedNativeAdView_ad;
            // Found as a plain View by the include's root id; its contents are handled by the
            // include's binding.
            View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
            if (unifiedNativeAdViewAd == null) {
                break missingId;
            }
            // The include is bound before vp is checked, so if vp is missing the include binding
            // has already been built and is simply discarded when the exception is thrown.
            IncludeInAppAdBinding binding_unifiedNativeAdViewAd = IncludeInAppAdBinding.bind(unifiedNativeAdViewAd);

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Every child was found; the root must still be a ConstraintLayout for this cast to
            // succeed.
            return new ActivityCodeShareBinding((ConstraintLayout) rootView, clAd, clBanner,
                    clTitle, ivBack, tabLayout, tvTitle, binding_unifiedNativeAdViewAd, vp);
        }
        // Turns the failed id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
