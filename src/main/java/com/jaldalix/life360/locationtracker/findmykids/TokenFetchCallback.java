package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

/**
 * The answer to an FCM token upload (after a log-in, or a changed token); the screen goes on either
 * way. Once the server has the token, the flag save_token_changes is cleared.
 */
public class TokenFetchCallback implements ApiRequest.ApiCallback {
    public final Context activity;

    public TokenFetchCallback(Context activity) {
        this.activity = activity;
    }

    /** A changed token (save_token_changes, see MyFirebaseMessagingService.onNewToken) goes to the server as at log-in. */
    public static void sendChangedToken(Context context) {
        String userId = SpUtils.getString(context, "save_user_id", "");
        if (SpUtils.getBoolean(context, "save_token_changes", false) && !TextUtils.isEmpty(userId)) {
            ApiRequest request = new ApiRequest();
            request.callback = new TokenFetchCallback(context);
            request.post(context, "/user/token", HttpUtils.mapOf("userId", userId, "tokenId",
                    SpUtils.getString(context, "save_token", "")), ApiResultBean.class);
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (((ApiResultBean<?>) result).getCode() == 1) {
            SpUtils.putBoolean(activity, "save_token_changes", false);
        }
    }
}
