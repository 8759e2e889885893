/*
 * Shows a circle's invitation code, one character per box, with actions to copy it, share it
 * through the system share sheet or go back, plus a native ad for non-VIP users.
 * inflateContentView builds the binding that init, onClick and loadAd read. init takes the code
 * and circle name from the intent. loadAd and its callback keep at most one NativeAd in the
 * nativeAd field, and onDestroy destroys it.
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

import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.NativeAdCallback;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityCircleCodeBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeLongCornersAdBinding;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CircleCodeActivity extends BaseActivity {
    /**
     * Created in inflateContentView together with the nested ad binding; the other methods assume
     * it is already set.
     */
    public ActivityCircleCodeBinding binding;
    /**
     * The six code boxes in display order, so index i shows character i of the code.
     */
    public TextView[] codeViews;
    /**
     * Taken from the intent in init and copied or shared as is. The extra is required: init calls
     * length() on it, so a missing one throws there.
     */
    public String circleCode;
    /**
     * The ad currently shown, or null before any load succeeds; it is replaced in the load
     * callback and destroyed in onDestroy.
     */
    public NativeAd nativeAd;

    @Override
    public void init() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setPaddingTop(this, this.binding.clHomeTitle);
        this.circleCode = getIntent().getStringExtra("circleCode");
        this.binding.tvCircleName.setText(getIntent().getStringExtra("circleName"));
        // The order of this array fixes which box receives which character of the code.
        this.codeViews = new TextView[]{(TextView) findViewById(R.id.tv_invitation_code_1), (TextView) findViewById(R.id.tv_invitation_code_2), (TextView) findViewById(R.id.tv_invitation_code_3), (TextView) findViewById(R.id.tv_invitation_code_4), (TextView) findViewById(R.id.tv_invitation_code_5), (TextView) findViewById(R.id.tv_invitation_code_6)};
        String str = this.circleCode;
        // one character of the code per box
        if (str.length() == this.codeViews.length) {
            // Example: a code "K7P2QX" puts 'K' in the first box and 'X' in the sixth. A five- or
            // seven-character code fails the length check, so every box keeps its text from the
            // layout.
            for (int i = 0; i < this.codeViews.length; i++) {
                str.charAt(i);
                this.codeViews[i].setText(String.valueOf(str.charAt(i)));
            }
        }
        setClickEffect(this.binding.clShare, this.binding.tvCopy);
    }

    @Override
    public ConstraintLayout inflateContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_circle_code, null, false);
        int i = R.id.cl_home_title;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_home_title);
        if (constraintLayout != null) {
            i = R.id.cl_parent_generate_invitation_code;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.cl_parent_generate_invitation_code);
            if (constraintLayout2 != null) {
                i = R.id.cl_share;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.cl_share);
                if (constraintLayout3 != null) {
                    i = R.id.iv_back;
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_back);
                    if (imageView != null) {
                        i = R.id.iv_share;
                        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_share);
                        if (imageView2 != null) {
                            i = R.id.tv_circle_invitation_code_hint;
                            TextView textView = (TextView) inflate.findViewById(R.id.tv_circle_invitation_code_hint);
                            if (textView != null) {
                                i = R.id.tv_circle_name;
                                TextView textView2 = (TextView) inflate.findViewById(R.id.tv_circle_name);
                                if (textView2 != null) {
                                    i = R.id.tv_copy;
                                    TextView textView3 = (TextView) inflate.findViewById(R.id.tv_copy);
                                    if (textView3 != null) {
                                        i = R.id.tv_describe;
                                        TextView textView4 = (TextView) inflate.findViewById(R.id.tv_describe);
                                        if (textView4 != null) {
                                            i = R.id.tv_invitation_code_1;
                                            TextView textView5 = (TextView) inflate.findViewById(R.id.tv_invitation_code_1);
                                            if (textView5 != null) {
                                                i = R.id.tv_invitation_code_2;
                                                TextView textView6 = (TextView) inflate.findViewById(R.id.tv_invitation_code_2);
                                                if (textView6 != null) {
                                                    i = R.id.tv_invitation_code_3;
                                                    TextView textView7 = (TextView) inflate.findViewById(R.id.tv_invitation_code_3);
                                                    if (textView7 != null) {
                                                        i = R.id.tv_invitation_code_4;
                                                        TextView textView8 = (TextView) inflate.findViewById(R.id.tv_invitation_code_4);
                                                        if (textView8 != null) {
                                                            i = R.id.tv_invitation_code_5;
                                                            TextView textView9 = (TextView) inflate.findViewById(R.id.tv_invitation_code_5);
                                                            if (textView9 != null) {
                                                                i = R.id.tv_invitation_code_6;
                                                                TextView textView10 = (TextView) inflate.findViewById(R.id.tv_invitation_code_6);
                                                                if (textView10 != null) {
                                                                    i = R.id.tv_share;
                                                                    TextView textView11 = (TextView) inflate.findViewById(R.id.tv_share);
                                                                    if (textView11 != null) {
                                                                        i = R.id.tv_title;
                                                                        TextView textView12 = (TextView) inflate.findViewById(R.id.tv_title);
                                                                        if (textView12 != null) {
                                                                            i = R.id.unifiedNativeAdView_ad;
                                                                            // The ad block is an included layout, so its
                                                                            // children are looked up from the include's root and
                                                                            // checked in a separate chain.
                                                                            View findViewById = inflate.findViewById(R.id.unifiedNativeAdView_ad);
                                                                            if (findViewById != null) {
                                                                                int i2 = R.id.btn_ad;
                                                                                Button button = (Button) findViewById.findViewById(R.id.btn_ad);
                                                                                if (button != null) {
                                                                                    i2 = R.id.cv_icon;
                                                                                    CardView cardView = (CardView) findViewById.findViewById(R.id.cv_icon);
                                                                                    if (cardView != null) {
                                                                                        i2 = R.id.cv_mediaView_ad;
                                                                                        CardView cardView2 = (CardView) findViewById.findViewById(R.id.cv_mediaView_ad);
                                                                                        if (cardView2 != null) {
                                                                                            i2 = R.id.iv_icon_ad;
                                                                                            ImageView imageView3 = (ImageView) findViewById.findViewById(R.id.iv_icon_ad);
                                                                                            if (imageView3 != null) {
                                                                                                i2 = R.id.iv_tag_ad;
                                                                                                ImageView imageView4 = (ImageView) findViewById.findViewById(R.id.iv_tag_ad);
                                                                                                if (imageView4 != null) {
                                                                                                    i2 = R.id.mediaView_ad;
                                                                                                    MediaView mediaView = (MediaView) findViewById.findViewById(R.id.mediaView_ad);
                                                                                                    if (mediaView != null) {
                                                                                                        i2 = R.id.rb_rating_star_ad;
                                                                                                        RatingBar ratingBar = (RatingBar) findViewById.findViewById(R.id.rb_rating_star_ad);
                                                                                                        if (ratingBar != null) {
                                                                                                            i2 = R.id.tv_describe_ad;
                                                                                                            TextView textView13 = (TextView) findViewById.findViewById(R.id.tv_describe_ad);
                                                                                                            if (textView13 != null) {
                                                                                                                i2 = R.id.tv_rating_num_ad;
                                                                                                                TextView textView14 = (TextView) findViewById.findViewById(R.id.tv_rating_num_ad);
                                                                                                                if (textView14 != null) {
                                                                                                                    i2 = R.id.tv_title_ad;
                                                                                                                    TextView textView15 = (TextView) findViewById.findViewById(R.id.tv_title_ad);
                                                                                                                    if (textView15 != null) {
                                                                                                                        IncludeLongCornersAdBinding includeLongCornersAdBinding = new IncludeLongCornersAdBinding((NativeAdView) findViewById, button, cardView, cardView2, imageView3, imageView4, mediaView, ratingBar, textView13, textView14, textView15);
                                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                                                                                        this.binding = new ActivityCircleCodeBinding(constraintLayout4, constraintLayout, constraintLayout2, constraintLayout3, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, includeLongCornersAdBinding);
                                                                                                                        return constraintLayout4;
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
                                                                                // Thrown when the include exists but one of its
                                                                                // children does not; the message names the id held
                                                                                // in i2.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i2)));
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
                }
            }
        }
        // Reached when any view of the screen itself is missing; i still holds the id that was
        // being sought.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.cl_share) {
            if (id != R.id.iv_back) {
                if (id == R.id.tv_copy) {
                    // Copies only the raw code, while the share action wraps it in explanatory
                    // text.
                    CommonUtils.copyText(this, this.circleCode);
                    return;
                }
                return;
            }
            finish();
            return;
        }
        // Builds a plain-text SEND intent whose text is the first share message, a store link made
        // from this app's package name, the second message and the code, the last three joined by
        // single spaces. The chooser shows the app picker every time. Any exception while starting
        // it is printed and the screen stays as it is.
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Family Locator");
            intent.putExtra("android.intent.extra.TEXT", getString(R.string.share_new_content) + "https://play.google.com/store/apps/details?id=" + getPackageName() + " " + getString(R.string.share_code_content2) + " " + this.circleCode);
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void loadAd() {
        if (CommonUtils.isVip(this)) {
            // Hiding the include's root removes the whole ad block, since GONE also frees its
            // space in the layout.
            this.binding.unifiedNativeAdViewAd.rootView.setVisibility(View.GONE);
            return;
        }
        IncludeLongCornersAdBinding includeLongCornersAdBinding = this.binding.unifiedNativeAdViewAd;
        CommonUtils.bindNativeAdView(this, includeLongCornersAdBinding.rootView, includeLongCornersAdBinding.mediaViewAd, includeLongCornersAdBinding.ivIconAd, includeLongCornersAdBinding.tvTitleAd, includeLongCornersAdBinding.tvDescribeAd, includeLongCornersAdBinding.btnAd, "betterlife_locator_invitation_code");
        CommonUtils.loadNativeAd(this, AdConfig.nativeAdId, 1, 1, new NativeAdCallback() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // A newly delivered ad replaces the old one, which is destroyed first unless the
                // callback hands back the same object, so the field always holds the latest ad and
                // no replaced ad is left alive.
                if (CircleCodeActivity.this.nativeAd != null && CircleCodeActivity.this.nativeAd != nativeAd) {
                    CircleCodeActivity.this.nativeAd.destroy();
                }
                CircleCodeActivity.this.nativeAd = nativeAd;
                IncludeLongCornersAdBinding includeLongCornersAdBinding2 = CircleCodeActivity.this.binding.unifiedNativeAdViewAd;
                // Fills the views prepared in loadAd with the new ad's content.
                CommonUtils.populateNativeAd(nativeAd, includeLongCornersAdBinding2.rootView, includeLongCornersAdBinding2.mediaViewAd, includeLongCornersAdBinding2.ivIconAd, includeLongCornersAdBinding2.tvTitleAd, includeLongCornersAdBinding2.tvDescribeAd, includeLongCornersAdBinding2.btnAd);
            }

            @Override
            public void onAdFailed(@Nullable LoadAdError loadAdError) {
            }
        });
    }
}
