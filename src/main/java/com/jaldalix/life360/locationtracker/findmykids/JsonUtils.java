/*
 * Thin wrappers over fastjson that turn a map into a JSON string and a JSON string into a
 * JSONObject.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class JsonUtils {

    public static String toJson(Map<?, ?> map) {
        return JSON.toJSONString(map);
    }

    public static JSONObject parseObject(String json) {
        return JSON.parseObject(json);
    }
}
