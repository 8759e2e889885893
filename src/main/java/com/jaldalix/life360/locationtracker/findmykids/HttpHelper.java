package com.jaldalix.life360.locationtracker.findmykids;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * The home screen's request helper: {@link #requestCircleInfo} and the answers that
 * ConfigureResponseHandler and ImAddressHandler pass on go to {@link #requestCallback}.
 */
public class HttpHelper {
    public ApiRequest.ApiCallback requestCallback;

    /** The same as {@link ApiRequest#signParams}. */
    public static TreeMap<String, String> signParams(Map<String, ?> params, String salt) {
        return ApiRequest.signParams(params, salt);
    }

    /** This device's id (Settings.Secure.ANDROID_ID; "unknown" when there is none). */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "unknown" : id;
    }

    /**
     * The circle with its members (CircleInfoResultBean) to {@link #requestCallback}; the int is
     * the caller's -1 and does not change the call.
     */
    public void requestCircleInfo(Context ctx, int type, String circleId) {
        ApiRequest request = new ApiRequest();
        request.callback = requestCallback;
        request.getCircleInfo(ctx, circleId);
    }

    /** Hands a bean to {@link #requestCallback} on the main thread. */
    void deliver(String body, java.lang.reflect.Type type) {
        ApiRequest request = new ApiRequest();
        request.callback = requestCallback;
        request.deliver(body, type);
    }

    void fail(String error) {
        ApiRequest request = new ApiRequest();
        request.callback = requestCallback;
        request.fail(error);
    }
}
