/*
 * Drives the personal subscription screen: it fills the view's price labels from billing price
 * lists and runs a purchase for the price held in selectedPrice. loadSubscriptionPrices registers
 * an observer that stores the monthly, quarterly and yearly PriceDetails it recognises and writes
 * their labels each time a list arrives. startPurchase reads selectedPrice and periodDays, so both
 * must be set before it is called. On a successful purchase it logs an analytics event, reports
 * the subscription to the server and shows a toast. After the server answers, and again after 500
 * ms, it calls EventBus.getDefault().e and EventPoster.postMessage with 28674.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.billing.pay.BillingPayManager
import com.billing.pay.db.AugmentedSkuDetails
import com.billing.pay.db.PriceDetails
import com.billing.pay.listener.BillingListener
import com.jaldalix.life360.locationtracker.findmykids.EventPoster
import com.jaldalix.life360.locationtracker.findmykids.R
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipPersonalSubscribeBinding
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.VipPersonalSubscribeContract
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.VipPersonalSubscribeModel
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.VipPersonalSubscribeActivity
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback
import com.jaldalix.life360.locationtracker.findmykids.utils.subscribe.SubscribePriceUtils
import com.obdatra.app.lib.promote.Analytics
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask

open class VipPersonalSubscribePresenter :
    BasePresenter<VipPersonalSubscribeModel, VipPersonalSubscribeActivity>(),
    VipPersonalSubscribeContract.Presenter {

    /**
     * Billing period in days: startPurchase maps only 30, 90 and 365 to an analytics label and
     * sends the value as the period to the server; the default of 30 is logged as monthly.
     */
    var periodDays = 30

    /**
     * Price the next startPurchase buys; while it is null startPurchase shows the network error
     * toast and launches no billing flow.
     */
    var selectedPrice: PriceDetails? = null

    /**
     * Filled by loadSubscriptionPrices from matching SKU ids; each stays null until a list
     * containing its id arrives.
     */
    var monthlyPrice: PriceDetails? = null
    var quarterlyPrice: PriceDetails? = null
    var yearlyPrice: PriceDetails? = null

    fun loadSubscriptionPrices() {
        // The view is passed along with the Observer, and each list delivered re-runs the whole
        // loop below.
        BillingPayManager.getInstance()
            .observePrices(view, Observer<List<AugmentedSkuDetails>?> {
                    prices ->
                if (prices != null && prices.size > 0) {
                    for (i in prices.indices) {
                        // Ids other than the three listed are ignored; a repeated id overwrites
                        // the earlier entry and its labels.
                        when (prices[i].skuId) {
                            "personal_premium_monthly" -> {
                                monthlyPrice = SubscribePriceUtils.toPriceDetails(prices[i])
                                // Micros to currency units: 4,990,000 micros gives 4.99, shown as
                                // the full monthly amount.
                                val tempPrice: Float = (monthlyPrice!!.priceAmountMicros / 1000000f)
                                // The label reads currency code, space, formatted amount, " / "
                                // and the localized month word; the price field below gets
                                // productId rather than an amount.
                                val perMonthPrice = SubscribePriceUtils.formatPrice(tempPrice)
                                (view.binding as ActivityVipPersonalSubscribeBinding).tvMonth.text = StringBuilder()
                                    .append(monthlyPrice!!.priceCurrencyCode).append(" ")
                                    .append(perMonthPrice).append(" / ").append(view.getString(
                                        R.string.month
                                    )
                                ).toString()
                                (view.binding as ActivityVipPersonalSubscribeBinding).tvMonthPrice.text =
                                    (monthlyPrice!!.productId)
                            }
                            "personal_premium_quarterly_new" -> {
                                quarterlyPrice = SubscribePriceUtils.toPriceDetails(prices[i])
                                // Per-month figure for the three-month plan: 29,990,000 micros /
                                // 1,000,000 = 29.99, then / 3 ≈ 9.9967 before formatPrice.
                                val tempPrice: Float = (quarterlyPrice!!.priceAmountMicros / 1000000f / 3)
                                val perMonthPrice = SubscribePriceUtils.formatPrice(tempPrice)
                                (view.binding as ActivityVipPersonalSubscribeBinding).tvQuarterEveryMonthPrice.text = StringBuilder()
                                    .append(quarterlyPrice!!.priceCurrencyCode).append(" ")
                                    .append(perMonthPrice).append(" / ").append(view.getString(R.string.month)).toString()
                                (view.binding as ActivityVipPersonalSubscribeBinding).tvQuarterPrice.text =
                                    (quarterlyPrice!!.productId)
                            }
                            "personal_premium_yearly" -> {
                                yearlyPrice = SubscribePriceUtils.toPriceDetails(prices[i])
                                // The yearly amount is spread over 12 months: 59,990,000 micros
                                // gives 59.99, and 59.99 / 12 ≈ 4.999 goes to formatPrice.
                                val tempPrice: Float = (yearlyPrice!!.priceAmountMicros / 1000000f).div(12
                                )
                                val perMonthPrice = SubscribePriceUtils.formatPrice(tempPrice)
                                (view.binding as ActivityVipPersonalSubscribeBinding).tvYearEveryMonthPrice.text = StringBuilder()
                                    .append(yearlyPrice!!.priceCurrencyCode).append(" ")
                                    .append(perMonthPrice).append(" / ").append(view.getString(R.string.month)).toString()
                                (view.binding as ActivityVipPersonalSubscribeBinding).tvYearPrice.text =
                                    (yearlyPrice!!.productId)
                            }
                        }
                    }
                }
            })
    }

    fun startPurchase() {
        if (selectedPrice != null) {
            // The offerToken and billingPeriod of the selected price choose what is bought; the
            // listener below receives the outcome.
            BillingPayManager.getInstance()
                .launchPurchase(view, selectedPrice!!.offerToken, selectedPrice!!.billingPeriod,
                    object : BillingListener {
                        // Launch errors and the start callback do nothing, so the user sees no
                        // message in those cases.
                        override fun onLaunchError(message: String) {}

                        override fun onPurchasesUpdatedStart() {
                        }

                        override fun onPurchasesUpdatedEnd(success: Boolean, purchase: Purchase?) {
                            if (success) {
                                if (model != null) {
                                    // pageName tags the analytics event; an empty name skips
                                    // logging but not the server report below.
                                    val strings = (model as VipPersonalSubscribeModel).pageName
                                    val tempPeriodDays: Int = periodDays
                                    if (!TextUtils.isEmpty(strings)) {
                                        // The event value joins page name and period label, e.g.
                                        // page "home" with 90 days gives "home,quarterly"; any
                                        // other day count logs nothing.
                                        if (tempPeriodDays == 30) {
                                            Analytics.logEvent(
                                                "subscribe_page_success",
                                                strings + "," + "monthly"
                                            )
                                        } else if (tempPeriodDays == 90) {
                                            Analytics.logEvent(
                                                "subscribe_page_success",
                                                strings + "," + "quarterly"
                                            )
                                        } else if (tempPeriodDays == 365) {
                                            Analytics.logEvent(
                                                "subscribe_page_success",
                                                strings + "," + "yearly"
                                            )
                                        }
                                    }
                                }
                                // Server report fields: offerToken as mopub_id, the price in
                                // micros as a Double (4,990,000.0, not 4.99), periodDays, and
                                // orderID and sku from purchase.a() and purchase.d().
                                val mopub_id: String = selectedPrice!!.offerToken
                                val usDPrice: Double =
                                    selectedPrice!!.priceAmountMicros.toDouble()
                                val usDPeriodDays: Int = periodDays
                                val orderID = purchase!!.a()
                                val sku = purchase.d()
                                // The user id comes from PrefUtils for the view and is sent
                                // together with the constant 0.
                                val strValue = PrefUtils.getUserId(view)
                                ApiManager.reportSubscription(
                                    (model as VipPersonalSubscribeModel).context,
                                    strValue,
                                    0, mopub_id, usDPrice, usDPeriodDays, orderID, sku,
                                    object : OkHttpResponseCallback {
                                        override fun onStart() {}
                                        override fun onSuccess(result: Any?) {
                                            // result is cast to BaseResponse? but not read
                                            // further; the steps below run only while the view is
                                            // still attached.
                                            val baseResponse: BaseResponse? = result as BaseResponse?
                                            if (isViewAttached()) {
                                                EventBus.getDefault().e(
                                                    MessageEvent<Any>(
                                                        1
                                                    )
                                                )
                                                EventPoster.postMessage(
                                                    28674, EventBus.getDefault())
                                                // The screen closes only on a successful report;
                                                // onFailure, onStart and onFinish do nothing, so a
                                                // failed report leaves it open.
                                                view.finish()
                                            }
                                        }

                                        override fun onFailure(code: Int, msg: String?) {

                                        }

                                        override fun onFinish() {}
                                    })
                                // Shown as soon as the asynchronous report is started, without
                                // waiting for its answer.
                                view.showToast(R.string.subscription_successfully)

                                // Repeats the same e call and postMessage(28674) after 500 ms on
                                // the Timer's own thread, whatever the server result; with a
                                // successful attached report both run twice.
                                Timer().schedule(object : TimerTask() {
                                    override fun run() {
                                        EventBus.getDefault().e(
                                            MessageEvent<Any>(
                                                1
                                            )
                                        )
                                        EventPoster.postMessage(
                                            28674, EventBus.getDefault())
                                    }
                                }, 500)


                            } else {
                                // A purchase update with success false only shows this toast, with
                                // no analytics or server report.
                                view.showToast(R.string.subscription_failed)
                            }
                        }
                    })
        } else {
            // A null selectedPrice ends here with no billing call.
            view.showToast(R.string.network_error_please_check_network)
        }
    }



}
