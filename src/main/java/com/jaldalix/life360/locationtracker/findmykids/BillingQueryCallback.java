/*
 * Receives the store's answer for the personal premium products and stores each recognised product
 * on the subscription page. Each known id fills its own plan field; ids not matched by a case are
 * skipped.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipPersonalSubscribeActivity;

import java.util.List;

/** Puts the personal premium products found in the store on the page's three plans. */
public class BillingQueryCallback implements ProductDetailsResponseListener {
    private final VipPersonalSubscribeActivity activity;

    public BillingQueryCallback(VipPersonalSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // The loop does not read billingResult; it relies on the list it is given.
        for (ProductDetails details : productDetailsList) {
            // Matching is by exact product id string, so a renamed product in the store leaves its
            // plan field unset.
            switch (details.getProductId()) {
                case "personal_premium_monthly":
                    activity.monthlyPlan = new ProductInfo(details);
                    break;
                case "personal_premium_quarterly_new":
                    // The quarterly plan uses the id with the _new suffix, unlike the monthly and
                    // yearly plans.
                    activity.quarterlyPlan = new ProductInfo(details);
                    break;
                case "personal_premium_yearly":
                    activity.yearlyPlan = new ProductInfo(details);
                    break;
            }
        }
    }
}
