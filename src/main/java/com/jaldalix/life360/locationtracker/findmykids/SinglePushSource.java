package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads the stored member a private message goes to (for the member's push token); emits nothing
 * when the member is not stored.
 */
public class SinglePushSource implements ObservableOnSubscribe<UserBean> {
    public final Context context;
    public final SingleMessage message;

    public SinglePushSource(Context context, SingleMessage message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void subscribe(ObservableEmitter<UserBean> emitter) {
        UserBean user = AppDatabase.getInstance(context).getUserBeanDao().getUserById(message.getToId());
        if (user != null) {
            emitter.onNext(user);
        }
        emitter.onComplete();
    }
}
