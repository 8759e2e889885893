/*
 * Unit tests of shared helpers on a plain Application: the VIP and ad-hiding checks, the session
 * state in CircleDataManager, the preference helpers, visitor blocking, member filtering and event
 * delivery. The VIP checks are fed by preference flags and by the current circle's type and
 * expiry. CircleDataManager's session fields and listeners are the state the screens share, and
 * the preference helpers all read one store. Tests reach the session through getInstance, so setUp
 * and tearDown reset its fields one by one to keep one test's state from reaching another.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the shared helpers hold: the VIP check, the session state the screens share, the one
 * preference store under its several names, and screen events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseTest {
    private Context context;
    /**
     * Held once per test instance; every test edits this same object.
     */
    private final CircleDataManager session = CircleDataManager.getInstance();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clears each session field the tests read or set, including pendingUserId, which
        // locateUser fills.
        session.currentCircle = null;
        session.circleInfo = null;
        session.circleSwitched = false;
        session.circleDataListener = null;
        session.networkStateListener = null;
        session.pendingUserId = null;
    }

    @After
    public void tearDown() {
        // The listeners are cleared before setCircleUsers(null) because that call publishes to the
        // listener, as the listener test shows.
        session.circleDataListener = null;
        session.networkStateListener = null;
        session.currentCircle = null;
        session.setCircleUsers(null);
        session.circleSwitched = false;
    }

    /**
     * vipExpirTime is a formatted time string; the premium test passes future, past, null and
     * unparsable ones.
     */
    private static CircleInfoBean circle(String id, int type, String vipExpirTime) {
        CircleInfoBean circle = new CircleInfoBean();
        circle.setCircleId(id);
        circle.setCircleType(type);
        circle.setVipExpirTime(vipExpirTime);
        return circle;
    }

    private void enterCircle(CircleInfoBean circle) {
        // A current circle plus an empty member list is the state the premium checks read.
        session.currentCircle = circle;
        session.setCircleUsers(new ArrayList<>());
    }

    @Test
    public void vipOnlyFromLifetimeUserOrPremiumCircle() {
        assertFalse(AppUtils.isVip(context));
        // A debug switch left in the subscribe screens grants nothing.
        SpUtils.putBoolean(context, "save_is_test_vip", true);
        assertFalse(AppUtils.isVip(context));

        // The lifetime flag alone makes both AppUtils.isVip and CommonUtils.isVip true, and
        // clearing it removes VIP again.
        SpUtils.putBoolean(context, "save_is_lifetime_vip", true);
        assertTrue(AppUtils.isVip(context));
        assertTrue(CommonUtils.isVip(context));
        SpUtils.putBoolean(context, "save_is_lifetime_vip", false);
        assertFalse(AppUtils.isVip(context));
    }

    @Test
    public void premiumCircleCountsOnlyWhileUnexpired() {
        // Expiry one day either side of now, formatted with the DATE_TIME pattern that the check
        // parses back.
        String tomorrow = TimeUtils.format(TimeUtils.DATE_TIME, System.currentTimeMillis() + TimeUtils.DAY);
        String yesterday = TimeUtils.format(TimeUtils.DATE_TIME, System.currentTimeMillis() - TimeUtils.DAY);

        enterCircle(circle("c1", 1, tomorrow));
        assertTrue(AppUtils.isVip(context));
        assertTrue(AppUtils.shouldHideAds(context));

        // Only type 1 with a future expiry counts; a past time, type 0, null and unparsable text
        // all give false.
        enterCircle(circle("c1", 1, yesterday));
        assertFalse(AppUtils.isVip(context));
        enterCircle(circle("c1", 0, tomorrow));
        assertFalse(AppUtils.isVip(context));
        enterCircle(circle("c1", 1, null));
        assertFalse(AppUtils.isVip(context));
        enterCircle(circle("c1", 1, "not a time"));
        assertFalse(AppUtils.isVip(context));
    }

    @Test
    public void remainingDaysCountsWholeDaysAndMinusOneOncePast() {
        long now = System.currentTimeMillis();
        // Counts whole days left, rounding down. E.g. three days and an hour gives 3 and one hour
        // gives 0, while any past time or an empty string gives -1.
        assertEquals(3, TimeUtils.getRemainingDays(TimeUtils.format(TimeUtils.DATE_TIME, now + 3 * TimeUtils.DAY + 3600_000L)));
        assertEquals(0, TimeUtils.getRemainingDays(TimeUtils.format(TimeUtils.DATE_TIME, now + 3600_000L)));
        assertEquals(-1, TimeUtils.getRemainingDays(TimeUtils.format(TimeUtils.DATE_TIME, now - 3600_000L)));
        assertEquals(-1, TimeUtils.getRemainingDays(""));
    }

    @Test
    public void sessionPublishesCircleAndMembersToTheListener() {
        List<String> calls = new ArrayList<>();
        // Records circleInfo's id and member count on each call. That circleInfo reads c1 after
        // setUp cleared it shows setCircleUsers fills circleInfo from currentCircle.
        session.circleDataListener = () -> calls.add(session.circleInfo.getCircleId() + ":" + session.circleUsers.size());
        CircleUserInfoBean member = new CircleUserInfoBean();
        member.setUserId("u2");

        session.currentCircle = circle("c1", 0, null);
        session.setCircleUsers(Arrays.asList(member));
        assertEquals(Arrays.asList("c1:1"), calls);
        assertFalse(session.circleSwitched);

        session.currentCircle = circle("c2", 0, null);
        // A null list is published as empty, size 0, and moving from c1 to c2 sets circleSwitched.
        session.setCircleUsers(null);
        assertEquals("c2:0", calls.get(1));
        assertTrue(session.circleSwitched);

        // locateUser stores the id and fires the listener a third time.
        session.locateUser("u2");
        assertEquals("u2", session.pendingUserId);
        assertEquals(3, calls.size());
    }

    @Test
    public void networkStateReachesEitherListenerName() {
        List<String> calls = new ArrayList<>();
        session.networkStateListener = new CircleDataManager.NetworkStateListener() {
            @Override
            public void onStateChanged() {
                calls.add("home " + session.connected);
            }
        };
        // The first listener overrides onStateChanged and reads connected; the second overrides
        // onNetworkStateChanged and reads networkConnected. setNetworkAvailable reaches whichever
        // one is overridden.
        session.setNetworkAvailable(false);
        session.networkStateListener = new CircleDataManager.NetworkStateListener() {
            @Override
            public void onNetworkStateChanged() {
                calls.add("safety " + session.networkConnected);
            }
        };
        session.setNetworkAvailable(true);
        assertEquals(Arrays.asList("home false", "safety true"), calls);
    }

    @Test
    public void oneStoreUnderEveryName() {
        // Writes go through three helpers and reads through four, all against the one
        // SharedPreferences file that getPrefsName names.
        SpUtils.putString(context, "save_user_id", "u1");
        PrefsUtils.edit(context).putString("home_select_circle_id", "c9").commit();
        // saveCircleId writes home_select_circle_id and overwrites the c9 put just before it, so
        // c7 is what comes back.
        PrefUtils.saveCircleId(context, "c7");

        assertEquals("u1", PrefsUtils.getString(context, "save_user_id", ""));
        assertEquals("u1", SpUtil.getString(context, "save_user_id", ""));
        assertEquals("u1", PrefUtils.getUserId(context));
        assertEquals("u1", DensityUtils.getString(context, "save_user_id", ""));
        assertEquals("c7", SpUtils.getString(context, "home_select_circle_id", ""));
        assertEquals("c7", PrefUtils.getCurrentCircleId(context));
        assertEquals(SpUtils.getPrefsName(context), PrefsUtils.getPrefsName(context));
        // Reading the raw file by that name returns the value under the same key, so the helpers
        // add no prefix.
        assertEquals("u1", context.getSharedPreferences(PrefsUtils.getPrefsName(context), 0).getString("save_user_id", null));
    }

    @Test
    public void visitorIsSentToLoginAndMembersExcludeSelf() {
        // Without the visitor flag the user counts as signed in and actions pass. Once
        // is_link_360_visitor is set, both checks turn, and one of them starts the login screen.
        assertFalse(AppUtils.isActionBlocked(context));
        assertTrue(LoginUtils.isLoggedIn(context));
        SpUtils.putBoolean(context, "is_link_360_visitor", true);
        assertTrue(AppUtils.isActionBlocked(context));
        assertFalse(LoginUtils.isLoggedIn(context));
        assertEquals(AppUtils.LOGIN_ACTIVITY, org.robolectric.Shadows.shadowOf((Application) context)
                .getNextStartedActivity().getComponent().getClassName());

        SpUtils.putString(context, "save_user_id", "me");
        CircleUserInfoBean me = new CircleUserInfoBean();
        me.setUserId("me");
        CircleUserInfoBean other = new CircleUserInfoBean();
        other.setUserId("other");
        // Drops the entry whose id equals save_user_id and the null entry, keeping the rest by
        // identity.
        List<CircleUserInfoBean> others = AppUtils.filterMembers(context, Arrays.asList(me, other, null));
        assertEquals(1, others.size());
        assertSame(other, others.get(0));
    }

    /**
     * Collects each EventMessage it receives. Because MessageEvent posts arrive here, that class
     * is an EventMessage subtype, and EventBus delivers along the type hierarchy.
     */
    public static class Subscriber {
        final List<EventMessage<?>> events = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> event) {
            events.add(event);
        }
    }

    @Test
    public void everyEventClassReachesEventMessageSubscribers() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            // One event built directly with a type and data, then two posted through helpers with
            // only a code; the last leaves data null.
            EventBus.getDefault().post(new MessageEvent<>(65, "{}"));
            EventPoster.postEvent(12289, EventBus.getDefault());
            EventBusHelper.post(8, EventBus.getDefault());
        } finally {
            // Unregistered even if a post throws. The default posting thread mode delivers
            // synchronously, so the events are already collected here.
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals(3, subscriber.events.size());
        assertEquals(65, subscriber.events.get(0).type);
        assertEquals("{}", subscriber.events.get(0).data);
        assertEquals(12289, subscriber.events.get(1).code);
        assertEquals(8, subscriber.events.get(2).code);
        assertNull(subscriber.events.get(2).data);
    }
}
