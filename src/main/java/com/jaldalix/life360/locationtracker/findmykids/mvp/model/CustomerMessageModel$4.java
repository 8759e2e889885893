package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.CustomerMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.StringResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

class CustomerMessageModel$4 extends StringResponseCallback {
    public final CustomerMessageBean val$messageBean;
    public final int val$position;
    public final ChatBean val$chatBean;

    /**
     * The constructor order is message bean, chat bean, then position.
     */
    public CustomerMessageModel$4(CustomerMessageBean customerMessageBean, ChatBean chatBean, int i) {
        this.val$messageBean = customerMessageBean;
        this.val$chatBean = chatBean;
        this.val$position = i;
    }

    /**
     * Marks the row as failed with status 2. setValue requires this callback to arrive on the main
     * thread.
     */
    @Override
    public final void onError(int errCode, String errMsg) {

        this.val$chatBean.setMessageStatus(2);
        CustomerMessageModel.sendResult.setValue(Integer.valueOf(this.val$position));
    }

    @Override
    public final void onSuccess(String response) {
        Analytics.logEvent("send_to_online_service_success");
        CThreadPoolExecutor.runInBackground(new CustomerMessageModel$4$1(this, response));
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onStart() {
    }
}
