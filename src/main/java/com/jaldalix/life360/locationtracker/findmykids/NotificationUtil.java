package com.jaldalix.life360.locationtracker.findmykids;

import org.greenrobot.eventbus.EventBus;

/**
 * After a visitor has logged in from an alert screen: asks the home screen to reload its data
 * (event 1).
 */
public class NotificationUtil {

    public static void refresh() {
        EventBus.getDefault().post(new EventMessage<>(1));
    }
}
