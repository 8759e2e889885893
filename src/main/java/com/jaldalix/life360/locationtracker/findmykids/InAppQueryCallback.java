/*
 * Handles the billing library's product details answer for the subscribe page: each of the three
 * known product ids is wrapped in a ProductInfo on the matching plan field, and its one-time
 * offer's formatted price is shown on that plan's label.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipCircleSubscribeActivity;

import java.util.List;

/** Puts the circle upgrade products found in the store, with their prices, on the page's three plans. */
public class InAppQueryCallback implements ProductDetailsResponseListener {
    private final VipCircleSubscribeActivity activity;

    public InAppQueryCallback(VipCircleSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Ids other than the three plan ids fall through the switch and are ignored; a plan whose
        // id is absent from the list keeps its earlier product and price.
        for (ProductDetails details : productDetailsList) {
            switch (details.getProductId()) {
                case "circle_upgrade_month":
                    activity.monthlyProduct = new ProductInfo(details);
                    // The price comes from the one-time purchase offer, so these ids are handled
                    // as in-app products, not subscriptions.
                    activity.binding.tvMonthPrice.setText(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    break;
                case "circle_upgrade_quarter":
                    activity.quarterlyProduct = new ProductInfo(details);
                    activity.binding.tvQuarterPrice.setText(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    break;
                case "circle_upgrade_year":
                    activity.yearlyProduct = new ProductInfo(details);
                    activity.binding.tvYearPrice.setText(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    break;
            }
        }
    }
}
