/*
 * Handles the billing library's outcome for the personal subscription screen. A successful
 * purchase is submitted to the server with the selected plan, price in micros, day count, purchase
 * token and order id. A server answer with code 1 syncs the user and closes the screen. A launch
 * error only shows a failure toast.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.billing.pay.listener.BillingListener;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

/**
 * A paid personal plan: reports the order to the server, then syncs the user's state from it, which tells
 * the app that the VIP state changed.
 */
public class PurchaseCallback2 implements BillingListener {
    private final VipPersonalSubscribeActivity activity;

    public PurchaseCallback2(VipPersonalSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
        // A failed or missing purchase ends here, with no toast and no order sent.
        if (!success || purchase == null) {
            return;
        }
        // The plan is read when the purchase completes, so the activity must have it set by then;
        // a null plan throws at plan.productId.
        ProductInfo plan = activity.selectedPlan;
        ApiRequest request = new ApiRequest();
        // Only an ApiResultBean with code 1 syncs and finishes; any other answer leaves the screen
        // open without a message.
        request.callback = result -> {
            if (result instanceof ApiResultBean && ((ApiResultBean<?>) result).getCode() == 1) {
                CommonUtils.syncUser(activity.getApplicationContext(), true);
                activity.finish();
            }
        };
        request.submitOrder(activity, SpUtils.getString(activity, "save_user_id", ""), 0, plan.productId,
                plan.getPriceAmountMicros(), activity.selectedDays, purchase.getPurchaseToken(), purchase.getOrderId());
        // This toast shows as soon as the order is sent, before the server has answered.
        Toast.makeText(activity, R.string.subscription_successfully, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchasesUpdatedStart() {
    }

    @Override
    public void onLaunchError(String msg) {
        Toast.makeText(activity, R.string.subscription_failed, Toast.LENGTH_SHORT).show();
    }
}
