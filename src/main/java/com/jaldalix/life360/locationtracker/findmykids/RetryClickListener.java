/*
 * Rebuilds a SingleMessage from the tapped row's stored ChatBean and hands it to MessageSender.
 * Before sending, it marks the row with status 4 and redraws it. The message keeps its original
 * id, content and creation time.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.adapter.ChatRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;

/**
 * Tapping a failed message's icon sends it again (the row index is the view's tag).
 */
public class RetryClickListener implements View.OnClickListener {
    public final ChatRecyclerViewAdapter adapter;

    public RetryClickListener(ChatRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag must be the Integer row index set when the row was bound; a missing tag throws
        // on unboxing.
        int position = (int) view.getTag();
        ChatBean chat = adapter.getItem(position);
        SingleMessage message = new SingleMessage();
        message.setMsgId(chat.getMsgId());
        message.setMsgType(chat.getMsgType());
        message.setMsgContentType(chat.getMsgContentType());
        // The sender is the current user from preferences, not a field of the stored chat.
        message.setFromId(SpUtils.getString(adapter.context, "save_user_id", ""));
        // Type 2002 is addressed to the circle id; every other type goes to the talker.
        message.setToId(chat.getMsgType() == 2002 ? chat.getCircleId() : chat.getTalker());
        message.setExtend(DeviceInfoUtils.getDeviceInfo(adapter.context));
        message.setTimestamp(chat.getCreateTime());
        message.setContent(chat.getContent());
        // The status is set and the row redrawn before the send, so the row shows the new state at
        // once.
        chat.setMessageStatus(4);
        adapter.notifyItemChanged(position);
        MessageSender.Holder.INSTANCE.send(message);
    }
}
