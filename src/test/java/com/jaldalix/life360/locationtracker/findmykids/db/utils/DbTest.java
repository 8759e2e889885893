/*
 * Each test writes through the database helpers, then reads back through them or straight from the
 * DAOs. Helpers that answer by callback are driven by await, which pumps the main looper until an
 * AtomicReference is filled; direct DAO reads and the synchronous unread query run through
 * TestSupport.background. The database is closed after every test, since the plain Application
 * here does not run TestMyApplication's reset.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.background;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.jaldalix.life360.locationtracker.findmykids.TestSupport;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.TrackBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.TrackBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The helpers run their work on the io scheduler and answer on the main looper, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        TestSupport.closeDatabase();
    }

    /**
     * Group messages carry server times 1000 to 25000; the two single-chat ones come at 500 and
     * 600.
     */
    @Test
    public void chatHistoryIsReadBackInPagesOfTwenty() throws Exception {
        saveUsers("me", "bob");
        for (int i = 1; i <= 25; i++) {
            save(message("g" + i, 2002, "bob", "c1", 0, i * 1000L));
        }
        save(message("s1", 2001, "bob", null, 1, 500L));
        save(message("s2", 2001, "bob", null, 0, 600L));
        // Closing before the reads makes them come from a newly opened instance.
        TestSupport.closeDatabase();

        // Below 100000 the newest twenty are 6000 to 25000, returned oldest first.
        List<ChatBean> page = history("c1", 2002, 100000L);
        assertEquals(20, page.size());
        assertEquals(6000L, page.get(0).getServerTime());
        assertEquals(25000L, page.get(19).getServerTime());
        // The nickname comes from saveUsers, which stores each id with its first letter
        // upper-cased.
        assertEquals("Bob", page.get(0).getNickName());
        // Below 6000 only 1000 to 5000 remain, five messages; below 1000 there are none, so the
        // bound is exclusive.
        List<ChatBean> older = history("c1", 2002, page.get(0).getServerTime());
        assertEquals(5, older.size());
        assertEquals(1000L, older.get(0).getServerTime());
        assertEquals(0, history("c1", 2002, 1000L).size());

        AtomicReference<List<ChatBean>> latest = new AtomicReference<>();
        MessageDatabaseUtils.queryLatest(context, "me", "c1", 6000L, 2002, latest::set);
        // Twenty is also the number of messages at or after 6000.
        assertEquals(20, await(latest).size());

        List<ChatBean> single = history("bob", 2001, 100000L);
        // Both single-chat messages come back, the sent one at 500 first.
        assertEquals(2, single.size());
        assertEquals(1, single.get(0).getIsSend());
        // The same conversation read for another account gives nothing.
        assertEquals(0, history("bob", 2001, 100000L, "other").size());
    }

    @Test
    public void unreadCountsGrowWithReceivedMessagesUntilRead() throws Exception {
        saveUsers("me", "bob");
        save(message("g1", 2002, "bob", "c1", 0, 1000L));
        save(message("g2", 2002, "bob", "c1", 0, 2000L));
        save(message("g3", 2002, "me", "c1", 1, 3000L));
        save(message("g4", 2002, "bob", "c1", 0, 4000L));
        // Saved twice with one id; the counts below still give 3 for the group, from the three
        // received messages, as the sent one is not counted.
        save(message("g4", 2002, "bob", "c1", 0, 4000L));
        save(message("s1", 2001, "bob", null, 0, 5000L));
        save(message("s2", 2001, "bob", null, 0, 6000L));

        List<MessageBean> unread = unread();
        // One row per conversation type.
        assertEquals(2, unread.size());
        assertEquals(3, countOf(unread, 2002));
        assertEquals(2, countOf(unread, 2001));

        clearUnreadCount(2002, "c1");
        unread = unread();
        assertEquals(1, unread.size());
        assertEquals(2, countOf(unread, 2001));

        // A message after the group was read counts from 1 again.
        save(message("g5", 2002, "bob", "c1", 0, 7000L));
        clearUnreadCount(2001, "bob");
        unread = unread();
        assertEquals(1, unread.size());
        assertEquals(1, countOf(unread, 2002));
        assertEquals("c1", unread.get(0).getCircleId());
    }

    @Test
    public void sosCancelRemovesTheSendersAlertsUpToItsSerial() throws Exception {
        // The first sender gets serials 1 and 2, the other sender serial 1.
        insertSos("alice", 1);
        insertSos("alice", 2);
        insertSos("bob", 1);
        assertEquals(3, sosRows().size());

        AtomicReference<Object> done = new AtomicReference<>();
        SosDatabaseUtils.deleteSos(context, 1, "alice", "me", "c1", done::set);
        await(done);
        List<SosBean> rows = sosRows();
        // Only the first sender's serial 1 goes; the other sender's row with the same serial
        // stays.
        assertEquals(2, rows.size());
        for (SosBean row : rows) {
            assertTrue(row.getFromId().equals("bob") || row.getSerialNumber() == 2);
        }
    }

    @Test
    public void safetySettingsAreReplacedPerCircleAndEvent() throws Exception {
        // Circle c1 gets two receivers, c2 one, for the same event.
        updateSettings("c1", "LOW_BATTERY_ALERTS", "bob", "ann");
        updateSettings("c2", "LOW_BATTERY_ALERTS", "bob");
        assertEquals(1, settings("c1", "bob", "LOW_BATTERY_ALERTS").size());
        assertEquals(0, settings("c1", "bob", "OVER_SPEED_ALERTS").size());

        // Replacing c1's list drops the old receiver there, while c2's row stays.
        updateSettings("c1", "LOW_BATTERY_ALERTS", "ann");
        assertEquals(0, settings("c1", "bob", "LOW_BATTERY_ALERTS").size());
        assertEquals(1, settings("c1", "ann", "LOW_BATTERY_ALERTS").size());
        assertEquals(1, settings("c2", "bob", "LOW_BATTERY_ALERTS").size());
    }

    @Test
    public void tracksInsertedTogetherAreAllStored() throws Exception {
        ArrayList<TrackBean> tracks = new ArrayList<>();
        for (String start : new String[]{"2026-12-17 08:00:00", "2026-12-17 09:00:00"}) {
            TrackBean track = new TrackBean();
            track.setUserId("ann");
            track.setStartTime(start);
            tracks.add(track);
        }
        TrackBeanDao dao = AppDatabase.getInstance(context).trackBeanDao();
        background(() -> {
            dao.insertAll(tracks);
            return null;
        });
        // Both rows for the one user are stored, read back off the main thread.
        assertEquals(2, background(() -> dao.getByUserId("ann")).size());
    }

    /**
     * The single-chat messages get a null circle; account and server time are set on every
     * message.
     */
    private static MessageBean message(String msgId, int msgType, String talker, String circleId, int isSend, long serverTime) {
        MessageBean bean = new MessageBean(msgId, msgType, 101, 0, isSend, serverTime, serverTime, talker, "text " + msgId, null, null);
        bean.setAccountUserId("me");
        bean.setCircleId(circleId);
        bean.setServerTime(serverTime);
        return bean;
    }

    /**
     * saveUsers gives no callback, so the DAO is polled for the last id for up to 10 s; "me" is
     * stored with the nickname "Me".
     */
    private void saveUsers(String... ids) throws Exception {
        List<UserBean> users = new ArrayList<>();
        for (String id : ids) {
            users.add(new UserBean(id, null, id.substring(0, 1).toUpperCase() + id.substring(1), null, null, null));
        }
        MessageDatabaseUtils.saveUsers(context, users);
        long end = System.currentTimeMillis() + 10000;
        while (background(() -> AppDatabase.getInstance(context).getUserBeanDao().getUserById(ids[ids.length - 1])) == null) {
            if (System.currentTimeMillis() > end) {
                fail("users not stored");
            }
            Thread.sleep(5);
        }
    }

    private void save(MessageBean bean) {
        AtomicReference<Object> done = new AtomicReference<>();
        MessageDatabaseUtils.saveMessage(context, bean, done::set);
        await(done);
    }

    private List<ChatBean> history(String id, int msgType, long lastServerTime) {
        return history(id, msgType, lastServerTime, "me");
    }

    private List<ChatBean> history(String id, int msgType, long lastServerTime, String accountUserId) {
        AtomicReference<List<ChatBean>> result = new AtomicReference<>();
        MessageDatabaseUtils.queryHistory(context, accountUserId, id, msgType, lastServerTime, result::set);
        return await(result);
    }

    private List<MessageBean> unread() throws Exception {
        // The query answers directly, so it runs through background rather than await.
        return background(() -> MessageDatabaseUtils.getUnreadMessages(context, "me", Arrays.asList("c1", "c2"), Collections.singletonList("bob")));
    }

    /**
     * The unread count of the first row of that type, or 0 when there is none.
     */
    private static int countOf(List<MessageBean> unread, int msgType) {
        for (MessageBean bean : unread) {
            if (bean.getMsgType() == msgType) {
                return bean.getUnReadCount();
            }
        }
        return 0;
    }

    private void clearUnreadCount(int msgType, String id) {
        AtomicReference<Object> done = new AtomicReference<>();
        MessageDatabaseUtils.clearUnreadCount(context, "me", msgType, id, done::set);
        await(done);
    }

    private void insertSos(String fromId, int serialNumber) {
        SosBean bean = new SosBean();
        bean.setFromId(fromId);
        bean.setToId("me");
        bean.setCircleId("c1");
        bean.setSerialNumber(serialNumber);
        // The time differs for each serial.
        bean.setTime("2024-05-01 10:00:0" + serialNumber);
        AtomicReference<Object> done = new AtomicReference<>();
        SosDatabaseUtils.insertSos(context, bean, done::set);
        await(done);
    }

    private List<SosBean> sosRows() throws Exception {
        return background(() -> AppDatabase.getInstance(context).getSosBeanDao().getAll());
    }

    private void updateSettings(String circleId, String eventType, String... toUserIds) {
        List<SafetySettingsBean> beans = new ArrayList<>();
        for (String toUserId : toUserIds) {
            SafetySettingsBean bean = new SafetySettingsBean();
            bean.setFromUserId("me");
            bean.setToUserId(toUserId);
            bean.setCircleId(circleId);
            bean.setEventType(eventType);
            bean.setValue(1);
            beans.add(bean);
        }
        AtomicReference<Object> done = new AtomicReference<>();
        SafetySettingsDatabaseUtils.updateSafetySettings(context, circleId, eventType, beans, done::set);
        await(done);
    }

    private List<SafetySettingsBean> settings(String circleId, String userId, String eventType) {
        AtomicReference<List<SafetySettingsBean>> result = new AtomicReference<>();
        SafetySettingsDatabaseUtils.querySafetySettings(context, circleId, userId, eventType, result::set);
        return await(result);
    }

    /**
     * A callback that answers null counts as no answer, so the wait ends in a failure after 10 s.
     */
    private static <T> T await(AtomicReference<T> result) {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no callback");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return result.get();
    }

}
