/*
 * Shows the current circle's invitation code on a share screen, with a native ad below it. init
 * fills the circle name and code from the presenter's model, taking the name from the circle
 * stored in DataCenterManager when the model has none. showAd either hides the ad container or
 * prepares it and loads an ad. Back, copy and share taps all arrive through onClick. Both the back
 * button and the system back key open MainActivity when no circle is stored, and otherwise just
 * finish. The ad view is paused, resumed and destroyed along with the activity.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityCircleCodeBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeLongCornersAdBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CircleCodeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CircleCodeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.CircleCodePresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.CustomNativeCallBack;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.NativeAdHelper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.nativeAd.NativeAdManager;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

public class CircleCodeActivity extends BaseActivity<CircleCodePresenter, ActivityCircleCodeBinding> implements CircleCodeContract.View {

    @Override
    public final void init() {
        Analytics.logEvent("share_code_page_display");
        DeviceAndStatusBarHelper.adjustForStatusBar(binding.clTitle, this);
        // The share and copy controls get a scale-on-touch effect; both are also click targets
        // handled in onClick.
        CommonUtils.addTouchScaleListeners(binding.clShare, binding.tvCopy);
        CircleCodeModel model = (CircleCodeModel) presenter.model;
        String circleCode = model.circleCode;
        // The presenter's view is cast back to this activity type and all text is set through its
        // binding; the invitation code is set from the model whatever branch the name takes.
        CircleCodeActivity activity = (CircleCodeActivity) presenter.view;
        if (TextUtils.isEmpty(model.circleName)) {
            // Fall back to the current circle's name when the model has none
            CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
            if (circleInfo != null) {
                activity.binding.tvCircleName.setText(circleInfo.getCircleName());
            } else {
                // Reached only when the model name is empty or null and no circle is stored, so
                // the name view gets that same empty or null value.
                activity.binding.tvCircleName.setText(model.circleName);
            }
        } else {
            activity.binding.tvCircleName.setText(model.circleName);
        }
        activity.binding.customCodeTextView.setInvitationCode(circleCode);
    }

    /**
     * Requests a native ad for the share-page placement from the secondary ad-unit list; the views
     * are filled only inside the callback, once an ad arrives. showAd prepares the same views
     * before calling this.
     */
    public final void loadNativeAd() {
        NativeAdView nativeAdView = binding.unifiedNativeAdViewAd.getRoot();
        CustomNativeCallBack callBack = new CustomNativeCallBack() {
            @Override
            public final void onAdLoaded(BaseAd<NativeAd> ad) {
                // The loaded ad is pushed into the same media, icon, title, description and button
                // views that showAd prepared.
                NativeAd nativeAd = ad.adInstance;
                NativeAdHelper.populateNativeAd(nativeAd, binding.unifiedNativeAdViewAd.getRoot(),
                        binding.unifiedNativeAdViewAd.mediaViewAd, binding.unifiedNativeAdViewAd.ivIconAd,
                        binding.unifiedNativeAdViewAd.tvTitleAd, binding.unifiedNativeAdViewAd.tvDescribeAd,
                        binding.unifiedNativeAdViewAd.btnAd);
            }
        };
        NativeAdHelper.loadNativeAd(this, nativeAdView,
                AdConfig.nativeAdIdsSecondary, "NavLarge_ShareCodePage", callBack);
    }

    @Override
    public final void showAd() {
        CircleCodeActivity activity = (CircleCodeActivity) presenter.view;
        // For ad-free users no load is requested, and the container is set to GONE so it takes no
        // space in the layout.
        if (CommonUtils.isAdFree()) {
            activity.binding.unifiedNativeAdViewAd.getRoot().setVisibility(View.GONE);
        } else {
            IncludeLongCornersAdBinding adBinding = activity.binding.unifiedNativeAdViewAd;
            // Preparation happens before the load request, so the ad views are set up by the time
            // the callback can populate them.
            NativeAdHelper.prepareNativeAdView(activity, adBinding.getRoot(), adBinding.mediaViewAd,
                    adBinding.ivIconAd, adBinding.tvTitleAd, adBinding.tvDescribeAd, adBinding.btnAd);
            activity.loadNativeAd();
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // With no circle stored in DataCenterManager, back opens MainActivity instead of
                // finishing; onBackPressed keeps the same rule.
                if (DataCenterManager.getInstance().circleInfo == null) {
                    ((CircleCodeActivity) presenter.view).openActivity(MainActivity.class);
                } else {
                    ((CircleCodeActivity) presenter.view).finish();
                }
                break;
            case R.id.tv_copy:
                Analytics.logEventWithParam("share_code_page_click", "copy");
                // Copies the same model code that the code view shows, then confirms with a short
                // toast.
                CommonUtils.copyToClipboard((Context) presenter.view, ((CircleCodeModel) presenter.model).circleCode);
                Toast.makeText((Context) presenter.view, R.string.copy_success, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cl_share:
                Analytics.logEventWithParam("share_code_page_click", "share");
                // Any exception while building the intent or starting the chooser is printed, and
                // the tap then does nothing more.
                try {
                    CircleCodeActivity activity = (CircleCodeActivity) presenter.view;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Family Locator");
                    // The text joins, in order: the first share string, the store listing address
                    // ending in this app's package name, a space, the second share string, a space
                    // and the circle code. No space is added between the first string and the
                    // address.
                    intent.putExtra(Intent.EXTRA_TEXT,
                            activity.getString(R.string.share_new_content)
                            + "https://play.google.com/store/apps/details?id="
                            + activity.getPackageName() + " "
                            + activity.getString(R.string.share_code_content2) + " "
                            + ((CircleCodeModel) presenter.model).circleCode);
                    // A chooser lets the user pick the receiving app each time instead of using a
                    // default handler.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so this choice replaces the default back handling
        // entirely.
        if (DataCenterManager.getInstance().circleInfo == null) {
            ((CircleCodeActivity) presenter.view).openActivity(MainActivity.class);
        } else {
            ((CircleCodeActivity) presenter.view).finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Destroy ad
        NativeAdManager.instance.destroyAd(binding.unifiedNativeAdViewAd.getRoot());

        // super.onDestroy runs only after the ad tied to the root view has been released.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The ad is paused after super.onPause here and resumed after super.onResume below, so it
        // follows the activity's visibility.
        NativeAdManager.instance.pauseAd(binding.unifiedNativeAdViewAd.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdManager.instance.resumeAd(binding.unifiedNativeAdViewAd.getRoot());
    }

}
