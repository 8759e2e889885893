/*
 * Builds JSON request-parameter strings from the stored user id and server token, each carrying a
 * fresh random string and its encrypted form. buildSignedParams also signs the sorted user id and
 * random value with either the stored secret key or a salt, then hashes that into a sign field.
 * The other two builders skip signing and collect their values in HashMaps.
 */
package com.jaldalix.life360.locationtracker.findmykids.im.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.jaldalix.life360.locationtracker.findmykids.SdkUtilsKt;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.verify.VerifyUtil;
import com.google.gson.Gson;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import promote.core.ConfigApplication;

public class IMUtils {
    /**
     * 构造带签名的请求参数
     *
     * @return
     */
    public static String buildSignedParams(ContextWrapper ctx) {
        String token = PrefHelper.getString(ctx, "save_http_server_token");
        String userId = PrefUtils.getUserId(ctx);

        //请求签名的原始参数
        String source = userId;
        Map<String, String> paramsMap = SdkUtilsKt.singletonMap("userId", source);

        String sig = PrefUtils.getSecretKey(ctx);
        //随机串
        String random = UUID.randomUUID().toString().replace("-", "").replace("-", "");
        // TreeMap sorts keys, so the signed JSON always reads {"random":...,"userId":...} in that
        // order, and the same values always yield the same text.
        TreeMap<String, Object> signSourceMap = new TreeMap<>();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            signSourceMap.put(entry.getKey(), entry.getValue());
        }
        signSourceMap.put("random", random);
        String content = new Gson().toJson(signSourceMap);
        //没有密钥时拼接盐值，否则用密钥签名
        if (TextUtils.isEmpty(sig)) {
            sig = SdkUtilsKt.startBuilder(content).append(VerifyUtil.getSignSalt(ConfigApplication.INSTANCE)).toString();
        } else {
            sig = EventPoster.signWithKey(content, sig);
        }
        TreeMap<String, Object> itemMap = new TreeMap<>();
        // Only the hash of sig is sent; random and userId travel beside it so the signed content
        // can be rebuilt.
        itemMap.put("sign", Sha256.hash(sig));
        itemMap.put("random", random);
        itemMap.put("randomEncry", VerifyUtil.encryptRandom(random));
        itemMap.put("userId", userId);
        itemMap.put("token", token);
        // TreeMap order puts the keys as random, randomEncry, sign, token, userId.
        return JSON.toJSONString(itemMap);
    }

    /**
     * 构造带token的请求参数
     *
     * @return
     */
    public static String buildTokenParams(MyApplication application) {
        String token = PrefHelper.getString(application, "save_http_server_token");
        String random = UUID.randomUUID().toString().replace("-", "").replace("-", "");
        String randomEncry = VerifyUtil.encryptRandom(random);

        // HashMap, so the key order in the output JSON is not fixed.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("random", random);
        paramsMap.put("randomEncry", randomEncry);
        return JSON.toJSONString(paramsMap);
    }


    /**
     * 构造带用户id和token的请求参数
     *
     * @return
     */
    public static String buildUserTokenParams(Context context) {
        String userId = PrefUtils.getUserId(context);
        String token = PrefHelper.getString(context, "save_http_server_token");

        String random = UUID.randomUUID().toString().replace("-", "").replace("-", "");
        String randomEncry = VerifyUtil.encryptRandom(random);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("token", token);
        paramsMap.put("random", random);
        paramsMap.put("randomEncry", randomEncry);
        return JSON.toJSONString(paramsMap);
    }


}
