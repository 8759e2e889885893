package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a bare event code on an EventBus, plus the small string and number helpers its callers
 * use. EventBusHelper posts through it.
 */
public class EventPoster {

    public static void postEvent(int code, EventBus bus) {
        bus.post(new MessageEvent<>(code));
    }

    public static void postMessage(int code, EventBus bus) {
        postEvent(code, bus);
    }

    public static void post(int code, EventBus bus) {
        postEvent(code, bus);
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String joinText(String a, String b) {
        return concat(a, b);
    }

    public static String joinNumber(String prefix, long number) {
        return prefix + number;
    }

    /** (from - to) * fraction + base; PickerScrollView fades alpha with it. */
    public static float interpolate(float from, float to, float fraction, float base) {
        return (from - to) * fraction + base;
    }

    /** The text to sign followed by the key, as IMUtils hashes it. */
    public static String signWithKey(String content, String key) {
        return concat(content, key);
    }
}
