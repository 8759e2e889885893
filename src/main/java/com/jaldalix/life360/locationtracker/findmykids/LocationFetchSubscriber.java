/*
 * An RxJava source that queries MessageDatabaseUtils for unread messages of accountUserId when
 * subscribed. It passes an empty first filter list and a one-element list holding userId, emits
 * that single list, and completes.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils;

import java.util.Collections;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Reads the unread rows of one member's private chat from the local message table. */
public class LocationFetchSubscriber implements ObservableOnSubscribe<List<MessageBean>> {
    public final Context context;
    public final String accountUserId;
    public final String userId;

    public LocationFetchSubscriber(Context context, String accountUserId, String userId) {
        this.context = context;
        this.accountUserId = accountUserId;
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MessageBean>> emitter) {
        // The database read runs on whatever scheduler the subscription uses. Emitting once and
        // then completing makes each subscription a one-shot read.
        emitter.onNext(MessageDatabaseUtils.getUnreadMessages(context, accountUserId, Collections.emptyList(), Collections.singletonList(userId)));
        emitter.onComplete();
    }
}
