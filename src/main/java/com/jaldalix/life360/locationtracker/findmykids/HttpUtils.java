package com.jaldalix.life360.locationtracker.findmykids;

import com.google.gson.Gson;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Static helpers the screens call: posting a call's parameters (see {@link RequestParams}),
 * building parameter maps and headers, and a few small text, list, event and FCM helpers.
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    // ------------------------------------------------------------------ requests

    /**
     * Posts params as a JSON body to base + path with the request's headers; the answer goes to
     * the request's listener. base is {@link ApiConfig#base()}, path starts with /vv99circlefl.
     */
    public static void post(String base, String path, RequestParams request, Map<String, ?> params) {
        request.postJson(base + path, new Gson().toJson(params));
    }

    /** The same as {@link #post}. */
    public static void postRequest(String base, String path, RequestParams request, Map<String, ?> params) {
        post(base, path, request, params);
    }

    /**
     * A request whose headers are the signed map (token and userId already put in by
     * {@link #addHeaders}); the other arguments are the caller's and change nothing.
     */
    public static RequestParams createRequest(Object gson, Map<String, ?> signed, Map<String, ?> params,
                                              Map<String, ?> headers) {
        RequestParams request = new RequestParams();
        request.setHeaders(headers != null ? headers : signed);
        return request;
    }

    /** The same as {@link #createRequest}. */
    public static RequestParams buildRequest(Object gson, Map<String, ?> signed, Map<String, ?> params,
                                             Map<String, ?> headers) {
        return createRequest(gson, signed, params, headers);
    }

    /** Puts the two key/value pairs (token, userId) into the signed map; answers a Gson. */
    public static Gson addHeaders(TreeMap<String, String> signed, String key1, String value1,
            String key2, String value2) {
        signed.put(key1, value1);
        signed.put(key2, value2);
        return new Gson();
    }

    /** The same as {@link #addHeaders}. */
    public static Gson buildHeaders(TreeMap<String, String> signed, String key1, String value1,
            String key2, String value2) {
        return addHeaders(signed, key1, value1, key2, value2);
    }

    /** The same as {@link #addHeaders}. */
    public static Gson appendTokenParams(TreeMap<String, String> signed, String key1, String value1,
            String key2, String value2) {
        return addHeaders(signed, key1, value1, key2, value2);
    }

    /** A map of the key, value pairs given in turn. */
    @SuppressWarnings("unchecked")
    public static <V> HashMap<String, V> mapOf(Object... keysAndValues) {
        HashMap<String, V> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), (V) keysAndValues[i + 1]);
        }
        return map;
    }

    /** The same as {@link #mapOf}. */
    public static <V> HashMap<String, V> paramsOf(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    /** The same as {@link #mapOf}. */
    public static <V> HashMap<String, V> buildParams(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    /** The same as {@link #mapOf}. */
    public static <V> HashMap<String, V> createParamMap(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    // ------------------------------------------------------------------ text

    /** prefix followed by the number, e.g. ("C_", 1234) gives "C_1234". */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    /** A StringBuilder that starts with text. */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The same as {@link #newStringBuilder}. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** A StringBuilder with first then second, e.g. ("9:00", "-"). */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    // ------------------------------------------------------------------ lists

    /**
     * The item counted from the end for a negative index (-1 is the last), else at index; null when
     * out of range.
     */
    public static Object getFromEnd(List<?> list, int index) {
        if (list == null) {
            return null;
        }
        int i = index < 0 ? list.size() + index : index;
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    /** The n-th item from the end (1 is the last); null when out of range. */
    public static Object getListItem(List<?> list, int fromEnd) {
        if (list == null) {
            return null;
        }
        int i = list.size() - fromEnd;
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    // ------------------------------------------------------------------ events, FCM

    /** Posts an EventMessage with the code on the bus (any other object: on the default bus). */
    public static void postEvent(int code, Object bus) {
        EventBus target = bus instanceof EventBus ? (EventBus) bus : EventBus.getDefault();
        target.post(new EventMessage<>(code));
    }

    /** The data of an FCM message with its Code set. */
    public static FcmMessageBean.MessageBean.DataBean createDataBean(String code) {
        FcmMessageBean.MessageBean.DataBean data = new FcmMessageBean.MessageBean.DataBean();
        data.setCode(code);
        return data;
    }

    /** The same as {@link #createDataBean}. */
    public static FcmMessageBean.MessageBean.DataBean createData(String code) {
        return createDataBean(code);
    }
}
