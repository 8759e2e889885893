package com.jaldalix.life360.locationtracker.findmykids;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.MessageBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.UserBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends IM messages and keeps each one until the server answers it. The stored copy's
 * messageStatus goes 4 (sending), then 1 (sent) or 2 (failed); a message that failed is sent again
 * after the next handshake. Listeners get send_success, send_fail and send_resend.
 */
public class MessageSender {
    public static final String TAG = "MessageSender";

    private final Map<String, SingleMessage> pending = new LinkedHashMap<>();
    private final ExecutorService store = Executors.newSingleThreadExecutor(new CThreadPoolExecutor.CThreadFactory("ImStore", Thread.NORM_PRIORITY));

    public static final class Holder {
        public static final MessageSender INSTANCE = new MessageSender();
        public static final MessageSender instance = INSTANCE;
    }

    public void send(SingleMessage message) {
        synchronized (pending) {
            pending.put(message.getMsgId(), message);
        }
        if (!ImClient.INSTANCE.send(ImClient.GSON.toJson(message))) {
            answer("send_fail", 0, message, 2);
        }
    }

    public void sendMessage(SingleMessage message) {
        send(message);
    }

    public void addMessage(SingleMessage message) {
        send(message);
    }

    /** Sends again every message the server has not accepted yet. */
    void resend() {
        List<SingleMessage> messages;
        synchronized (pending) {
            messages = new ArrayList<>(pending.values());
        }
        for (SingleMessage message : messages) {
            if (ImClient.INSTANCE.send(ImClient.GSON.toJson(message))) {
                answer("send_resend", 1, message, 4);
            }
        }
    }

    /** Forgets the messages still waiting for the server (a sign-out: they were the old account's). */
    public void clear() {
        synchronized (pending) {
            pending.clear();
        }
    }

    /** The server's send_success or send_fail for msgId. */
    void onAnswer(String type, int code, String msgId) {
        boolean success = "send_success".equals(type);
        SingleMessage message;
        synchronized (pending) {
            message = success ? pending.remove(msgId) : pending.get(msgId);
        }
        if (message != null) {
            answer(type, code, message, success ? 1 : 2);
        }
    }

    private void answer(String type, int code, SingleMessage message, int status) {
        store.execute(() -> {
            setStatus(ImClient.context(), message, status);
            ImMessageDispatcher.dispatch(type, code, message.getMsgType(), message);
        });
    }

    /**
     * Sets the stored message's messageStatus; stores the message first when the caller's own save
     * has not happened yet (that save then finds the msgId taken and keeps this row). A control
     * message, one that is no chat line, is not stored.
     */
    static void setStatus(Context context, SingleMessage message, int status) {
        AppDatabase db = AppDatabase.getInstance(context);
        db.runInTransaction(() -> {
            ContentValues values = new ContentValues();
            values.put("messageStatus", status);
            int updated = db.getOpenHelper().getWritableDatabase().update("message", SQLiteDatabase.CONFLICT_NONE,
                    values, "msgId = ?", new Object[]{message.getMsgId()});
            if (updated == 0 && isChatLine(message.getMsgContentType())) {
                MessageBean bean = toMessageBean(context, message);
                bean.setMessageStatus(status);
                ensureUser(context, bean.getTalker());
                MessageBeanDao dao = db.getMessageBeanDao();
                String id = bean.getMsgType() == 2002 ? bean.getCircleId() : bean.getTalker();
                MessageBean last = dao.getLast(bean.getAccountUserId(), bean.getMsgType(), id);
                bean.setUnReadCount(last == null ? 0 : last.getUnReadCount());
                dao.insert(bean);
            }
        });
    }

    /** A content type the chat shows as a line of its own (ChatRecyclerViewAdapter.viewTypeOf). */
    public static boolean isChatLine(int contentType) {
        return Arrays.asList(101, 201, 202, 204, 205, 206, 207, 208, 209, 211, 212, 213, 214, 217, 218, 219, 220, 227, 228)
                .contains(contentType);
    }

    /**
     * The row for the message table: one this user sent (isSend 1, messageStatus 4) or received
     * (isSend 0). talker is the other member of a private chat, the sender in a circle.
     */
    static MessageBean toMessageBean(Context context, SingleMessage message) {
        String userId = SpUtils.getString(context, "save_user_id", "");
        boolean sent = userId.equals(message.getFromId());
        boolean group = message.getMsgType() == 2002;
        String talker = sent && !group ? message.getToId() : message.getFromId();
        MessageBean bean = new MessageBean(message.getMsgId(), message.getMsgType(), message.getMsgContentType(), 0,
                sent ? 1 : 0, message.getTimestamp(), System.currentTimeMillis(), talker, message.getContent(), null, null);
        bean.setAccountUserId(userId);
        bean.setIsReceived(sent ? 0 : 1);
        bean.setCircleId(group ? message.getToId() : null);
        bean.setServerTime(message.getServerTime() > 0 ? message.getServerTime() : message.getTimestamp());
        bean.setMessageStatus(sent ? 4 : 1);
        return bean;
    }

    /** Blocking: adds a bare user row for a talker the user table doesn't have yet. */
    static void ensureUser(Context context, String userId) {
        UserBeanDao dao = AppDatabase.getInstance(context).getUserBeanDao();
        if (userId != null && dao.getUserById(userId) == null) {
            dao.insert(new UserBean(userId, null, null, null, null, null));
        }
    }
}
