/*
 * Reads unread chat rows for the given circles and members and emits them as one list. Each
 * subscription does one database read, emits its result once and then completes.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads the unread rows of the given circles and members from the local message table.
 */
public class ChatUnreadSource implements ObservableOnSubscribe<List<MessageBean>> {
    public final Context context;
    public final String userId;
    public final List<String> circleIds;
    public final List<String> userIds;

    public ChatUnreadSource(Context context, String userId, List<String> circleIds, List<String> userIds) {
        this.context = context;
        this.userId = userId;
        this.circleIds = circleIds;
        this.userIds = userIds;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MessageBean>> emitter) {
        // The read runs synchronously on the subscribing thread, so callers choose the thread with
        // subscribeOn; if it throws, RxJava's create operator routes the exception to onError
        // instead of completing.
        emitter.onNext(MessageDatabaseUtils.getUnreadMessages(context, userId, circleIds, userIds));
        // Completing right after the single emission ends the stream, so subscribers get exactly
        // one list.
        emitter.onComplete();
    }
}
