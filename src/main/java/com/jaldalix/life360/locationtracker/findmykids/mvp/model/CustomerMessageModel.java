package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.db.CustomerServiceDB;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.CustomerMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.CustomerSessionBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.CustomerMessageDao;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.utils.GsonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.StringResponseCallback;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.PrefHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * CustomerMessageModel类
 * 处理CustomerMessage的数据和业务逻辑
 */
public class CustomerMessageModel {

    /**
     * These are shared static LiveData holders; they start as an empty list, an unread count of 0
     * and a send result of 0.
     */
    public static final MutableLiveData<List<ChatBean>> messageList = new MutableLiveData<>(new ArrayList<>());
    public static final MutableLiveData<ChatBean> latestMessage = new MutableLiveData<>();
    public static final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);
    public static final MutableLiveData<Integer> sendResult = new MutableLiveData<>(0);
    /**
     * Running timestamp for inserting time dividers, reset to 0 before each rebuild of the chat
     * list.
     */
    public static long lastMessageTime = 0;


    /**
     * Runs entirely in the background. The callback runs only on error. force adds the new unread
     * count to the stored one.
     */
    public static void syncMessages(Context context, Runnable callback, boolean force) {

        CThreadPoolExecutor.runInBackground(() -> {

            // 初始化数据库
            if (CustomerServiceDB.instance == null) {
                // Double-checked creation, so concurrent syncs build only one database;
                // destructive migration drops cached messages when the schema changes.
                synchronized (CustomerServiceDB.class) {
                    if (CustomerServiceDB.instance == null) {
                        CustomerServiceDB.instance = Room.databaseBuilder(
                                        context.getApplicationContext(),
                                        CustomerServiceDB.class, "customer_service_db")
                                .fallbackToDestructiveMigration()
                                .build();
                    }
                }
            }

            CustomerMessageDao customerMessageDao = CustomerServiceDB.instance.customerMessageDao();

            // 获取当前用户ID
            Integer userId;
            // An empty or non-numeric stored id becomes -1, so lookups use -1 instead of failing.
            try {
                String userIdString = PrefUtils.getUserId(context);
                userId = TextUtils.isEmpty(userIdString) ? -1 : Integer.parseInt(userIdString);
            } catch (Exception e) {
                e.printStackTrace();
                userId = -1;
            }

            List<CustomerMessageBean> cachedData = customerMessageDao.queryMessagesByUserId(userId);
            // This local shadows the static field; it holds the last cached row's time, or 0 when
            // nothing is cached, and is sent to the server.
            long lastMessageTime = 0;
            if (!cachedData.isEmpty()) {
                lastMessageTime = cachedData.get(cachedData.size() - 1).getMessageTime();
            }
            cachedData.size();
            final List<CustomerMessageBean> finalCachedData = cachedData;

            ApiManager.getCustomerMessages(context, lastMessageTime, new OkHttpResponseCallback<List<CustomerMessageBean>>() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(List<CustomerMessageBean> result) {

                    // Merging and database writes are moved off the network callback thread.
                    CThreadPoolExecutor.runInBackground(() -> {

                        List<CustomerMessageBean> results = result;
                        List<CustomerMessageBean> messageList = new ArrayList<>();
                        // This reverses the server list in place, so the merged list is the cache
                        // followed by the reversed results, and the same reversed order is
                        // inserted.
                        Collections.reverse(results);
                        messageList.addAll(finalCachedData);
                        messageList.addAll(results);

                        // When both cache and results are empty, nothing is posted and the
                        // callback is not run.
                        if (messageList.size() < 1) {
                            return;
                        }

                        // Only the fetched rows are inserted; cached rows are already stored.
                        customerMessageDao.insertMessages(results);

                        // Only fetched messages not sent by the user count as unread; cached ones
                        // never do.
                        int unreadCount = 0;
                        for (CustomerMessageBean msg : results) {
                            if (!msg.isSendByUser()) {
                                unreadCount++;
                            }
                        }

                        CustomerMessageModel.lastMessageTime = 0;
                        List<ChatBean> tempList = new ArrayList<>();
                        for (CustomerMessageBean customerMessageBean : messageList) {
                            // 每隔5分钟的时间复制插入一个专门的时间消息
                            if (customerMessageBean.getMessageTime() - CustomerMessageModel.lastMessageTime > 5 * 60 * 1000) {
                                ChatBean chatBean = new ChatBean();
                                chatBean.setMsgContentType(3001);
                                chatBean.setReceiveTime(customerMessageBean.getMessageTime());
                                tempList.add(chatBean);
                                CustomerMessageModel.lastMessageTime = customerMessageBean.getMessageTime();
                            }

                            ChatBean chatBean = new ChatBean();
                            chatBean.setMsgContentType(101);
                            chatBean.setIsSend(customerMessageBean.isSendByUser());
                            chatBean.setMessageStatus(customerMessageBean.getMessageStatus());
                            chatBean.setContent(customerMessageBean.getMessageContent());
                            chatBean.setCreateTime(customerMessageBean.getMessageTime());

                            // Sender id 0 marks a message from the service side.
                            if (customerMessageBean.getSenderId() == 0) {
                                chatBean.setUserId("USER_ID_ONLINE_SERVICE");
                            }

                            tempList.add(chatBean);
                        }

                        // postValue is used because this runs off the main thread.
                        CustomerMessageModel.messageList.postValue(tempList);
                        // tempList is never empty here, since the merged list had at least one
                        // message.
                        ChatBean latestMsg = tempList.get(tempList.size() - 1);
                        // Example: 2 stored and 3 new gives 5. Without force, neither the unread
                        // LiveData nor the stored count changes.
                        if (force) {
                            int oldCount = PrefHelper.getInt(context, 0, "PREF_CUSTOMER_SERVICE_UNREAD");
                            unreadCount = unreadCount + oldCount;
                            latestMsg.setUnReadCount(unreadCount);
                            CustomerMessageModel.unreadCount.postValue(unreadCount);

                            PrefHelper.putInt(context, unreadCount, "PREF_CUSTOMER_SERVICE_UNREAD");
                        }
                        CustomerMessageModel.latestMessage.postValue(latestMsg);
                    });
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    // Only the error path signals the caller; success never runs the callback.
                    if (callback != null) {
                        callback.run();
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        });
    }

    /**
     * The given observer is wrapped, so removing it directly detaches nothing; the lifecycle owner
     * ends the subscription.
     */
    public static void observeMessages(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<? super List<ChatBean>> observer) {
        messageList.observe(lifecycleOwner, new Observer<List<ChatBean>>() {
            @Override
            public void onChanged(List<ChatBean> chatBeans) {
                observer.onChanged(chatBeans);
            }
        });
    }

    public static void sendMessage(BaseActivity activity, String message) {

        // The send runs in the background through CustomerMessageModel$3.
        CThreadPoolExecutor.runInBackground(new CustomerMessageModel$3(activity, message));
    }

    /**
     * Background step that merges cached and fetched messages and republishes them, following the same
     * steps as the lambda in syncMessages.
     */
    static class MergeMessagesTask implements Runnable {
        public final CustomerMessageModel$2$1 this$2;
        public final List results;

        public MergeMessagesTask(CustomerMessageModel$2$1 customerMessageModel$2$1, List list) {
            this.this$2 = customerMessageModel$2$1;
            this.results = list;
        }

        @Override
        public final void run() {
            List<CustomerMessageBean> results = this.results;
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

    /**
     * Stores the session id, then sends the message content; the result goes to
     * SendMessageCallback.
     */
    static class SaveSessionAndSendTask implements Runnable {
        public final CustomerMessageModel$3$1 this$2;
        public final CustomerSessionBean session;

        public SaveSessionAndSendTask(CustomerMessageModel$3$1 customerMessageModel$3$1, CustomerSessionBean customerSessionBean) {
            this.this$2 = customerMessageModel$3$1;
            this.session = customerSessionBean;
        }

        @Override
        public final void run() {
            SharedPreferences.Editor editor = PrefHelper.getEditor(this.this$2.this$1.context);
            editor.putLong("SAVE_CUSTOMER_SESSION_ID", this.session.getSessionId().intValue());
            // commit writes synchronously, so the session id is stored before the send starts.
            editor.commit();
            MutableLiveData<List<ChatBean>> messageList = CustomerMessageModel.messageList;
            // The message bean, chat bean and list position are passed on so the result can update the
            // right row.
            ApiManager.sendCustomerMessage(this.this$2.this$1.context, this.this$2.val$chatBean.getContent(), new SendMessageCallback(this.this$2.val$messageBean, this.this$2.val$chatBean, this.this$2.val$position));
        }
    }

    static class SendMessageCallback extends StringResponseCallback {
        public final CustomerMessageBean messageBean;
        public final int position;
        public final ChatBean chatBean;

        /**
         * The constructor order is message bean, chat bean, then position.
         */
        public SendMessageCallback(CustomerMessageBean customerMessageBean, ChatBean chatBean, int i) {
            this.messageBean = customerMessageBean;
            this.chatBean = chatBean;
            this.position = i;
        }

        /**
         * Marks the row as failed with status 2. setValue requires this callback to arrive on the main
         * thread.
         */
        @Override
        public final void onError(int errCode, String errMsg) {

            this.chatBean.setMessageStatus(2);
            CustomerMessageModel.sendResult.setValue(Integer.valueOf(this.position));
        }

        @Override
        public final void onSuccess(String response) {
            Analytics.logEvent("send_to_online_service_success");
            CThreadPoolExecutor.runInBackground(new SendSuccessTask(this, response));
        }

        @Override
        public final void onFinish() {
        }

        @Override
        public final void onStart() {
        }
    }

    /**
     * Background step for a successful send; it marks both beans as sent and reports the row position.
     */
    static class SendSuccessTask implements Runnable {
        public final SendMessageCallback sendCallback;
        public final String response;

        public SendSuccessTask(SendMessageCallback sendCallback, String str) {
            this.sendCallback = sendCallback;
            this.response = str;
        }

        @Override
        public final void run() {
            BaseResponse baseResponse = GsonUtils.gson.fromJson(this.response, BaseResponse.class);
            // Status 0 marks success here, while the error path sets 2.
            this.sendCallback.messageBean.setMessageStatus(0);
            Date date = null;
            try {
                // A missing or differently formatted time falls back to the current date.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(baseResponse.getTime());
            } catch (Exception e) {
            }
            if (date == null) {
                date = new Date();
            }
            long msTimeStamp = System.currentTimeMillis();
            // The stored message time is the local clock at completion.
            this.sendCallback.messageBean.setMessageTime(Long.valueOf(msTimeStamp));
            this.sendCallback.messageBean.getMessageTime();
            this.sendCallback.chatBean.setMessageStatus(0);
            // postValue is used because this runs off the main thread.
            CustomerMessageModel.sendResult.postValue(Integer.valueOf(this.sendCallback.position));
        }
    }
}
