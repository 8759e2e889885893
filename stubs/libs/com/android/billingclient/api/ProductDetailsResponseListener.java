// Stand-in for Play Billing's ProductDetailsResponseListener (the Play Store can't be had here): the products found, called on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
