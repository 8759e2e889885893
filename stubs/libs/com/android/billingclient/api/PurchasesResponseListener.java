// Stand-in for Play Billing's PurchasesResponseListener (the Play Store can't be had here): the purchases owned, called on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
