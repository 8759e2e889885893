package com.jaldalix.life360.locationtracker.findmykids.db.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.MessageBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.UserBeanDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat storage. msgType 2002 is a circle conversation keyed by circleId, 2001 a conversation with
 * one member keyed by talker. accountUserId is the signed-in user, so accounts never share rows.
 * Work runs on the io scheduler and listeners are called on the main thread.
 */
@SuppressLint("CheckResult")
public class MessageDatabaseUtils {

    public static final int PAGE_COUNT = 20;

    /**
     * A received message (isSend 0) raises its conversation's unread count by one; a sent one
     * keeps it. The talker must already be in the user table. The listener gets 1 once stored.
     */
    public static void saveMessage(final Context context, final MessageBean message, Consumer<Object> listener) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                AppDatabase db = AppDatabase.getInstance(context);
                final MessageBeanDao dao = db.getMessageBeanDao();
                db.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        String id = message.getMsgType() == 2002 ? message.getCircleId() : message.getTalker();
                        MessageBean last = dao.getLast(message.getAccountUserId(), message.getMsgType(), id);
                        int unReadCount = last == null ? 0 : last.getUnReadCount();
                        if (message.getIsSend() == 0) {
                            unReadCount++;
                        }
                        message.setUnReadCount(unReadCount);
                        dao.insert(message);
                    }
                });
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * The PAGE_COUNT newest messages older than lastServerTime, oldest first.
     */
    public static void queryHistory(final Context context, final String accountUserId, final String id, final int msgType, final long lastServerTime, final OnChatDatabaseListener listener) {
        Observable.create(new ObservableOnSubscribe<List<ChatBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatBean>> e) throws Exception {
                UserBeanDao dao = AppDatabase.getInstance(context).getUserBeanDao();
                if (msgType == 2002) {
                    e.onNext(dao.getPreviousMessagesForCircle(lastServerTime, accountUserId, msgType, id, PAGE_COUNT));
                } else {
                    e.onNext(dao.getPreviousMessagesForUser(lastServerTime, accountUserId, msgType, id, PAGE_COUNT));
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ChatBean>>() {
            @Override
            public void accept(List<ChatBean> chatBeans) throws Exception {
                listener.onResult(chatBeans);
            }
        });
    }

    /**
     * Every message from firstServerTime on, oldest first.
     */
    public static void queryLatest(final Context context, final String accountUserId, final String id, final long firstServerTime, final int msgType, final OnChatDatabaseListener listener) {
        Observable.create(new ObservableOnSubscribe<List<ChatBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatBean>> e) throws Exception {
                UserBeanDao dao = AppDatabase.getInstance(context).getUserBeanDao();
                if (msgType == 2002) {
                    e.onNext(dao.getMessagesForCircleSince(accountUserId, id, msgType, firstServerTime));
                } else {
                    e.onNext(dao.getMessagesForUserSince(accountUserId, id, msgType, firstServerTime));
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ChatBean>>() {
            @Override
            public void accept(List<ChatBean> chatBeans) throws Exception {
                listener.onResult(chatBeans);
            }
        });
    }

    /**
     * Marks a whole conversation read. The listener gets 1 when done.
     */
    public static void clearUnreadCount(final Context context, final String accountUserId, final int msgType, final String id, Consumer<Object> listener) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                AppDatabase.getInstance(context).getMessageBeanDao().clearUnreadCount(accountUserId, msgType, id);
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * Blocking; call it off the main thread. One row per circle (2002) and per member (2001) that
     * has unread messages, its unReadCount being that conversation's count.
     */
    public static List<MessageBean> getUnreadMessages(Context context, String accountUserId, List<String> circleIds, List<String> userIds) {
        MessageBeanDao dao = AppDatabase.getInstance(context).getMessageBeanDao();
        List<MessageBean> list = new ArrayList<>(dao.getCircleUnread(accountUserId, circleIds));
        list.addAll(dao.getUserUnread(accountUserId, userIds));
        return list;
    }

    /**
     * Stores circle members so that their messages can be saved and shown with name and photo. A
     * member already stored is replaced; then the chat list reloads (event 4369) with the names.
     */
    public static void saveUsers(final Context context, final List<UserBean> users) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                AppDatabase.getInstance(context).getUserBeanDao().insertAll(new ArrayList<>(users));
                EventBus.getDefault().post(new EventMessage<>(4369));
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public interface OnChatDatabaseListener {
        void onResult(List<ChatBean> chatBeans);
    }
}
