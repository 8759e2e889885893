/*
 * Binds the dialog_vip_circle_subscribe_layout views, which mix platform widgets with a
 * ConvenientBanner and the project's LeanTextView, under a ConstraintLayout root. Either inflate
 * overload builds the tree and passes it to bind, which checks eight required children one by one
 * in a fixed order. A missing child stops the checks and raises a NullPointerException whose
 * message is the resource name of that child's ID. Otherwise bind returns a binding holding all
 * eight views and the root.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.LeanTextView;

public final class DialogVipCircleSubscribeLayoutBinding implements ViewBinding {
    /**
     * The layout's top-level view; every other field is a descendant found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubscribeNow;

    @NonNull
    public final ImageView ivDiscount;

    @NonNull
    public final LeanTextView leanTextView;

    @NonNull
    public final LinearLayout llIndexContainer;

    @NonNull
    public final TextView tvCancelAnytime;

    @NonNull
    public final TextView tvLimitedTimeOffer;

    @NonNull
    public final TextView tvThreeDaysPrice;

    /**
     * Typed as the library's banner class, so the layout must declare that type or a subclass at
     * vp_banner, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConvenientBanner vpBanner;

    private DialogVipCircleSubscribeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubscribeNow, @NonNull ImageView ivDiscount, @NonNull LeanTextView leanTextView,
            @NonNull LinearLayout llIndexContainer, @NonNull TextView tvCancelAnytime,
            @NonNull TextView tvLimitedTimeOffer, @NonNull TextView tvThreeDaysPrice,
            @NonNull ConvenientBanner vpBanner) {
        this.rootView = rootView;
        this.btnSubscribeNow = btnSubscribeNow;
        this.ivDiscount = ivDiscount;
        this.leanTextView = leanTextView;
        this.llIndexContainer = llIndexContainer;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvLimitedTimeOffer = tvLimitedTimeOffer;
        this.tvThreeDaysPrice = tvThreeDaysPrice;
        this.vpBanner = vpBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipCircleSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipCircleSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root, not parent, which is the
        // view bind expects.
        View root = inflater.inflate(R.layout.dialog_vip_circle_subscribe_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipCircleSubscribeLayoutBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's ID so the error message can name it.
        int id;
        missingId: {
            id = R.id.btn_subscribe_now;
            Button btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribeNow == null) {
                break missingId;
            }

            id = R.id.iv_discount;
            ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscount == null) {
                break missingId;
            }

            id = R.id.leanTextView;
            // As with the other lookups, a view of a different class at this ID fails at the
            // assignment rather than returning null.
            LeanTextView leanTextView = ViewBindings.findChildViewById(rootView, id);
            if (leanTextView == null) {
                break missingId;
            }

            id = R.id.ll_index_container;
            LinearLayout llIndexContainer = ViewBindings.findChildViewById(rootView, id);
            if (llIndexContainer == null) {
                break missingId;
            }

            id = R.id.tv_cancel_anytime;
            TextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAnytime == null) {
                break missingId;
            }

            id = R.id.tv_limited_time_offer;
            TextView tvLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitedTimeOffer == null) {
                break missingId;
            }

            id = R.id.tv_three_days_price;
            TextView tvThreeDaysPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeDaysPrice == null) {
                break missingId;
            }

            id = R.id.vp_banner;
            ConvenientBanner vpBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }

            // Reached only with all eight children non-null; the root cast assumes the layout's
            // top element is a ConstraintLayout.
            return new DialogVipCircleSubscribeLayoutBinding((ConstraintLayout) rootView, btnSubscribeNow, ivDiscount,
                    leanTextView, llIndexContainer, tvCancelAnytime, tvLimitedTimeOffer, tvThreeDaysPrice, vpBanner);
        }
        // For example, with vp_banner absent, the first seven lookups succeed, id ends as
        // R.id.vp_banner, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
