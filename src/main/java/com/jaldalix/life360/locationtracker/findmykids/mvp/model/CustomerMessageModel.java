package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.db.CustomerServiceDB;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.CustomerMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.CustomerMessageDao;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.ArrayList;
import java.util.Collections;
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
}
