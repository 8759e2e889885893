// Stand-in for Play Billing's BillingClientStateListener (the Play Store can't be had here): the result of connecting, called on the main looper.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
