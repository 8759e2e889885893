/*
 * Shows a newly created circle's name and invitation code, lets the user copy the code, and sends
 * them on to MainActivity when they continue or press back. inflateLayout must run before init and
 * setupNativeAd, because it is the only place that sets the binding both of them read. init reads
 * the code and name from the launching Intent, marks the user as returning in shared preferences,
 * and spreads the code over six boxes. setupNativeAd either hides the ad card or fills it first
 * with an in-app promotion and then, if loading succeeds, with a native ad. That native ad is kept
 * in a field so onDestroy can release it.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityNewUserCircleCodeBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeNewCircleCodeInAppAdBinding;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.NativeAdViewRunnable;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.NativeAdLoadListener;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Screen shown after registration, holding the code state, the six code boxes and the loaded ad
 * for the life of the activity.
 */
public class NewUserCircleCodeActivity extends BaseActivity {

    /**
     * Set only by inflateLayout; init and setupNativeAd dereference it, so it must be assigned
     * before either of them runs.
     */
    public ActivityNewUserCircleCodeBinding binding;

    /**
     * The six single-character code boxes in display order; index 0 gets the first character of
     * circleCode.
     */
    public TextView[] invitationCodeViews;

    /**
     * Invitation code from the "circleCode" Intent extra, reused by the copy button so the
     * clipboard gets the full string rather than the box contents.
     */
    public String circleCode;

    /**
     * Holds the native ad delivered by onAdLoaded so that onDestroy can release it; stays null if
     * no ad ever loads.
     */
    public NativeAd nativeAd;

    /**
     * Handles both bound buttons. Each click is logged under the same event name with a value that
     * tells which button it was.
     */
    @OnClick({R.id.tv_copy, R.id.btn_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                Analytics.logEventWithValue("register_share_code_page_click", "continue");
                // Continue reuses the overridden back handling, so both paths open MainActivity
                // and close this screen.
                onBackPressed();
                break;

            case R.id.tv_copy:
                Analytics.logEventWithValue("register_share_code_page_click", "copy");
                // Copies the stored code string, not text read back from the boxes, so the copy
                // works even when the boxes were never filled.
                AppUtils.copyToClipboard(this, circleCode);
                break;
        }
    }

    /**
     * Sets up the screen's content from the Intent extras.
     */
    @Override
    public void init() {
        setupWindow();
        Analytics.logEvent("register_share_code_page_display");
        // commit writes the flag synchronously, so it is already stored when this method returns.
        SpUtils.getEditor(this)
                .putBoolean("is_old_user", true)
                .commit();

        // getStringExtra returns null when the extra is absent, and the length check below would
        // then throw a NullPointerException; callers must always pass "circleCode".
        circleCode = getIntent().getStringExtra("circleCode");
        String circleName = getIntent().getStringExtra("circleName");
        // A missing "circleName" extra gives null, which TextView.setText shows as empty.
        binding.tvCircleName.setText(circleName);

        // These lookups find the same views the binding already holds, in the same order as
        // tv_invitation_code_1 through _6.
        invitationCodeViews = new TextView[]{
                findViewById(R.id.tv_invitation_code_1),
                findViewById(R.id.tv_invitation_code_2),
                findViewById(R.id.tv_invitation_code_3),
                findViewById(R.id.tv_invitation_code_4),
                findViewById(R.id.tv_invitation_code_5),
                findViewById(R.id.tv_invitation_code_6)};

        // Show the code one character per box
        String code = circleCode;
        // The boxes are filled only when the code has exactly six characters. For example,
        // "AB12CD" puts 'A' in box 1 and 'D' in box 6, while a five- or seven-character code
        // leaves every box with its layout text.
        if (code.length() == invitationCodeViews.length) {
            for (int i = 0; i < invitationCodeViews.length; i++) {
                char digit = code.charAt(i);
                String str = String.valueOf(code.charAt(i));
                invitationCodeViews[i].setText(str);
            }
        }

        // Applied to the title view, presumably to move it clear of the status bar; the effect
        // depends on BaseActivity.
        fitStatusBar(binding.tvTitle);
    }

