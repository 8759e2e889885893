package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import org.greenrobot.eventbus.EventBus;

/** The personal order from the page's cancel button: on success the app re-reads the VIP state (28674). */
public class CancelSubscriptionCallback implements ApiRequest.ApiCallback {
    public CancelSubscriptionCallback(VipPersonalSubscribeActivity activity) {
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof ApiResultBean && ((ApiResultBean<?>) result).getCode() == 1) {
            EventBus.getDefault().post(new EventMessage<>(28674));
        }
    }
}
