package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.VipCircleSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import org.greenrobot.eventbus.EventBus;

/** The circle order from the page's cancel button: on success the app reloads the circle (24578). */
public class OrderCallback implements ApiRequest.ApiCallback {
    public OrderCallback(VipCircleSubscribeActivity activity) {
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof ApiResultBean && ((ApiResultBean<?>) result).getCode() == 1) {
            EventBus.getDefault().post(new EventMessage<>(24578));
        }
    }
}
