package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.CustomerSessionBean;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.List;

/**
 * Stores the session id, then sends the message content; the result goes to
 * CustomerMessageModel$4.
 */
class CustomerMessageModel$3$1$1 implements Runnable {
    public final CustomerMessageModel$3$1 this$2;
    public final CustomerSessionBean val$session;

    public CustomerMessageModel$3$1$1(CustomerMessageModel$3$1 customerMessageModel$3$1, CustomerSessionBean customerSessionBean) {
        this.this$2 = customerMessageModel$3$1;
        this.val$session = customerSessionBean;
    }

    @Override
    public final void run() {
        SharedPreferences.Editor editor = PrefHelper.getEditor(this.this$2.this$1.context);
        editor.putLong("SAVE_CUSTOMER_SESSION_ID", this.val$session.getSessionId().intValue());
        // commit writes synchronously, so the session id is stored before the send starts.
        editor.commit();
        MutableLiveData<List<ChatBean>> messageList = CustomerMessageModel.messageList;
        // The message bean, chat bean and list position are passed on so the result can update the
        // right row.
        ApiManager.sendCustomerMessage(this.this$2.this$1.context, this.this$2.val$chatBean.getContent(), new CustomerMessageModel$4(this.this$2.val$messageBean, this.this$2.val$chatBean, this.this$2.val$position));
    }
}
