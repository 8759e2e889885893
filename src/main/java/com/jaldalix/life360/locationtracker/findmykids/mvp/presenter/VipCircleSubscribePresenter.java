/*
 * Drives the circle-upgrade subscription screen. bindCircleInfo fills the header from the current
 * circle in DataCenterManager, showing either a VIP badge with remaining days or a non-VIP look
 * with a ten-minute offer countdown, then builds the banner pager and logs a display event.
 * loadPrices observes the billing manager's SKU list, keeps the month, quarter and year price
 * details in public fields and shows each one as currency plus amount. purchase launches billing
 * with selectedPrice, which must be set beforehand, and on success logs analytics, reports the
 * order to the server and refreshes the circle. The countdown timer is shared state that onDestroy
 * cancels.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.billing.pay.BillingPayManager;
import com.billing.pay.db.AugmentedSkuDetails;
import com.billing.pay.db.PriceDetails;
import com.billing.pay.listener.BillingListener;
import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SdkUtilsKt;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipCircleSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.VipCircleSubscribeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.VipCircleSubscribeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.VipCircleSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.SubscribeViewPagerUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.utils.im.ImMessageUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.jaldalix.life360.locationtracker.findmykids.utils.subscribe.SubscribePriceUtils;
import com.obdatra.app.lib.promote.Analytics;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VipCircleSubscribePresenter extends BasePresenter<VipCircleSubscribeModel, VipCircleSubscribeActivity> implements VipCircleSubscribeContract.Presenter {
    //方便付费成功后埋点传参取值
    public PriceDetails monthPrice, quarterPrice, yearPrice;
    /**
     * The price the user chose; purchase reads its offerToken, billingPeriod and
     * priceAmountMicros, and shows a network-error toast instead of buying while it is null.
     */
    public PriceDetails selectedPrice;
    /**
     * Plan length in days: 30, 90 and 365 pick the monthly, quarterly and yearly success event,
     * and the value is multiplied by the purchase quantity to give the days sent to the server.
     */
    public int periodDays = 30;
    /**
     * Offer countdown, created only for non-VIP circles; kept in a field so it can be cancelled on
     * rebind and on destroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Binds the circle name, the title hint, the VIP or non-VIP header style, the banners and the
     * display analytics event, all from the current circle.
     */
    public final void bindCircleInfo() {
        CircleInfoBean currentCircleInfo = DataCenterManager.getInstance().currentCircleInfo;
        // With no current circle nothing is bound, including the banner and the display event.
        if (currentCircleInfo == null) {
            return;
        }
        ActivityVipCircleSubscribeBinding binding = (ActivityVipCircleSubscribeBinding) view.binding;
        //绑定圈子name
        binding.tvCircleName.setText(currentCircleInfo.getCircleName());
        String title = view.getString(R.string.all) + " (" + currentCircleInfo.getCircleName() + ") "
                + view.getString(R.string.members_will_benefit);
        binding.tvTitleHint.setText(title);
        //判断vip
        String vipExpirTime = currentCircleInfo.getVipExpirTime();
        // -1 means no expiry is known, so an empty expiry always falls into the non-VIP branch
        // below.
        int between = -1;
        if (!TextUtils.isEmpty(vipExpirTime)) {
            between = TimeUtil.getRemainingDays(vipExpirTime);
        }
        // The VIP look is used only when the circle type is 1 and the remaining days are zero or
        // more; for example, type 1 with 5 days left shows the badge and "5", while a negative day
        // count gets the offer countdown.
        if (currentCircleInfo.getCircleType() != 1 || between < 0) {
            //圈子非会员
            binding.clCircleInfo.setBackgroundResource(R.drawable.shape_tv_circle_name_not_vip_gradient_bg);
            binding.ivVip.setVisibility(View.GONE);
            binding.tvCircleName.setTypeface(ResourcesCompat.getFont(view, R.font.outfit_bold));
            binding.tvCircleName.setTextSize(14.0F);
            binding.tvCircleName.setTextColor(Color.parseColor("#FFFFFF"));
            // Any earlier timer is cancelled first, so calling bindCircleInfo again never leaves
            // two timers writing the countdown.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Ten-minute countdown that ticks once per second; onFinish does nothing, so the last
            // text shown stays on screen.
            countDownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into minutes and seconds: 125000 ms gives minute 2
                    // and second (125000 - 120000) / 1000 = 5.
                    long minute = millisUntilFinished / (60 * 1000);
                    long second = (millisUntilFinished - minute * (60 * 1000)) / 1000;
                    // Builds "00:MM:SS", joining a "0" in front of values under 10, so 125000 ms
                    // shows as 00:02:05.
                    String leftTimeText = new StringBuilder("00:")
                            .append(minute < 10 ? (Object) EventPoster.joinNumber("0", minute) : (Object) Long.valueOf(minute))
                            .append(":")
                            .append(second < 10 ? (Object) EventPoster.joinNumber("0", second) : (Object) Long.valueOf(second))
                            .toString();
                    // Ticks can arrive after the activity is no longer usable, so the view is
                    // checked before any write.
                    if (isContextValid()) {
                        ((ActivityVipCircleSubscribeBinding) view.binding).tvCountdown.setText(leftTimeText);
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        } else {
            //圈子vip
            binding.clCircleInfo.setBackgroundResource(R.drawable.shape_tv_circle_name_vip_gradient_bg);
            binding.ivVip.setVisibility(View.VISIBLE);
            binding.tvCircleName.setTypeface(ResourcesCompat.getFont(view, R.font.outfit_black));
            binding.tvCircleName.setTextSize(15.0F);
            binding.tvCircleName.setTextColor(Color.parseColor("#8B5D18"));
            binding.tvOfferEndsIn.setText(R.string.time_remaining);
            // The remaining day count takes the place of the countdown text, with the days label
            // shown next to it.
            binding.tvCountdown.setText("" + between);
            binding.tvDays.setVisibility(View.VISIBLE);
        }

        //banner
        ArrayList bannerResIds = CommonUtils.buildCircleBanners(view);
        // Builds the banner pager from circle banners; the result is not kept, because the helper
        // wires itself to the given views.
        new SubscribeViewPagerUtils(view, binding.vpBanner, binding.llIndexContainer, binding.tvBannerHint, bannerResIds);

        //埋点
        Intent intent = view.getIntent();
        if (intent != null) {
            String buriedPointParameters = intent.getStringExtra("buriedPointParameters");
            // A missing extra is logged as an empty parameter string.
            if (buriedPointParameters == null) {
                buriedPointParameters = "";
            }
            Analytics.logEvent("upgrade_circle_page_display", buriedPointParameters);
        }
    }

    /**
     * Prices arrive asynchronously through the billing manager's observer, tied to the activity's
     * lifecycle, and can update more than once.
     */
    public final void loadPrices() {
        BillingPayManager.getInstance().observeStatus(view, new Observer<List<AugmentedSkuDetails>>() {
            @Override
            public void onChanged(List<AugmentedSkuDetails> augmentedSkuDetails) {
                // A null or empty list is ignored, which leaves the earlier prices and labels as
                // they were.
                if (augmentedSkuDetails != null && augmentedSkuDetails.size() > 0) {
                    for (int i = 0; i < augmentedSkuDetails.size(); i++) {
                        // SKUs other than the three circle upgrade ids are skipped.
                        switch (augmentedSkuDetails.get(i).skuId) {
                            case "circle_upgrade_month":
                                //月付费
                                monthPrice = SubscribePriceUtils.getPriceDetails(augmentedSkuDetails.get(i));
                                // Micros are divided by 1,000,000 as a float before formatting, so
                                // 4990000 becomes 4.99, which is then appended after the currency
                                // code.
                                String monthPriceAmountMicrosStr = SubscribePriceUtils.formatPrice((float) monthPrice.priceAmountMicros / 1000000);
                                String monthStrValue = SdkUtilsKt.appendPair(new StringBuilder(), monthPrice.priceCurrencyCode, monthPriceAmountMicrosStr).toString();
                                ((ActivityVipCircleSubscribeBinding) view.binding).tvMonthPrice.setText(monthStrValue);
                                break;
                            case "circle_upgrade_quarter":
                                //季度付费
                                quarterPrice = SubscribePriceUtils.getPriceDetails(augmentedSkuDetails.get(i));
                                String quarterPriceAmountMicrosStr = SubscribePriceUtils.formatPrice((float) quarterPrice.priceAmountMicros / 1000000);
                                String quarterStrValue = SdkUtilsKt.appendPair(new StringBuilder(), quarterPrice.priceCurrencyCode, quarterPriceAmountMicrosStr).toString();
                                ((ActivityVipCircleSubscribeBinding) view.binding).tvQuarterPrice.setText(quarterStrValue);
                                break;
                            case "circle_upgrade_year":
                                //年付费
                                yearPrice = SubscribePriceUtils.getPriceDetails(augmentedSkuDetails.get(i));
                                String yearPriceAmountMicrosStr = SubscribePriceUtils.formatPrice((float) yearPrice.priceAmountMicros / 1000000);
                                String yearStrValue = SdkUtilsKt.appendPair(new StringBuilder(), yearPrice.priceCurrencyCode, yearPriceAmountMicrosStr).toString();
                                ((ActivityVipCircleSubscribeBinding) view.binding).tvYearPrice.setText(yearStrValue);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts a billing flow for selectedPrice; every follow-up happens in the listener callbacks.
     */
    public final void purchase() {
        if (selectedPrice != null) {
            BillingPayManager.getInstance().launchPurchase(view, selectedPrice.offerToken, selectedPrice.billingPeriod, new BillingListener() {
                @Override
                public void onLaunchError(@NonNull String msg) {

                }

                @Override
                public void onPurchasesUpdatedStart() {

                }

                @Override
                public void onPurchasesUpdatedEnd(boolean result, @Nullable Purchase purchase) {
                    // A false result only hides the loading state; the server is contacted only
                    // after billing reports success.
                    if (result) {
                        //谷歌付费成功
                        if (model != null) {
                            String productIds = model.productIds;
                            // A success event is logged only when the model has product ids, and a
                            // periodDays other than 30, 90 or 365 logs nothing.
                            if (!TextUtils.isEmpty(productIds)) {
                                if (periodDays == 30) {
                                    //月
                                    String params = EventPoster.joinText(productIds, ",monthly");
                                    // A null joined text is replaced with an empty string before
                                    // logging.
                                    if (params == null) {
                                        params = "";
                                    }
                                    Analytics.logEvent("upgrade_circle_page_success", params);
                                } else if (periodDays == 90) {
                                    //季
                                    String params = EventPoster.joinText(productIds, ",quarterly");
                                    if (params == null) {
                                        params = "";
                                    }
                                    Analytics.logEvent("upgrade_circle_page_success", params);
                                } else if (periodDays == 365) {
                                    //一年
                                    String params = EventPoster.joinText(productIds, ",yearly");
                                    if (params == null) {
                                        params = "";
                                    }
                                    Analytics.logEvent("upgrade_circle_page_success", params);
                                }
                            }
                        }


                        String orderId = purchase.d();
                        String token = purchase.a();
                        String goodsId = selectedPrice.offerToken;
                        // The price goes to the server in micros and is not converted to units.
                        double price = selectedPrice.priceAmountMicros;
                        int quantity = purchase.c.optInt("quantity", 1);
                        // Days sent to the server: the quantity defaults to 1 when absent, so one
                        // monthly purchase gives 1 * 30 = 30 days and two yearly ones give 730.
                        int times = quantity * periodDays;

                        //谷歌购买成功，立即上报服务器完成订阅
                        CircleInfoBean currentCircle = DataCenterManager.getInstance().currentCircleInfo;
                        // Reports the purchase for the current circle with model.owner and type 1,
                        // sending the chosen offer token as the goods id.
                        ApiManager.upgradeCircle(model.owner, currentCircle.getCircleId(), 1, goodsId, price, times, token, orderId, new OkHttpResponseCallback<BaseResponse>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                // A failure only hides the loading state; the success toast below
                                // has already been shown by then.
                                if (isContextValid()) {
                                    view.hideLoading();
                                }
                            }

                            @Override
                            public void onSuccess(BaseResponse o) {
                                // The refresh and finish run only while the activity is still
                                // usable; otherwise the server reply is dropped.
                                if (isContextValid()) {
                                    view.hideLoading();
                                    //刷新本地圈子列表对应的vip信息
                                    CircleInfoBean currentCircle = DataCenterManager.getInstance().currentCircleInfo;
                                    ImMessageUtils.refreshCircleInfo(view, currentCircle.getCircleId());

                                    // Notifies EventBus subscribers with this event code before
                                    // the screen closes.
                                    EventPoster.postEvent(24578, EventBus.getDefault());
                                    view.finish();
                                }
                            }
                        });
                        // Shown right after the request is sent, without waiting for the server's
                        // reply.
                        view.showToast(R.string.subscribed_successfully);
                    } else {
                        if (isContextValid()) {
                            view.hideLoading();
                        }
                    }
                }
            });
        } else {
            // A null selection is reported to the user as a network error.
            view.showToast(R.string.network_error_please_check_network);
        }
    }
}
