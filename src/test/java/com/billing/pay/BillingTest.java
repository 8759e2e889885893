package com.billing.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.billing.pay.listener.BillingListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingTest {
    private final List<String> results = new ArrayList<>();
    private FragmentActivity activity;

    private final BillingListener listener = new BillingListener() {
        @Override
        public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
            results.add("end " + success + " " + (purchase == null ? null : purchase.getProducts()));
        }

        @Override
        public void onPurchasesUpdatedStart() {
        }

        @Override
        public void onLaunchError(String msg) {
            results.add("error");
        }
    };

    @Before
    public void setUp() {
        BillingClient.resetForTests();
        start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        BillingClient.resetForTests();
        BillingPayManagerProxy.INSTANCE.initialized = false;
    }

    // What MyApplication.onCreate does, as on each start of the app.
    private void start() {
        BillingPayManagerProxy.INSTANCE.initialized = false;
        BillingPayManager.Builder builder = new BillingPayManager.Builder();
        builder.configName = "db_link360";
        builder.primaryUrls = new ArrayList<>(Arrays.asList("personal_premium_monthly", "personal_premium_yearly"));
        builder.backupUrls = new ArrayList<>(Arrays.asList("circle_upgrade_month"));
        builder.extraUrls = new ArrayList<>();
        builder.apiKey = "key";
        BillingPayManager.instance = new BillingPayManager(builder, RuntimeEnvironment.getApplication());
        waitFor(() -> BillingPayManagerProxy.INSTANCE.getBillingHelper().isConnected);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !BillingPayManagerProxy.INSTANCE.getBillingHelper().restoreState.inProgress);
    }

    private boolean vip() {
        return BillingPayManagerProxy.INSTANCE.vipChecker.getActive();
    }

    @Test
    public void unpaidPurchaseLeavesUserNotVip() {
        BillingPayManager.launchPurchase(activity, "personal_premium_monthly", BillingClient.ProductType.SUBS, listener);
        waitFor(() -> !results.isEmpty());
        assertEquals("error", results.get(0));
        assertFalse(vip());
    }

    @Test
    public void paidCircleUpgradeDoesNotMakeUserVip() {
        BillingClient.payNextPurchaseForTests();
        BillingPayManager.launchPurchase(activity, "circle_upgrade_month", BillingClient.ProductType.INAPP, listener);
        waitFor(() -> !results.isEmpty());
        assertEquals("end true [circle_upgrade_month]", results.get(0));
        assertFalse(vip());
    }

    @Test
    public void vipEndsWhenThePurchaseIsGoneAtRestoreOrRestart() {
        BillingClient.payNextPurchaseForTests();
        BillingPayManager.launchPurchase(activity, "personal_premium_yearly", BillingClient.ProductType.SUBS, listener);
        waitFor(this::vip);
        start();
        assertTrue(vip());

        BillingClient.resetForTests();
        BillingPayManagerProxy.INSTANCE.startPurchaseQuery();
        waitFor(() -> !vip());
        start();
        assertFalse(vip());
    }

    @Test(expected = IllegalArgumentException.class)
    public void builderWithoutConfigNameIsRejected() {
        BillingPayManager.Builder builder = new BillingPayManager.Builder();
        builder.apiKey = "key";
        new BillingPayManager(builder, RuntimeEnvironment.getApplication());
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
