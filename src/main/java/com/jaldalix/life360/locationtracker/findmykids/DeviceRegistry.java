/*
 * Registers the user's device and app version with the server by posting /user/registerDevice.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the server which device and app version the user is on (/user/registerDevice).
 */
public final class DeviceRegistry {
    /**
     * One shared instance; it holds no state.
     */
    public static final DeviceRegistry INSTANCE = new DeviceRegistry();

    public void register(String userId, String deviceId, String version, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("deviceId", deviceId);
        params.put("version", version);
        params.put("type", type);
        // The four arguments are sent unchanged under the same names, and no callback is attached
        // by this call.
        new ApiRequest().post(ImClient.context(), "/user/registerDevice", params, ApiResultBean.class);
    }
}
