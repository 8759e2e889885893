package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.CustomerMessageBean;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Background step that merges cached and fetched messages and republishes them, following the same
 * steps as the lambda in syncMessages.
 */
class CustomerMessageModel$2$1$1 implements Runnable {
    public final CustomerMessageModel$2$1 this$2;
    public final List val$results;

    public CustomerMessageModel$2$1$1(CustomerMessageModel$2$1 customerMessageModel$2$1, List list) {
        this.this$2 = customerMessageModel$2$1;
        this.val$results = list;
    }

    @Override
    public final void run() {
        List<CustomerMessageBean> results = this.val$results;
        List<CustomerMessageBean> messageList = new ArrayList();
        // This reverses the fetched list in place, so the insert below stores the rows in reversed
        // order.
        Collections.reverse(results);
        messageList.addAll(this.this$2.val$cachedData);
        messageList.addAll(results);
        // When both cache and results are empty, nothing is inserted or posted.
        if (messageList.size() >= 1) {
            this.this$2.val$callback.insertMessages(results);
            // Only fetched messages not sent by the user count as unread.
            int unreadCount = 0;
            for (CustomerMessageBean msg : results) {
                if (!msg.isSendByUser()) {
                    unreadCount++;
                }
            }
            // This reset makes the first message always get a time divider.
            CustomerMessageModel.lastMessageTime = 0;
            List<ChatBean> tempList = new ArrayList();
            for (CustomerMessageBean customerMessageBean2 : messageList) {
                // 300000 ms is 5 minutes, and the gap is measured from the last divider, not from
                // the previous message.
                if (Long.valueOf(customerMessageBean2.getMessageTime()).longValue() - CustomerMessageModel.lastMessageTime > 300000) {
                    ChatBean chatBean = new ChatBean();
                    chatBean.setMsgContentType(3001);
                    chatBean.setReceiveTime(customerMessageBean2.getMessageTime());
                    tempList.add(chatBean);
                    CustomerMessageModel.lastMessageTime = customerMessageBean2.getMessageTime();
                }
                ChatBean chatBean2 = new ChatBean();
                chatBean2.setMsgContentType(101);
                chatBean2.setIsSend(Boolean.valueOf(customerMessageBean2.isSendByUser()));
                chatBean2.setMessageStatus(customerMessageBean2.getMessageStatus());
                chatBean2.setContent(customerMessageBean2.getMessageContent());
                chatBean2.setCreateTime(customerMessageBean2.getMessageTime());
                // Sender id 0 marks a service-side message; the id is unboxed, so it must be
                // non-null.
                if (customerMessageBean2.getSenderId().intValue() == 0) {
                    chatBean2.setUserId("USER_ID_ONLINE_SERVICE");
                }
                tempList.add(chatBean2);
            }
            CustomerMessageModel.messageList.postValue(tempList);
            ChatBean latestMsg = (ChatBean) tempList.get(tempList.size() - 1);
            // With force, the new unread count is added to the stored value and written back;
            // otherwise both stay unchanged.
            if (this.this$2.this$1.force) {
                int oldCount = PrefHelper.getInt(this.this$2.this$1.context, 0, "PREF_CUSTOMER_SERVICE_UNREAD");
                unreadCount += oldCount;
                latestMsg.setUnReadCount(Integer.valueOf(unreadCount));
                CustomerMessageModel.unreadCount.postValue(Integer.valueOf(unreadCount));
                PrefHelper.putInt(this.this$2.this$1.context, unreadCount, "PREF_CUSTOMER_SERVICE_UNREAD");
            }
            CustomerMessageModel.latestMessage.postValue(latestMsg);
        }
    }
}
