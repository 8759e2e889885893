/*
 * Keeps a static registry from event type to its listeners; ImClient calls dispatch for each
 * handled event, and every listener subscribed to that type gets it on the calling thread, in
 * subscription order.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each IM event to the listeners subscribed to its type.
 */
public final class ImMessageDispatcher {
    private static final Map<String, List<ImMessageListener>> listeners = new ConcurrentHashMap<>();

    private ImMessageDispatcher() {
    }

    public static void subscribe(ImMessageListener listener, String[] types) {
        for (String type : types) {
            // CopyOnWriteArrayList lets dispatch iterate while listeners subscribe or unsubscribe
            // from other threads; the contains check keeps one entry per listener for a type.
            List<ImMessageListener> list = listeners.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>());
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public static void unsubscribe(ImMessageListener listener, String[] types) {
        for (String type : types) {
            List<ImMessageListener> list = listeners.get(type);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    public static void dispatch(String type, int code, int socketCode, Object message) {
        // An event whose type nobody subscribed to is dropped.
        List<ImMessageListener> list = listeners.get(type);
        if (list != null) {
            for (ImMessageListener listener : list) {
                listener.onImMessage(type, code, socketCode, message);
            }
        }
    }
}
