// Stand-in for Play Billing's PurchasesUpdatedListener (the Play Store can't be had here): the result of a purchase flow, called on the main looper; purchases is null unless it succeeded.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
