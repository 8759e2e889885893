package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.utils.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Background step for a successful send; it marks both beans as sent and reports the row position.
 */
class CustomerMessageModel$4$1 implements Runnable {
    public final CustomerMessageModel$4 this$1;
    public final String val$response;

    public CustomerMessageModel$4$1(CustomerMessageModel$4 customerMessageModel$4, String str) {
        this.this$1 = customerMessageModel$4;
        this.val$response = str;
    }

    @Override
    public final void run() {
        BaseResponse baseResponse = GsonUtils.gson.fromJson(this.val$response, BaseResponse.class);
        // Status 0 marks success here, while the error path sets 2.
        this.this$1.val$messageBean.setMessageStatus(0);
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
        this.this$1.val$messageBean.setMessageTime(Long.valueOf(msTimeStamp));
        this.this$1.val$messageBean.getMessageTime();
        this.this$1.val$chatBean.setMessageStatus(0);
        // postValue is used because this runs off the main thread.
        CustomerMessageModel.sendResult.postValue(Integer.valueOf(this.this$1.val$position));
    }
}
