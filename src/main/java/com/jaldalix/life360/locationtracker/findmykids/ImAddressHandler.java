package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.ImIpPortBean;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * The answer to /user/getIMAddress: keeps the IM servers ({@link #getServers()}, and the JSON in
 * the preference "save_im_address"), connects {@link ImClient} when it is not connected, and
 * hands the {@code ApiResultBean<List<ImIpPortBean>>} to the helper's requestCallback if set.
 */
public class ImAddressHandler implements RequestParams.ResponseListener {
    private static final Type TYPE = new TypeToken<ApiResultBean<List<ImIpPortBean>>>() { }.getType();
    private static volatile List<ImIpPortBean> servers = Collections.emptyList();

    private final HttpHelper helper;
    private final Context context;

    public ImAddressHandler(HttpHelper helper, Context context) {
        this.helper = helper;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The IM servers the server named last (empty before the first answer). */
    public static List<ImIpPortBean> getServers() {
        return servers;
    }

    @Override
    public void onResponse(int httpCode, String body) {
        ApiResultBean<List<ImIpPortBean>> result;
        try {
            result = ApiRequest.GSON.fromJson(body, TYPE);
        } catch (RuntimeException e) {
            onFailure("Unreadable answer: " + e.getMessage());
            return;
        }
        if (result != null && result.getCode() == 1 && result.getData() != null
                && !result.getData().isEmpty()) {
            servers = Collections.unmodifiableList(result.getData());
            ApiRequest.onMain(() -> {
                SpUtils.putString(context, "save_im_address", ApiRequest.GSON.toJson(result.getData()));
                ImClient client = ImClient.INSTANCE;
                if (!client.connected) {
                    client.connect(ApiRequest.pref(context, "save_user_id"), ApiRequest.getToken(context),
                            HttpHelper.getDeviceId(context), 1);
                }
            });
        }
        helper.deliver(body, TYPE);
    }

    @Override
    public void onFailure(String error) {
        helper.fail(error);
    }
}
