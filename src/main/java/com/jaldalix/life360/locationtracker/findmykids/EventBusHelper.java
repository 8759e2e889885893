/*
 * Posts a bare event code on the given EventBus through EventPoster.postEvent, which wraps it in a
 * MessageEvent.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void post(int code, EventBus bus) {
        EventPoster.postEvent(code, bus);
    }
}
