/*
 * Shows or hides the code-share page's ads depending on whether the user is a VIP. For non-VIP
 * users it fills the native ad layout included in the activity's binding and then asks the
 * activity to load its banner. It dereferences the attached activity without an isViewAttached
 * check, so it must only be called while the activity is attached.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CodeShareContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CodeShareModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CodeShareActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.NativeAdHelper;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class CodeSharePresenter extends BasePresenter<CodeShareModel, CodeShareActivity> implements CodeShareContract.Presenter {

    public ArrayList items;

    public final void refreshNativeAd() {
        // VIP users get both the native ad view and the banner container hidden, so no ad request
        // is made for them.
        if (CommonUtils.getIsVipUser()) {
            view.binding.unifiedNativeAdViewAd.getRoot().setVisibility(View.GONE);
            view.binding.clBanner.setVisibility(View.GONE);
        } else {
            NativeAdView adView = view.binding.unifiedNativeAdViewAd.getRoot();
            // The native ad is bound into the included layout's image, title, description and
            // button views under this page's placement name; the banner load follows as a separate
            // request.
            NativeAdHelper.bindNativeAd(view, adView, view.binding.unifiedNativeAdViewAd.ivImageAd,
                    view.binding.unifiedNativeAdViewAd.tvTitleAd,
                    view.binding.unifiedNativeAdViewAd.tvDescribeAd,
                    view.binding.unifiedNativeAdViewAd.btnAd,
                    "betterlife_locator_code_share_page");
            view.loadBannerAd();
        }
    }
}
