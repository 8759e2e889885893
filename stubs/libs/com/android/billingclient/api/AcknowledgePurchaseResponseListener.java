// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (the Play Store can't be had here): the result of an acknowledgement, called on the main looper.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
