package com.jaldalix.life360.locationtracker.findmykids;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** A plan on a subscription screen: the product found in the store. */
public class ProductInfo {
    public final String productId;
    public final String productType;
    public final ProductDetails details;
    /** The first subscription offer's token; null for one-time products. */
    public final String offerToken;

    public ProductInfo(ProductDetails details) {
        this.details = details;
        this.productId = details.getProductId();
        this.productType = details.getProductType();
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        this.offerToken = offers == null || offers.isEmpty() ? null : offers.get(0).getOfferToken();
    }

    /** The price in micros: the first pricing phase of the first offer, or the one-time price. */
    public long getPriceAmountMicros() {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
            return phases.isEmpty() ? 0 : phases.get(0).getPriceAmountMicros();
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
        return oneTime == null ? 0 : oneTime.getPriceAmountMicros();
    }
}