    /**
     * Inflates the layout and builds the binding by hand, failing early if any expected view is
     * absent.
     */
    @Override
    public ConstraintLayout inflateLayout() {
        // Inflated without a parent, so the returned root is attached by whoever calls this
        // method.
        View view = getLayoutInflater().inflate(R.layout.activity_new_user_circle_code, null, false);
        // missingId is moved forward just before each lookup, so when a lookup returns null the
        // exception names exactly that view. For example, a null tv_copy leaves missingId at
        // R.id.tv_copy.
        int missingId = R.id.btn_continue;
        Button btn_continue = view.findViewById(R.id.btn_continue);
        if (btn_continue != null) {
            missingId = R.id.cl_parent_generate_invitation_code;
            ConstraintLayout cl_parent_generate_invitation_code = view.findViewById(R.id.cl_parent_generate_invitation_code);
            if (cl_parent_generate_invitation_code != null) {
                missingId = R.id.iv_banner;
                ImageView iv_banner = view.findViewById(R.id.iv_banner);
                if (iv_banner != null) {
                    missingId = R.id.tv_circle_invitation_code_hint;
                    TextView tv_circle_invitation_code_hint = view.findViewById(R.id.tv_circle_invitation_code_hint);
                    if (tv_circle_invitation_code_hint != null) {
                        missingId = R.id.tv_circle_name;
                        TextView tv_circle_name = view.findViewById(R.id.tv_circle_name);
                        if (tv_circle_name != null) {
                            missingId = R.id.tv_copy;
                            TextView tv_copy = view.findViewById(R.id.tv_copy);
                            if (tv_copy != null) {
                                missingId = R.id.tv_hint;
                                TextView tv_hint = view.findViewById(R.id.tv_hint);
                                if (tv_hint != null) {
                                    missingId = R.id.tv_invitation_code_1;
                                    TextView tv_invitation_code_1 = view.findViewById(R.id.tv_invitation_code_1);
                                    if (tv_invitation_code_1 != null) {
                                        missingId = R.id.tv_invitation_code_2;
                                        TextView tv_invitation_code_2 = view.findViewById(R.id.tv_invitation_code_2);
                                        if (tv_invitation_code_2 != null) {
                                            missingId = R.id.tv_invitation_code_3;
                                            TextView tv_invitation_code_3 = view.findViewById(R.id.tv_invitation_code_3);
                                            if (tv_invitation_code_3 != null) {
                                                missingId = R.id.tv_invitation_code_4;
                                                TextView tv_invitation_code_4 = view.findViewById(R.id.tv_invitation_code_4);
                                                if (tv_invitation_code_4 != null) {
                                                    missingId = R.id.tv_invitation_code_5;
                                                    TextView tv_invitation_code_5 = view.findViewById(R.id.tv_invitation_code_5);
                                                    if (tv_invitation_code_5 != null) {
                                                        missingId = R.id.tv_invitation_code_6;
                                                        TextView tv_invitation_code_6 = view.findViewById(R.id.tv_invitation_code_6);
                                                        if (tv_invitation_code_6 != null) {
                                                            missingId = R.id.tv_title;
                                                            TextView tv_title = view.findViewById(R.id.tv_title);
                                                            if (tv_title != null) {
                                                                missingId = R.id.unifiedNativeAdView_ad;
                                                                View unifiedNativeAdView_ad = view.findViewById(R.id.unifiedNativeAdView_ad);
                                                                // The ad card's children are looked up inside the ad
                                                                // view itself, so ID clashes elsewhere in the layout
                                                                // cannot satisfy them, and they are tracked with a
                                                                // separate missingAdId.
                                                                if (unifiedNativeAdView_ad != null) {
                                                                    int missingAdId = R.id.btn_ad;
                                                                    Button btn_ad = unifiedNativeAdView_ad.findViewById(R.id.btn_ad);
                                                                    if (btn_ad != null) {
                                                                        missingAdId = R.id.cl_ad;
                                                                        ConstraintLayout cl_ad = unifiedNativeAdView_ad.findViewById(R.id.cl_ad);
                                                                        if (cl_ad != null) {
                                                                            missingAdId = R.id.cv_image_ad;
                                                                            CardView cv_image_ad = unifiedNativeAdView_ad.findViewById(R.id.cv_image_ad);
                                                                            if (cv_image_ad != null) {
                                                                                missingAdId = R.id.iv_icon_ad;
                                                                                ImageView iv_icon_ad = unifiedNativeAdView_ad.findViewById(R.id.iv_icon_ad);
                                                                                if (iv_icon_ad != null) {
                                                                                    missingAdId = R.id.iv_image_ad;
                                                                                    ImageView iv_image_ad = unifiedNativeAdView_ad.findViewById(R.id.iv_image_ad);
                                                                                    if (iv_image_ad != null) {
                                                                                        missingAdId = R.id.rating_bar_ad;
                                                                                        RatingBar rating_bar_ad = unifiedNativeAdView_ad.findViewById(R.id.rating_bar_ad);
                                                                                        if (rating_bar_ad != null) {
                                                                                            missingAdId = R.id.rating_num_ad;
                                                                                            TextView rating_num_ad = unifiedNativeAdView_ad.findViewById(R.id.rating_num_ad);
                                                                                            if (rating_num_ad != null) {
                                                                                                missingAdId = R.id.tv_describe_ad;
                                                                                                TextView tv_describe_ad = unifiedNativeAdView_ad.findViewById(R.id.tv_describe_ad);
                                                                                                if (tv_describe_ad != null) {
                                                                                                    missingAdId = R.id.tv_title_ad;
                                                                                                    TextView tv_title_ad = unifiedNativeAdView_ad.findViewById(R.id.tv_title_ad);
                                                                                                    if (tv_title_ad != null) {
                                                                                                        // The cast fails with a ClassCastException if the
                                                                                                        // layout's unifiedNativeAdView_ad element is not a
                                                                                                        // NativeAdView.
                                                                                                        IncludeNewCircleCodeInAppAdBinding includeNewCircleCodeInAppAdBinding = new IncludeNewCircleCodeInAppAdBinding((NativeAdView) unifiedNativeAdView_ad, btn_ad, cl_ad, cv_image_ad, iv_icon_ad, iv_image_ad, rating_bar_ad, rating_num_ad, tv_describe_ad, tv_title_ad);
                                                                                                        // The layout's root element must be a
                                                                                                        // ConstraintLayout; otherwise the cast throws.
                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                        ActivityNewUserCircleCodeBinding activityNewUserCircleCodeBinding = new ActivityNewUserCircleCodeBinding(root, btn_continue, cl_parent_generate_invitation_code, iv_banner, tv_circle_invitation_code_hint, tv_circle_name, tv_copy, tv_hint, tv_invitation_code_1, tv_invitation_code_2, tv_invitation_code_3, tv_invitation_code_4, tv_invitation_code_5, tv_invitation_code_6, tv_title, includeNewCircleCodeInAppAdBinding);
                                                                                                        this.binding = activityNewUserCircleCodeBinding;
                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached only when the ad view exists but one of
                                                                    // its children is missing; the resource name comes
                                                                    // from the ad view's resources.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(unifiedNativeAdView_ad.getResources().getResourceName(missingAdId)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a top-level view is missing; missingId holds the first ID whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * super.onBackPressed is never called, so back always opens MainActivity instead of returning
     * to the previous screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen from the stack, so backing out of MainActivity does not
        // show the code again.
        finish();
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed after the superclass teardown; the null check covers screens where
        // no ad loaded or ads were hidden.
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Fills the ad card according to whether ads should be hidden.
     */
    @Override
    public void setupNativeAd() {
        // When ads are hidden, the whole card is removed from the layout and no load is started,
        // so nativeAd stays null.
        if (AppUtils.shouldHideAds(this)) {
            binding.unifiedNativeAdViewAd.rootView.setVisibility(View.GONE);
        } else {
            IncludeNewCircleCodeInAppAdBinding adBinding = binding.unifiedNativeAdViewAd;
            // The in-app promotion is placed in the card right away, so it has content while the
            // native ad loads and keeps it if loading fails.
            AppUtils.showInAppAd(this,
                    adBinding.rootView,
                    adBinding.ivIconAd,
                    adBinding.tvTitleAd,
                    adBinding.tvDescribeAd,
                    adBinding.ratingBarAd,
                    adBinding.ratingNumAd,
                    adBinding.btnAd,
                    "betterlife_locator_invitation_code");

            // The request runs asynchronously; whatever the listener receives replaces the in-app
            // content in the same views.
            AppUtils.loadNativeAd(this, AdConfig.circleCodeNativeAdId, 1, 1, new NativeAdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd unifiedNativeAd) {
                    // Stored before the content check, so onDestroy releases the ad even when it
                    // is never shown.
                    nativeAd = unifiedNativeAd;
                    IncludeNewCircleCodeInAppAdBinding adBinding = binding.unifiedNativeAdViewAd;
                    NativeAdView nativeAdView = adBinding.rootView;
                    ImageView ivIcon = adBinding.ivIconAd;
                    TextView tvTitle = adBinding.tvTitleAd;
                    TextView tvDescribe = adBinding.tvDescribeAd;
                    RatingBar ratingBar = adBinding.ratingBarAd;
                    TextView tvRatingNumber = adBinding.ratingNumAd;
                    Button btnAd = adBinding.btnAd;

                    // The views are only rebound when the ad has media content; otherwise the
                    // in-app promotion stays on screen.
                    if (unifiedNativeAd != null && unifiedNativeAd.getMediaContent() != null) {
                        // Add image icon
                        NativeAd.Image icon = unifiedNativeAd.getIcon();
                        // When the icon is absent, the icon view is hidden rather than left
                        // showing the in-app promotion's icon.
                        if (icon != null) {
                            nativeAdView.setIconView(ivIcon);
                            ivIcon.setImageDrawable(icon.getDrawable());
                        } else {
                            ivIcon.setVisibility(View.GONE);
                        }

                        String title = unifiedNativeAd.getHeadline();
                        String describe = unifiedNativeAd.getBody();
                        Double ratingNumber = unifiedNativeAd.getStarRating();

                        // A missing or non-positive rating hides both rating views and limits the
                        // body to two lines, using the space they left. For example, a rating of
                        // 0.0 hides them, while 4.5 sets the bar to 4.5 stars and the label to
                        // "4.5".
                        if (ratingNumber == null || ratingNumber <= 0) {
                            ratingBar.setVisibility(View.GONE);
                            tvRatingNumber.setVisibility(View.GONE);
                            nativeAdView.setHeadlineView(tvTitle);
                            tvTitle.setText(title);
                            if (describe != null) {
                                nativeAdView.setBodyView(tvDescribe);
                                tvDescribe.setMaxLines(2);
                                tvDescribe.setText(describe);
                            } else {
                                // Hidden rather than left with the in-app text, so old promotion
                                // copy never shows under the ad's headline.
                                tvDescribe.setVisibility(View.GONE);
                            }
                        } else {
                            // The rated branch registers the same headline and body views, but it
                            // does not cap the body's line count.
                            nativeAdView.setHeadlineView(tvTitle);
                            tvTitle.setText(title);
                            if (describe != null) {
                                nativeAdView.setBodyView(tvDescribe);
                                tvDescribe.setText(describe);
                            } else {
                                tvDescribe.setVisibility(View.GONE);
                            }

                            nativeAdView.setStarRatingView(ratingBar);
                            ratingBar.setRating(ratingNumber.floatValue());
                            // String.valueOf on a Double always prints at least one decimal, for
                            // example "4.0".
                            tvRatingNumber.setText(String.valueOf(ratingNumber));
                        }

                        String callToAction = unifiedNativeAd.getCallToAction();
                        // When the ad has no call to action, the button is not registered with the
                        // ad view and keeps the text the in-app promotion gave it.
                        if (callToAction != null) {
                            nativeAdView.setCallToActionView(btnAd);
                            btnAd.setText(callToAction);
                        }
                        // Posted to the view's message queue, so the runnable runs on the main
                        // thread after the asset views above have been bound.
                        nativeAdView.post(new NativeAdViewRunnable(nativeAdView, unifiedNativeAd));
                    }
                }

                @Override
                public void onAdFailed(@Nullable LoadAdError adError) {
                }

            });
        }
    }
}
