/*
 * Takes the stored member that SinglePushSource emits and builds a small CircleUserInfoBean from
 * it. That bean carries only the member's user id and push token. It goes, with the message and
 * this device's saved nickname, to ChatMessageSender.sendToMember.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;

import io.reactivex.functions.Consumer;

/**
 * Pushes a private message to the member read by SinglePushSource, titled with the sender's name.
 */
public class SinglePushConsumer implements Consumer<UserBean> {
    public final SingleMessage message;
    public final Context context;

    public SinglePushConsumer(SingleMessage message, Context context) {
        this.message = message;
        this.context = context;
    }

    @Override
    public void accept(UserBean user) {
        // Only the id and token are set here; every other field of the bean stays at its default.
        CircleUserInfoBean member = new CircleUserInfoBean();
        member.setUserId(user.getUserId());
        member.setToken(user.getToken());
        // The sender name is read from the preferences at send time, not when this consumer was
        // built.
        ChatMessageSender.sendToMember(context, SpUtils.getString(context, "save_nick_name", ""), member, message);
    }
}
