/*
 * Drives the four subscription screens end to end against a stub server, the app's billing manager
 * and its IM client. Each test starts from one registered user who owns one circle, with that
 * login written into shared preferences before any screen opens. Screens are opened through
 * Robolectric controllers that are kept in a list so tearDown can destroy them. Purchases fail
 * unless a test calls BillingClient.payNextPurchaseForTests first. The tests then check the
 * server's order list, VIP state, toasts and IM messages. Waits pump the main looper until a
 * condition holds, so background billing, HTTP and IM work can finish.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipCircleSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipFirstPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipMergeSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.obdatra.app.lib.ads.AdAdmobBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The subscription screens under MyApplication's billing (Play Billing stand-in: unpaid unless a test pays the next
 * purchase) and the stub server; the user owns a circle.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {
    private StubServer server;
    private Context context;
    private String userId;
    private String circleId;
    /**
     * Every controller opened by open(), kept so tearDown can pause, stop and destroy each screen
     * in the order it was opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, 0);
        // Must be set before any app request so the app's API base points at this run's stub
        // server.
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        // The registration answer's data carries userId, serverToken and salt, which are reused
        // below as the logged-in identity.
        JsonObject user = post("/user/register", "userName", "ann", "nickName", "Ann").getAsJsonObject("data");
        userId = user.get("userId").getAsString();
        circleId = post("/circle/createCircle", "userId", userId, "circleName", "Home")
                .getAsJsonObject("data").get("circleId").getAsString();
        // Writes the login and selected circle the screens read; commit() writes synchronously, so
        // the values are in place before the billing wait and the first screen.
        SpUtils.edit(context).putString("save_user_id", userId).putString("save_nick_name", "Ann")
                .putString("save_http_server_token", user.get("serverToken").getAsString())
                .putString("save_salt", user.get("salt").getAsString())
                .putString("home_select_circle_id", circleId).commit();
        // MyApplication's billing start: connected, and its first restore done.
        waitFor(() -> BillingManager.getInstance().session.isConnected
                && !BillingManager.getInstance().session.restoreState.inProgress);
    }

    @After
    public void tearDown() throws Exception {
        // Screens are torn down before the IM client disconnects and the server stops.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        ImClient.INSTANCE.disconnect();
        server.stop();
    }

    @Test
    public void eachScreenOpensFromItsCallerAndRestoreFindsNothing() throws Exception {
        List<Intent> intents = new ArrayList<>();
        intents.add(intent(VipMergeSubscribeActivity.class, "buriedPointParameters", "drawer"));
        intents.add(intent(VipPersonalSubscribeActivity.class, "buriedPointParameters", "drawer"));
        intents.add(intent(VipCircleSubscribeActivity.class, "buriedPointParameters", "circle_management_page_upgrade"));
        intents.add(new Intent(context, VipFirstPersonalSubscribeActivity.class));
        for (Intent intent : intents) {
            Activity screen = open(intent);
            assertFalse(intent.getComponent().getClassName(), screen.isFinishing());
            TextView bannerHint = screen.findViewById(R.id.tv_banner_hint);
            assertFalse(bannerHint.getText().toString().isEmpty());

            ShadowToast.reset();
            screen.findViewById(R.id.tv_restore).performClick();
            waitFor(() -> !BillingManager.getInstance().session.restoreState.inProgress);
            // Lets main-looper work posted after the restore ends, such as the toast, run before
            // the assertions.
            idle(300);
            // VipFirstPersonalSubscribeActivity is left out of the toast check; every screen is
            // still checked for staying non-VIP and open.
            if (!(screen instanceof VipFirstPersonalSubscribeActivity)) {
                assertEquals(context.getString(R.string.restore_success), ShadowToast.getTextOfLatestToast());
            }
            assertFalse(CommonUtils.isVipUser());
            assertFalse(screen.isFinishing());
        }
        // All four restores together must report no order to the server.
        assertTrue(server.backend().orders().isEmpty());
    }

    @Test
    public void theComparePageListsBothTabsAndSendsEachToItsPlans() throws Exception {
        VipMergeSubscribeActivity merge = open(intent(VipMergeSubscribeActivity.class, "buriedPointParameters", "drawer"));
        // The compare page starts on tab 0 with 13 rows in its function list.
        assertEquals(13, merge.functionAdapter.getItemCount());
        assertEquals(0, merge.tabType);

        tap(merge, R.id.btn_subscribe_now);
        Intent toCircle = shadowOf(merge).getNextStartedActivity();
        assertEquals(VipCircleSubscribeActivity.class.getName(), toCircle.getComponent().getClassName());
        assertTrue(toCircle.getBooleanExtra("isVipMergeSubscribeActivityJump", false));
        assertEquals(30741, shadowOf(merge).getResultCode());

        tap(merge, R.id.cl_personal);
        assertEquals(1, merge.tabType);
        assertEquals(context.getString(R.string.only_subscribers_benefit), merge.binding.tvHint.getText().toString());
        tap(merge, R.id.btn_subscribe_now);
        Intent toPersonal = shadowOf(merge).getNextStartedActivity();
        assertEquals(VipPersonalSubscribeActivity.class.getName(), toPersonal.getComponent().getClassName());
        assertEquals(30740, shadowOf(merge).getResultCode());

        // Each plan page lists its plans from the store; a purchase there ends unpaid.
        VipCircleSubscribeActivity circle = open(toCircle);
        assertEquals(android.view.View.GONE, circle.binding.ivVipCompare.getVisibility());
        // Products arrive from billing asynchronously, so the test polls until all three are set.
        waitFor(() -> circle.monthlyProduct != null && circle.quarterlyProduct != null && circle.yearlyProduct != null);
        assertEquals("circle_upgrade_quarter", circle.quarterlyProduct.productId);
        // The month and year price texts are asserted to equal the product id strings the billing
        // library returns here.
        assertEquals("circle_upgrade_month", circle.binding.tvMonthPrice.getText().toString());
        assertEquals("circle_upgrade_year", circle.binding.tvYearPrice.getText().toString());
        buyUnpaid(circle, R.id.cl_subscribe_yearly, context.getString(R.string.subscription_failed));

        VipPersonalSubscribeActivity personal = open(toPersonal);
        waitFor(() -> personal.monthlyPlan != null && personal.quarterlyPlan != null && personal.yearlyPlan != null);
        assertEquals("personal_premium_quarterly_new", personal.quarterlyPlan.productId);
        assertEquals("subs", personal.yearlyPlan.productType);
        assertNotNull(personal.yearlyPlan.offerToken);
        // The personal yearly price text must begin with "$ 49.9 " followed by more text.
        assertTrue(personal.binding.tvYearPrice.getText().toString().startsWith("$ 49.9 "));
        buyUnpaid(personal, R.id.cl_month, context.getString(R.string.subscription_failed));
        assertTrue(server.backend().orders().isEmpty());

        // The compare page opened from the personal plans shows the personal tab whole.
        tap(personal, R.id.iv_vip_compare);
        // The compare page is started for a result, so it is read with
        // getNextStartedActivityForResult.
        VipMergeSubscribeActivity compare = open(shadowOf(personal).getNextStartedActivityForResult().intent);
        assertEquals(1, compare.functionAdapter.selectedTabIndex);
        assertEquals(context.getString(R.string.only_subscribers_benefit), compare.binding.tvHint.getText().toString());
    }

    @Test
    public void aPaidPersonalPlanMakesTheUserVipTurnsAdsOffAndIsReported() throws Exception {
        waitFor(() -> AdAdmobBuilder.INSTANCE.getConfigBuilder() != null && AdAdmobBuilder.INSTANCE.getConfigBuilder().t != null);
        assertTrue(AdAdmobBuilder.INSTANCE.getConfigBuilder().t.a());
        assertFalse(CommonUtils.isVipUser());
        VipPersonalSubscribeActivity personal = open(intent(VipPersonalSubscribeActivity.class, "buriedPointParameters", "join_circle2"));
        waitFor(() -> personal.yearlyPlan != null);

        // Only the next purchase is paid, so the yearly tap below is the one that succeeds.
        BillingClient.payNextPurchaseForTests();
        personal.binding.clYear.performClick();
        waitFor(CommonUtils::isVipUser);
        waitFor(() -> server.backend().orders().size() == 1);
        // The user's state is synced before the VIP event: the over-speed save no longer asks for a plan.
        waitFor(() -> AppUtils.isVip(context));
        Map<String, Object> order = server.backend().orders().get(0);
        assertEquals("personal", order.get("kind"));
        assertEquals(userId, order.get("userId"));
        assertEquals("personal_premium_yearly", order.get("goodsId"));
        assertEquals(365, ((Number) order.get("days")).intValue());
        // Order ids from the billing library start with "GPA.".
        assertTrue(String.valueOf(order.get("orderId")).startsWith("GPA."));
        waitFor(personal::isFinishing);
        assertEquals(context.getString(R.string.subscription_successfully), ShadowToast.getTextOfLatestToast());

        // A restore finds the paid plan and keeps the VIP.
        BillingManager.getInstance().session.restorePurchases();
        waitFor(() -> !BillingManager.getInstance().session.restoreState.inProgress);
        idle(300);
        assertTrue(CommonUtils.isVipUser());

        // Ads are off for the VIP.
        assertFalse(AdAdmobBuilder.INSTANCE.getConfigBuilder().t.a());
        assertFalse(AdAdmobBuilder.INSTANCE.isEnabled());
    }

    @Test
    public void aPaidCircleUpgradeIsReportedAndTheCircleIsToldWithIm214() throws Exception {
        // The IM client must be connected before the purchase so the app's circle message (content
        // type 214) reaches the stub server.
        TestSupport.connectIm(context);
        VipCircleSubscribeActivity circle = open(intent(VipCircleSubscribeActivity.class, "buriedPointParameters", "create_public_place"));
        waitFor(() -> circle.monthlyProduct != null);

        BillingClient.payNextPurchaseForTests();
        circle.binding.clSubscribeMonth.performClick();
        waitFor(() -> server.backend().orders().size() == 1);
        Map<String, Object> order = server.backend().orders().get(0);
        assertEquals("circle", order.get("kind"));
        assertEquals(circleId, order.get("circleId"));
        assertEquals("circle_upgrade_month", order.get("goodsId"));
        assertEquals(30, ((Number) order.get("days")).intValue());
        assertEquals(context.getString(R.string.subscribed_successfully), ShadowToast.getTextOfLatestToast());
        // The message is sent asynchronously after the order, so the test polls for it. The
        // message must be addressed to the circle (toId) with msgType 2002.
        waitFor(() -> fromApp(214) != null);
        Map<String, Object> message = fromApp(214);
        assertEquals(circleId, message.get("toId"));
        assertEquals(2002, ((Number) message.get("msgType")).intValue());
        waitFor(circle::isFinishing);
        // A circle upgrade is not a personal subscription.
        assertFalse(CommonUtils.isVipUser());
    }

    /** Taps a plan with the store unpaid: the page stays open with its message, nothing is reported, no VIP. */
    private void buyUnpaid(Activity screen, int planId, String message) throws Exception {
        ShadowToast.reset();
        screen.findViewById(planId).performClick();
        // A fixed 500 ms of looper pumping, since a failed purchase leaves no state change to wait
        // on, only a toast.
        idle(500);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(CommonUtils.isVipUser());
    }

    /** A user's tap: ButterKnife takes the next click only once the main looper has run. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Without this idle, ButterKnife's click debounce would swallow the next tap on the same
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first IM message of this content type that the app itself sent (the server's own carry content). */
    private Map<String, Object> fromApp(int contentType) {
        for (Map<String, Object> m : server.im().messages()) {
            // Matches on content type and sender, and requires empty content; a null content
            // becomes "null" through String.valueOf and does not match.
            if (m.get("msgContentType") instanceof Number && ((Number) m.get("msgContentType")).intValue() == contentType
                    && userId.equals(m.get("fromId")) && "".equals(String.valueOf(m.get("content")))) {
                return m;
            }
        }
        return null;
    }

    private Intent intent(Class<?> screen, String key, String value) {
        return new Intent(context, screen).putExtra(key, value);
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        // The activity class comes from the intent's component, so every intent passed in must
        // name an explicit class; setup() runs create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        screens.add(controller);
        // A short pump lets work the screen posts during setup run before the test reads it.
        idle(50);
        return controller.get();
    }

    private static void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        // A do-while, so the looper is pumped at least once even for 0 ms; the 10 ms sleeps give
        // background threads time to post results between pumps.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private JsonObject post(String path, String... kv) throws Exception {
        // Sends name/value pairs taken two at a time, the way another device would post to the
        // server; the answer must carry code 1 or the test fails.
        return TestSupport.post(server, path, kv);
    }
}
