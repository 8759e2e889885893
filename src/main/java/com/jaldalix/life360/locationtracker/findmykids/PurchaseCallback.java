/*
 * Billing reports a completed purchase, and the callback sends an order to the server and shows a
 * success toast straight away. When the server later replies with code 1, the activity sends its
 * subscribe message, posts event 24578 and finishes. A launch error shows a failure toast; the
 * start callback does nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.billing.pay.listener.BillingListener;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipCircleSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * A paid circle upgrade: reports the order for the current circle (quantity × the plan's days);
 * once the server has upgraded the circle, tells its members (IM 214) and the app (24578).
 */
public class PurchaseCallback implements BillingListener {
    private final VipCircleSubscribeActivity activity;

    public PurchaseCallback(VipCircleSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
        // A failed or missing purchase ends here, with no toast and no order.
        if (!success || purchase == null) {
            return;
        }
        // selectedProduct must be set before the purchase completes, because its id and its price
        // in micros go into the order.
        ProductInfo product = activity.selectedProduct;
        ApiRequest request = new ApiRequest();
        // Only reply code 1 counts; any other reply leaves the activity open and sends no message.
        request.callback = result -> {
            if (result instanceof ApiResultBean && ((ApiResultBean<?>) result).getCode() == 1) {
                activity.sendSubscribeMessage();
                EventBus.getDefault().post(new EventMessage<>(24578));
                activity.finish();
            }
        };
        // The circle id comes from preferences and is "" when none is stored. The days are
        // multiplied out: a quantity of 1 on a 30-day plan sends 30, and a quantity of 2 sends 60.
        request.createOrder(activity, SpUtils.getString(activity, "home_select_circle_id", ""), 1, product.productId,
                product.getPriceAmountMicros(), purchase.getQuantity() * activity.subscribeDays,
                purchase.getPurchaseToken(), purchase.getOrderId());
        // The toast is shown right after the order is sent, before the server answers.
        Toast.makeText(activity, R.string.subscribed_successfully, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchasesUpdatedStart() {
    }

    @Override
    public void onLaunchError(String msg) {
        Toast.makeText(activity, R.string.subscription_failed, Toast.LENGTH_SHORT).show();
    }
}
