package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import org.greenrobot.eventbus.EventBus;


/**
 * Helpers of the program's home and code screens: the VIP check (AppUtils.isVip), the signed-in
 * user's profile and VIP flag synced from the server, and the location upload.
 */
public class CommonUtils {
    /** Speed unit the seek bar reads. */
    public static int unitType;

    public static boolean isVip(Context context) {
        return AppUtils.isVip(context);
    }

    public static void copyText(Context context, String text) {
        AppUtils.copyToClipboard(context, text);
    }

    public static String today() {
        return TimeUtils.getToday();
    }

    /** Whole minutes from one "yyyy-MM-dd HH:mm:ss" time to another. */
    public static long minutesBetween(String from, String to) {
        return (TimeUtils.parse(to) - TimeUtils.parse(from)) / 60000L;
    }

    public static void syncUserState(Activity activity) {
        syncUser(activity, false);
    }

    /** Also posts 28674 when the user has just become a VIP. */
    public static void syncVipState(Activity activity) {
        syncUser(activity, true);
    }

    /**
     * Reads the signed-in user's record from the server and stores its nickname, avatar and VIP
     * flag (user type 1), the flag the login stores too.
     */
    public static void syncUser(Context context, boolean postVipEvent) {
        String userId = SpUtils.getString(context, "save_user_id", "");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ApiRequest request = new ApiRequest();
        request.callback = result -> {
            ApiResultBean<?> bean = (ApiResultBean<?>) result;
            if (bean == null || bean.getCode() != 1 || !(bean.getData() instanceof CircleUserInfoBean)) {
                return;
            }
            CircleUserInfoBean user = (CircleUserInfoBean) bean.getData();
            boolean wasVip = SpUtils.getBoolean(context, "save_is_lifetime_vip", false);
            boolean vip = user.getUserType() == 1;
            SpUtils.getEditor(context).putBoolean("save_is_lifetime_vip", vip)
                    .putString("save_nick_name", user.getNickName())
                    .putString("save_avatar_url", user.getFilePath()).commit();
            if (postVipEvent && vip && !wasVip) {
                EventBus.getDefault().post(new EventMessage<>(28674));
            }
        };
        request.getUserInfo(context, userId);
    }

    /** Reports the user's position and battery level. */
    public static void uploadLocation(Context context, double latitude, double longitude, int battery) {
        LocationReporter.uploadLocation(context, latitude, longitude, battery);
    }

    /** An in-house promotion in a native ad card (see AppUtils.loadInAppPromo). */
    public static void bindNativeAdView(Activity activity, com.google.android.gms.ads.nativead.NativeAdView card,
                                        com.google.android.gms.ads.nativead.MediaView mediaView, android.widget.ImageView icon,
                                        android.widget.TextView title, android.widget.TextView describe,
                                        android.widget.Button button, String slot) {
        AppUtils.loadInAppPromo(activity, card, icon, title, describe, null, null, button, slot);
    }

    /** The same as AppUtils.loadNativeAd. */
    public static void loadNativeAd(Context context, String adUnitId, int adCount, int adChoicesPlacement, NativeAdCallback callback) {
        AppUtils.loadNativeAd(context, adUnitId, adCount, adChoicesPlacement, callback);
    }

    /** Shows a loaded native ad in its card: headline, body, icon, call to action and media. */
    public static void populateNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd,
                                        com.google.android.gms.ads.nativead.NativeAdView card,
                                        com.google.android.gms.ads.nativead.MediaView mediaView, android.widget.ImageView icon,
                                        android.widget.TextView title, android.widget.TextView describe,
                                        android.widget.Button button) {
        card.setHeadlineView(title);
        title.setText(nativeAd.getHeadline());
        card.setBodyView(describe);
        describe.setText(nativeAd.getBody());
        card.setCallToActionView(button);
        button.setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() != null) {
            card.setIconView(icon);
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        card.setMediaView(mediaView);
        card.setNativeAd(nativeAd);
        card.setVisibility(android.view.View.VISIBLE);
    }
}
