/*
 * Binds the activity_circle_code layout: a root ConstraintLayout holding two more
 * ConstraintLayouts, a CustomCodeTextView, two ImageViews, six TextViews, and an included layout
 * wrapped in its own IncludeLongCornersAdBinding. inflate inflates the layout and passes its root
 * to bind. bind finds each child by id in a fixed order, binds the include, and throws on the
 * first view it cannot find. A second public constructor builds an instance from views a screen
 * found itself; it fills eight extra fields that bind never sets and leaves clTitle and
 * customCodeTextView null.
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
import com.jaldalix.life360.locationtracker.findmykids.views.CustomCodeTextView;

public final class ActivityCircleCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final CustomCodeTextView customCodeTextView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvCircleInvitationCodeHint;

    @NonNull
    public final TextView tvCircleName;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTitle;

    /**
     * Not a View but a nested binding over the included layout's root, so the views inside the
     * include are reached through that binding's own fields.
     */
    @NonNull
    public final IncludeLongCornersAdBinding unifiedNativeAdViewAd;

    /**
     * Stores references only; bind and the public constructor below are its only callers, and bind
     * has already checked each argument for null.
     */
    private ActivityCircleCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clTitle,
            @NonNull CustomCodeTextView customCodeTextView, @NonNull ImageView ivBack,
            @NonNull ImageView ivShare, @NonNull TextView tvCircleInvitationCodeHint,
            @NonNull TextView tvCircleName, @NonNull TextView tvCopy, @NonNull TextView tvDescribe,
            @NonNull TextView tvShare, @NonNull TextView tvTitle,
            @NonNull IncludeLongCornersAdBinding unifiedNativeAdViewAd) {
        this.rootView = rootView;
        this.clShare = clShare;
        this.clTitle = clTitle;
        this.customCodeTextView = customCodeTextView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.tvCircleInvitationCodeHint = tvCircleInvitationCodeHint;
        this.tvCircleName = tvCircleName;
        this.tvCopy = tvCopy;
        this.tvDescribe = tvDescribe;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
    }

    /**
     * Filled only by the public constructor below; on an instance from bind all eight stay null.
     */
    public ConstraintLayout clHomeTitle;
    public ConstraintLayout clParentGenerateInvitationCode;
    public TextView tvInvitationCode1, tvInvitationCode2, tvInvitationCode3, tvInvitationCode4,
            tvInvitationCode5, tvInvitationCode6;

    /** The program's screen builds its binding itself, from views it looked up by id. */
    public ActivityCircleCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHomeTitle, @NonNull ConstraintLayout clParentGenerateInvitationCode,
            @NonNull ConstraintLayout clShare, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
            @NonNull TextView tvCircleInvitationCodeHint, @NonNull TextView tvCircleName,
            @NonNull TextView tvCopy, @NonNull TextView tvDescribe, @NonNull TextView tvInvitationCode1,
            @NonNull TextView tvInvitationCode2, @NonNull TextView tvInvitationCode3,
            @NonNull TextView tvInvitationCode4, @NonNull TextView tvInvitationCode5,
            @NonNull TextView tvInvitationCode6, @NonNull TextView tvShare, @NonNull TextView tvTitle,
            @NonNull IncludeLongCornersAdBinding unifiedNativeAdViewAd) {
        // clTitle and customCodeTextView are passed as null here, so code reading them must know
        // which constructor made the instance. The other shared fields come straight from the
        // arguments, matched by the private constructor's parameter order.
        this(rootView, clShare, null, null, ivBack, ivShare, tvCircleInvitationCodeHint, tvCircleName,
                tvCopy, tvDescribe, tvShare, tvTitle, unifiedNativeAdViewAd);
        // These assignments follow the delegated constructor because this(...) must come first,
        // and they are the only place these fields get a value.
        this.clHomeTitle = clHomeTitle;
        this.clParentGenerateInvitationCode = clParentGenerateInvitationCode;
        this.tvInvitationCode1 = tvInvitationCode1;
        this.tvInvitationCode2 = tvInvitationCode2;
        this.tvInvitationCode3 = tvInvitationCode3;
        this.tvInvitationCode4 = tvInvitationCode4;
        this.tvInvitationCode5 = tvInvitationCode5;
        this.tvInvitationCode6 = tvInvitationCode6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root the instance was created around, whichever constructor made it.
        return rootView;
    }

    @NonNull
    public static ActivityCircleCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is detached and has no parent-generated
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCircleCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself, which bind
        // needs; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_circle_code, parent, false);
        // Requires a non-null parent whenever attachToParent is true; addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCircleCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each failed check breaks out with id set to the view it was looking for, and lookups run
        // in this order. For example, if both tv_copy and tv_title are absent, the break at
        // tv_copy fires first and that id is reported.
        missingId: {
            id = R.id.cl_share;
            // The generic lookup result is cast to the local's type on assignment, so a view of
            // the wrong class under a correct id throws ClassCastException instead of reaching the
            // missing-id report.
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.customCodeTextView;
            CustomCodeTextView customCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (customCodeTextView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tv_circle_invitation_code_hint;
            TextView tvCircleInvitationCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleInvitationCodeHint == null) {
                break missingId;
            }

            id = R.id.tv_circle_name;
            TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleName == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.unifiedNativeAdView_ad;
            // Looked up as a plain View because only the include's root id is known here; the
            // include's own binding class works on what lies inside it.
            View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
            if (unifiedNativeAdViewAd == null) {
                break missingId;
            }
            // Runs only after the include's root passed the null check; this method's missing-id
            // report covers that root, not views inside the include.
            IncludeLongCornersAdBinding binding_unifiedNativeAdViewAd = IncludeLongCornersAdBinding.bind(unifiedNativeAdViewAd);

            // All children were found; the root must still be a ConstraintLayout or this cast
            // throws ClassCastException.
            return new ActivityCircleCodeBinding((ConstraintLayout) rootView, clShare, clTitle,
                    customCodeTextView, ivBack, ivShare, tvCircleInvitationCodeHint, tvCircleName,
                    tvCopy, tvDescribe, tvShare, tvTitle, binding_unifiedNativeAdViewAd);
        }
        // Converts the id of the failed lookup into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, the same type a caller would see for any
        // other null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
