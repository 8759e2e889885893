/*
 * Gives the subscription screens one shared object over the app's billing setup. getInstance keeps
 * a single BillingManager but rebuilds it when the proxy's billing helper is no longer the one it
 * wraps, so callers always use the current session. Queries go through session; purchases go
 * through the static BillingPayManager.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.billing.purchase.PurchaseFlow;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.billing.pay.BillingPayManager;
import com.billing.pay.BillingPayManagerProxy;
import com.billing.pay.listener.BillingListener;

import java.util.List;

/**
 * The subscription screens' access to billing: the BillingPayManager that MyApplication builds.
 * session is its purchase flow (the Play client, connection state, restore).
 */
public class BillingManager {
    /**
     * Guarded by the synchronized getInstance; read and written only there.
     */
    private static BillingManager instance;

    public final PurchaseFlow session;
    /**
     * Filled once, from the subscription SKUs the billing state holds when this instance is built;
     * a later rebuild takes a fresh list.
     */
    public final ProductConfig productConfig;

    private BillingManager(BillingPayManagerProxy proxy) {
        session = proxy.getBillingHelper();
        productConfig = new ProductConfig(proxy.getBillingState().getSubscriptionSkus());
    }

    public static synchronized BillingManager getInstance() {
        BillingPayManagerProxy proxy = BillingPayManagerProxy.INSTANCE;
        // Identity check on the helper: if the proxy now holds a different helper object, the old
        // wrapper is dropped and a new one built around it.
        if (instance == null || instance.session != proxy.getBillingHelper()) {
            instance = new BillingManager(proxy);
        }
        return instance;
    }

    /** The personal premium products (the builder's primaryUrls) of the given type. */
    public void querySkuDetails(BillingClient client, Activity activity, String productType, ProductDetailsResponseListener listener) {
        // The product ids come from the billing state's SKU list, not from the caller; only
        // productType and listener are passed on.
        session.queryProductDetails(BillingPayManagerProxy.INSTANCE.getBillingState().getSkuList(), productType, listener);
    }

    public void queryProductDetails(List<String> productIds, Activity activity, String productType, ProductDetailsResponseListener listener) {
        // Passes the caller's ids straight to the session, as used for the circle upgrade
        // products.
        session.queryProductDetails(productIds, productType, listener);
    }

    public void launchPurchase(FragmentActivity activity, String productId, String productType, BillingListener listener) {
        // Purchases go to the static BillingPayManager rather than to session.
        BillingPayManager.launchPurchase(activity, productId, productType, listener);
    }

    /** The purchase flow takes the product's first offer. */
    public void launchPurchase(FragmentActivity activity, ProductDetails details, String offerToken, BillingListener listener) {
        // Only the product's id and type are forwarded.
        BillingPayManager.launchPurchase(activity, details.getProductId(), details.getProductType(), listener);
    }

    /** productIds: the circle upgrade products (the builder's backupUrls). */
    public static class ProductConfig {
        /**
         * The list object passed in is held as given.
         */
        public final List<String> productIds;

        public ProductConfig(List<String> productIds) {
            this.productIds = productIds;
        }
    }
}
