// Stand-in for Play Billing's BillingClient (the client only talks to the Play Store, which can't be had here): it connects at once, finds each product the app asks for (see ProductDetails), and every purchase flow ends unpaid with ITEM_UNAVAILABLE, so no purchase is ever owned. Only a test may make the next flow pay, through payNextPurchaseForTests(); purchases paid that way are owned for the rest of the process.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BillingClient {
    // What the store would remember for this device: purchases paid through the test hook, with their product types.
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<String> OWNED_TYPES = new ArrayList<>();
    private static boolean payNextPurchase;
    private static int orderCount;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // For tests only: the next launchBillingFlow, in any client, delivers a PURCHASED purchase instead of failing.
    public static synchronized void payNextPurchaseForTests() {
        payNextPurchase = true;
    }

    // For tests only: forgets the purchases paid through payNextPurchaseForTests(), as a new device would.
    public static synchronized void resetForTests() {
        OWNED.clear();
        OWNED_TYPES.clear();
        payNextPurchase = false;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        // Succeeds at once with no service behind it, and onBillingServiceDisconnected is never
        // called; Play Billing binds to the Play Store service and reports a dropped connection
        // through that method.
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            found.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (int i = 0; i < OWNED.size(); i++) {
                if (OWNED_TYPES.get(i).equals(params.getProductType())) {
                    owned.add(OWNED.get(i));
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /**
     * No purchase screen is shown: the activity and any offer token are ignored, and only the
     * first product in the list is bought. Play Billing shows its own purchase screen to the user.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        ProductDetails product = params.getProductDetailsParamsList().get(0).getProductDetails();
        final Purchase paid;
        synchronized (BillingClient.class) {
            paid = payNextPurchase ? newPurchase(product) : null;
            payNextPurchase = false;
            if (paid != null) {
                OWNED.add(paid);
                OWNED_TYPES.add(product.getProductType());
            }
        }
        if (paid != null) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(paid);
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        } else {
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_UNAVAILABLE,
                    "Purchases can't be made here: there is no Play Store."), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            for (int i = 0; i < OWNED.size(); i++) {
                Purchase purchase = OWNED.get(i);
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    OWNED.set(i, acknowledged(purchase));
                    code = BillingResponseCode.OK;
                }
            }
        }
        final BillingResult outcome = result(code, code == BillingResponseCode.OK ? "" : "The purchase is not owned.");
        post(() -> responseListener.onAcknowledgePurchaseResponse(outcome));
    }

    private Purchase newPurchase(ProductDetails product) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.STANDIN-" + (++orderCount));
            json.put("packageName", context.getPackageName());
            json.put("productId", product.getProductId());
            json.put("productIds", new JSONArray().put(product.getProductId()));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("quantity", 1);
            json.put("acknowledged", false);
            json.put("autoRenewing", ProductType.SUBS.equals(product.getProductType()));
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase acknowledged(Purchase purchase) {
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            json.put("acknowledged", true);
            return new Purchase(json.toString(), purchase.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready: call startConnection first.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build() never checks that it was called; Play Billing's build() throws
         * IllegalArgumentException when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
