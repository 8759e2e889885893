/*
 * End-to-end chat tests between the app and a raw socket client on a local server. setUp registers
 * alice and bob, makes alice's Home circle with bob in it, and writes alice's session into
 * preferences, so the app under test acts as alice. Bob writes one JSON object per line and reads
 * lines until one of the wanted type arrives. Results are checked in the message table, in the
 * server's relay and push logs, and on bob's socket. Every screen opened through open is kept in
 * screens, so tearDown can destroy it before closing the IM client, the socket, the server and the
 * database.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.background;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.closeDatabase;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LocationDetailsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SaveSettingDialog;
import com.jaldalix.life360.locationtracker.findmykids.fragment.MessageFragment;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Two members of one circle on the stub server: alice is this app, bob a plain IM socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatTest {
    private StubServer server;
    private Context context;
    private String alice;
    private String bob;
    private String circleId;
    private Socket bobSocket;
    private BufferedReader bobIn;
    /**
     * Controllers of each opened screen in opening order; tearDown destroys them, and the history
     * test removes the first itself.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Closes any database left open so the test starts on a fresh connection.
        closeDatabase();
        server = StubServer.start(0, 0);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        // Alice's answer is kept whole because its serverToken and salt go into preferences below.
        JsonObject a = post("/user/register", "userName", "alice", "nickName", "Alice").getAsJsonObject("data");
        alice = a.get("userId").getAsString();
        // Bob registers with a push token that the push checks later look for.
        bob = post("/user/register", "userName", "bob", "nickName", "Bob", "tokenId", "bob-token").getAsJsonObject("data").get("userId").getAsString();
        circleId = post("/circle/createCircle", "userId", alice, "circleName", "Home").getAsJsonObject("data").get("circleId").getAsString();
        // Bob joins alice's circle, making both of them members of Home.
        post("/circle/joinCircle", "userId", bob, "circleId", circleId);
        // commit writes synchronously, so the session is in place before any screen reads it.
        SpUtils.edit(context).putString("save_user_id", alice).putString("save_nick_name", "Alice")
                .putString("save_http_server_token", a.get("serverToken").getAsString())
                .putString("save_salt", a.get("salt").getAsString()).commit();
    }

    @After
    public void tearDown() throws Exception {
        // Screens close first, then the IM connection, bob's socket and the server. The 200 ms
        // sleep and idle let callbacks from the closing connections run before the database is
        // closed.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        ImClient.INSTANCE.disconnect();
        if (bobSocket != null) {
            bobSocket.close();
        }
        server.stop();
        // Clears the address so it does not carry into a later test.
        System.clearProperty(ApiConfig.PROP_BASE_URL);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        closeDatabase();
    }

    @Test
    public void aMessageSentOfflineFailsAndGoesOutAfterTheHandshake() throws Exception {
        // Bob is online but alice is not, so the saved message ends at status 2. After alice's
        // handshake, the same message reaches bob and turns to 1.
        connectBob();
        SingleMessage message = AppUtils.createMessage(context, 2001, 101, bob, AppUtils.currentTime(), "later");
        AppUtils.saveMessage(context, message, o -> { });
        MessageSender.Holder.INSTANCE.send(message);
        waitFor(() -> status(message.getMsgId()) == 2);

        TestSupport.connectIm(context);
        assertEquals("later", bobReads("chat_single_message").get("content").getAsString());
        waitFor(() -> status(message.getMsgId()) == 1);
    }

    @Test
    public void signingOutClosesTheConnectionAndDropsTheUnsentMessages() throws Exception {
        // Bob creates Work on his own; alice never joins it.
        String work = post("/circle/createCircle", "userId", bob, "circleName", "Work").getAsJsonObject("data").get("circleId").getAsString();
        TestSupport.connectIm(context);
        // refused (alice is not in Work), so it waits to be sent again
        SingleMessage refused = AppUtils.createMessage(context, 2002, 101, work, AppUtils.currentTime(), "alice's");
        MessageSender.Holder.INSTANCE.send(refused);
        waitFor(() -> status(refused.getMsgId()) == 2);

        CircleUserInfoBean me = new CircleUserInfoBean();
        me.setUserId(alice);
        Intent profile = new Intent(context, EditAvatarOrNameActivity.class).putExtra("data", me);
        screens.add(Robolectric.buildActivity(EditAvatarOrNameActivity.class, profile).setup());
        // Sign-out goes through the profile button and then the dialog's confirm button; the wait
        // ends once the server lists alice as offline.
        screens.get(0).get().findViewById(R.id.btn_logout).performClick();
        ((SaveSettingDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        waitFor(() -> !server.im().isOnline(alice));

        // bob signs in on this phone and writes to his circle before the connection is up
        SpUtils.edit(context).putString("save_user_id", bob).commit();
        // Sent before connectIm, so it goes out only after the handshake. The relay shows it came
        // from bob, while alice's refused message never reaches the log.
        SingleMessage mine = AppUtils.createMessage(context, 2002, 101, work, AppUtils.currentTime(), "bob's");
        MessageSender.Holder.INSTANCE.send(mine);
        TestSupport.connectIm(context);
        waitFor(() -> relayed(mine.getMsgId()) != null);
        assertEquals(bob, relayed(mine.getMsgId()).get("fromId"));
        assertNull(relayed(refused.getMsgId()));
    }

    @Test
    public void aTextTypedInTheChatScreenReachesTheOtherMember() throws Exception {
        TestSupport.connectIm(context);
        connectBob();
        ChatActivity chat = openCircleChat();
        chat.binding.etInput.setText("hello bob");
        chat.binding.ivSend.performClick();
        JsonObject got = bobReads("chat_group_message");
        assertEquals("hello bob", got.get("content").getAsString());
        assertEquals(101, got.get("msgContentType").getAsInt());
        // The input is cleared after sending. The stored row then turns to 1, and the shown bubble
        // follows, marked isSend 1 as alice's own.
        assertEquals("", chat.binding.etInput.getText().toString());
        String msgId = got.get("msgId").getAsString();
        waitFor(() -> status(msgId) == 1);
        waitFor(() -> shown(chat, "hello bob") != null && shown(chat, "hello bob").getMessageStatus() == 1);
        assertEquals(1, shown(chat, "hello bob").getIsSend());
        // Bob also gets a push under his token with data Code 501, titled with the circle name.
        waitFor(() -> pushTo("bob-token", "501") != null);
        assertEquals("Home", pushTo("bob-token", "501").getAsJsonObject("notification").get("title").getAsString());
    }

    @Test
    public void aTextFromTheOtherMemberIsStoredAndCountedInTheChatList() throws Exception {
        TestSupport.connectIm(context);
        connectBob();
        // A circle text, a content-type 229 line with empty content and two private texts. The
        // short sleeps give later lines later timestamps.
        bobSends(2002, 101, circleId, "hi all");
        Thread.sleep(5);
        bobSends(2002, 229, circleId, "");
        bobSends(2001, 101, alice, "hi alice");
        Thread.sleep(5);
        bobSends(2001, 101, alice, "are you there");
        // Two unread entries, one per conversation.
        waitFor(() -> unread().size() == 2);

        MessageFragment list = openChatList();
        // Item 0 is the circle and item 1 bob's private chat. The circle counts 1 unread with "hi
        // all" last, so the 229 line is neither counted nor shown.
        waitFor(() -> list.adapter.getItemCount() == 2 && list.adapter.getItem(1).getUnReadCount() == 2);
        CircleUserInfoBean circle = list.adapter.getItem(0);
        assertEquals(1, circle.getUnReadCount());
        assertEquals("hi all", circle.getLastMessageContent());
        CircleUserInfoBean member = list.adapter.getItem(1);
        assertEquals(bob, member.getUserId());
        assertEquals("are you there", member.getLastMessageContent());
        assertEquals("2", unreadBadge(list, 1).getText().toString());
        assertEquals(View.VISIBLE, unreadBadge(list, 0).getVisibility());

        // The result is discarded; the call only lays the list out so the click below finds a view
        // holder.
        unreadBadge(list, 1);
        list.binding.rvMessage.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(bob, ((CircleUserInfoBean) started.getSerializableExtra("circleUserInfoBean")).getUserId());
        // Opening bob's chat marks his two texts read: the unread list drops to one entry and his
        // badge hides.
        ChatActivity chat = open(Robolectric.buildActivity(ChatActivity.class, started));
        waitFor(() -> shown(chat, "are you there") != null);
        waitFor(() -> unread().size() == 1);
        waitFor(() -> list.adapter.getItem(1).getUnReadCount() == 0);
        assertEquals(View.GONE, unreadBadge(list, 1).getVisibility());
    }

    @Test
    public void theHistoryIsReadBackWhenTheChatIsOpenedAgainAndOlderMessagesLoadByTwenty() throws Exception {
        TestSupport.connectIm(context);
        connectBob();
        for (int i = 1; i <= 25; i++) {
            String msgId = bobSends(2002, 101, circleId, "m" + i);
            // each line gets a later serverTime than the last, so the pages of twenty split where the test says
            waitFor(() -> relayed(msgId) != null);
            Thread.sleep(3);
        }
        // All 25 sit unread in one entry before alice opens the chat.
        waitFor(() -> !unread().isEmpty() && unread().get(0).getUnReadCount() == 25);
        ChatActivity chat = openCircleChat();
        chat.binding.etInput.setText("mine");
        chat.binding.ivSend.performClick();
        bobReads("chat_group_message");
        waitFor(() -> shown(chat, "mine") != null && status(shown(chat, "mine").getMsgId()) == 1);
        // Closing the chat and the database makes the second open read everything back from
        // storage.
        screens.remove(0).pause().stop().destroy();
        closeDatabase();

        ChatActivity again = openCircleChat();
        waitFor(() -> shown(again, "mine") != null);
        // The first page holds twenty: m7 to m25 from bob plus alice's "mine". texts keeps only
        // received lines, so it sees 19 starting at m7.
        assertEquals(19, texts(again).size());
        assertEquals("m7", texts(again).get(0));
        assertEquals(null, shown(again, "m6"));
        // Pulling to refresh loads the older m1 to m6, bringing received texts to 25.
        again.binding.refreshLayout.autoRefresh(0);
        waitFor(() -> shown(again, "m1") != null);
        assertEquals(25, texts(again).size());
        assertEquals("m1", texts(again).get(0));
    }

    @Test
    public void aCheckInStoresAndSendsALocationMessage() throws Exception {
        TestSupport.connectIm(context);
        connectBob();
        // Granted permissions and a GPS fix at 48.85, 2.35 give the check-in dialog a location to
        // offer.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        location.setAccuracy(5);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        ChatActivity chat = openCircleChat();

        chat.binding.ivLocationPunch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The field starts with the coordinates as "lat,lng", and the typed text replaces them as
        // the address.
        assertEquals("48.85,2.35", editText(dialog).getText().toString());
        editText(dialog).setText("Home sweet home");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject got = bobReads("chat_group_message");
        assertEquals(208, got.get("msgContentType").getAsInt());
        // Content type 208 carries a JSON string holding latitude, longitude and address.
        JsonObject content = JsonParser.parseString(got.get("content").getAsString()).getAsJsonObject();
        assertEquals(48.85, content.get("latitude").getAsDouble(), 1e-9);
        assertEquals(2.35, content.get("longitude").getAsDouble(), 1e-9);
        assertEquals("Home sweet home", content.get("address").getAsString());
        String msgId = got.get("msgId").getAsString();
        waitFor(() -> status(msgId) == 1);
        waitFor(() -> position(chat, 208) >= 0);

        RecyclerView rv = chat.binding.recyclerView;
        // Measuring and laying the list out at 1080 by 1920 creates the view holders that
        // findViewHolderForAdapterPosition needs.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position(chat, 208)).itemView.findViewById(R.id.cl_content).performClick();
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(LocationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(208, details.getIntExtra("msgContentType", 0));
        LocationDetailsActivity screen = open(Robolectric.buildActivity(LocationDetailsActivity.class, details));
        assertEquals("Home sweet home", screen.binding.tvAddress.getText().toString());
        // The details screen shows the address and the coordinates as "(lat , lng)".
        assertEquals("(48.85 , 2.35)", screen.binding.tvLatlng.getText().toString());
    }

    @Test
    public void aPremiumUpgradeByAnotherMemberShowsThePremiumMarkInTheChat() throws Exception {
        TestSupport.connectIm(context);
        ChatActivity chat = openCircleChat();
        assertEquals(View.GONE, chat.binding.ivVip.getVisibility());
        connectBob();
        // Bob orders 30 days for the circle and then sends content type 214, after which alice's
        // chat shows the premium mark.
        post("/circle/createOrder", "userId", bob, "circleId", circleId, "days", "30");
        bobSends(2002, 214, circleId, "");
        waitFor(() -> chat.binding.ivVip.getVisibility() == View.VISIBLE);
    }

    @Test
    public void findPhoneInAPrivateChatRingsTheMembersPhone() throws Exception {
        TestSupport.connectIm(context);
        CircleUserInfoBean member = new CircleUserInfoBean();
        // viewType 0 with a user id opens a private chat; openCircleChat uses viewType 1 with a
        // circle id.
        member.setViewType(0);
        member.setUserId(bob);
        member.setNickName("Bob");
        member.setToken("bob-token");
        ChatActivity chat = openChat(member);
        waitFor(() -> "Bob".contentEquals(chat.binding.tvTitle.getText()));
        assertEquals(View.VISIBLE, chat.binding.ivFindPhone.getVisibility());
        chat.binding.ivFindPhone.performClick();
        FindPhoneDialog dialog = (FindPhoneDialog) ShadowDialog.getLatestDialog();
        dialog.binding.btnFindPhone.performClick();
        // The dialog's button posts a push with Code 114 to bob's token.
        waitFor(() -> pushTo("bob-token", "114") != null);
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        TestSupport.connectIm(context);
        connectBob();
        ChatActivity chat = openCircleChat();
        chat.binding.ivSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty send shows the please_input_text toast, stores no row and writes nothing to
        // bob.
        assertEquals(context.getString(R.string.please_input_text), ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertEquals(0, count("SELECT count(*) FROM message"));
        // A 300 ms read timeout turns bob's silence into the expected exception.
        bobSocket.setSoTimeout(300);
        try {
            bobIn.readLine();
            fail("bob got a message");
        } catch (SocketTimeoutException expected) {
            // nothing was sent
        }
    }

    @Test
    public void theChatClosesWhenItsCircleIsDeleted() throws Exception {
        TestSupport.connectIm(context);
        connectBob();
        ChatActivity chat = openCircleChat();
        // Content type 222 from bob, carrying the circle name as JSON, makes alice's chat finish.
        bobSends(2002, 222, circleId, "{\"circleName\":\"Home\"}");
        waitFor(chat::isFinishing);
    }

    // ------------------------------------------------------------------ helpers

    private ChatActivity openCircleChat() throws Exception {
        CircleUserInfoBean circle = new CircleUserInfoBean();
        circle.setViewType(1);
        circle.setCircleId(circleId);
        circle.setCircleName("Home");
        ChatActivity chat = openChat(circle);
        // Returns only after the chat has set otherMembers.
        waitFor(() -> chat.otherMembers != null);
        return chat;
    }

    private ChatActivity openChat(CircleUserInfoBean target) {
        Intent intent = new Intent(context, ChatActivity.class).putExtra("circleUserInfoBean", target);
        return open(Robolectric.buildActivity(ChatActivity.class, intent));
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    /** The chat tab in a plain activity, for the current circle the home screen would have set. */
    private MessageFragment openChatList() throws Exception {
        CircleInfoBean circleInfo = new CircleInfoBean();
        circleInfo.setCircleId(circleId);
        circleInfo.setCircleName("Home");
        List<CircleUserInfoBean> users = new ArrayList<>();
        for (String[] u : new String[][]{{alice, "Alice"}, {bob, "Bob"}}) {
            CircleUserInfoBean user = new CircleUserInfoBean();
            user.setUserId(u[0]);
            user.setNickName(u[1]);
            users.add(user);
        }
        // The fragment finds the current circle and its users in CircleDataManager, so they are
        // set before it is added.
        CircleDataManager.getInstance().circleInfo = circleInfo;
        CircleDataManager.getInstance().circleUsers = users;
        AppCompatActivity host = open(Robolectric.buildActivity(AppCompatActivity.class));
        MessageFragment fragment = new MessageFragment();
        // commitNow attaches the fragment synchronously, so its binding and adapter exist on
        // return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static TextView unreadBadge(MessageFragment list, int position) {
        // Lays the list out first; without a layout there are no view holders and the lookup
        // returns null.
        RecyclerView rv = list.binding.rvMessage;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_unread_count);
    }

    /** The shown text message with this content, or null. */
    private static ChatBean shown(ChatActivity chat, String content) {
        for (ChatBean bean : chat.adapter.items) {
            // Only content type 101 is matched, so other message kinds with equal content are
            // skipped.
            if (bean.getMsgContentType() == 101 && content.equals(bean.getContent())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Received texts only: type 101 with isSend 0, in adapter order, so alice's own lines are left
     * out.
     */
    private static List<String> texts(ChatActivity chat) {
        List<String> texts = new ArrayList<>();
        for (ChatBean bean : chat.adapter.items) {
            if (bean.getMsgContentType() == 101 && bean.getIsSend() == 0) {
                texts.add(bean.getContent());
            }
        }
        return texts;
    }

    /**
     * Index of the first item with this content type, or -1.
     */
    private static int position(ChatActivity chat, int msgContentType) {
        for (int i = 0; i < chat.adapter.items.size(); i++) {
            if (chat.adapter.items.get(i).getMsgContentType() == msgContentType) {
                return i;
            }
        }
        return -1;
    }

    /** The FCM message the app posted to this token with this data Code, or null. */
    private JsonObject pushTo(String token, String code) {
        // Each logged call's body is turned back into JSON through Gson and matched on token and
        // data Code. The android block is returned because the notification title sits there.
        for (Map<String, Object> sent : server.fcmSent()) {
            JsonObject message = JsonParser.parseString(new Gson().toJson(sent.get("body"))).getAsJsonObject()
                    .getAsJsonObject("message");
            if (token.equals(message.get("token").getAsString())
                    && code.equals(message.getAsJsonObject("data").get("Code").getAsString())) {
                return message.getAsJsonObject("android");
            }
        }
        return null;
    }

    private static EditText editText(AlertDialog dialog) {
        // The AppCompat dialog's custom area; its first child is the text field.
        return (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    private int count(String sql) throws Exception {
        // Queries through background, off the main thread, and reads 0 when there is no row.
        return background(() -> {
            try (Cursor c = AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase().query(sql)) {
                return c.moveToFirst() ? c.getInt(0) : 0;
            }
        });
    }

    private void connectBob() throws Exception {
        // Bob's handshake carries his userId and clientType 1, and connectBob returns once the
        // server answers with handshake_message.
        bobSocket = new Socket("127.0.0.1", server.getImPort());
        bobIn = new BufferedReader(new InputStreamReader(bobSocket.getInputStream(), StandardCharsets.UTF_8));
        bobWrite("{\"type\":\"handshake\",\"userId\":\"" + bob + "\",\"clientType\":1}");
        bobReads("handshake_message");
    }

    private String bobSends(int msgType, int contentType, String toId, String content) throws Exception {
        // System.nanoTime keeps ids apart across quick successive sends.
        String msgId = "bob" + System.nanoTime();
        Map<String, Object> m = new HashMap<>();
        m.put("msgId", msgId);
        m.put("msgType", msgType);
        m.put("msgContentType", contentType);
        m.put("toId", toId);
        m.put("timestamp", System.currentTimeMillis());
        m.put("content", content);
        bobWrite(new Gson().toJson(m));
        return msgId;
    }

    private void bobWrite(String line) throws Exception {
        // A new writer on each call, flushed at once, so each JSON object goes out as one
        // newline-terminated line.
        Writer out = new OutputStreamWriter(bobSocket.getOutputStream(), StandardCharsets.UTF_8);
        out.write(line + "\n");
        out.flush();
    }

    private JsonObject bobReads(String type) throws Exception {
        // A 30-second timeout bounds each wait. Lines of other types are read and dropped, so a
        // later call cannot see them.
        bobSocket.setSoTimeout(30000);
        while (true) {
            JsonObject o = JsonParser.parseString(bobIn.readLine()).getAsJsonObject();
            if (type.equals(o.get("type").getAsString())) {
                return o;
            }
        }
    }

    /** The message with this msgId that the server relayed, or null. */
    private Map<String, Object> relayed(String msgId) {
        for (Map<String, Object> m : server.im().messages()) {
            if (msgId.equals(m.get("msgId"))) {
                return m;
            }
        }
        return null;
    }

    /** The stored message's messageStatus, or -1 while it is not stored. */
    private int status(String msgId) throws Exception {
        // The tests wait on 2 after a send that fails and on 1 once it is delivered.
        return background(() -> {
            try (Cursor c = AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase()
                    .query("SELECT messageStatus FROM message WHERE msgId = ?", new Object[]{msgId})) {
                return c.moveToFirst() ? c.getInt(0) : -1;
            }
        });
    }

    private List<MessageBean> unread() throws Exception {
        // Unread messages for alice in Home and from bob, one entry per conversation with its
        // count, as the tests read getUnReadCount from entry 0.
        return background(() -> MessageDatabaseUtils.getUnreadMessages(context, alice,
                Collections.singletonList(circleId), Collections.singletonList(bob)));
    }

    private JsonObject post(String path, String... kv) throws Exception {
        return TestSupport.post(server, path, kv);
    }
}
