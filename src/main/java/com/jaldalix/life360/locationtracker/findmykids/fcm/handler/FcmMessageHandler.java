/*
 * Acts on a decoded push payload according to its code string: a location request goes to the
 * bound foreground service, and an SOS start or end is checked against the per-sender SOS list
 * kept by SosSerialNumberUtils. An accepted start or end is broadcast within the app package and
 * saved to or deleted from the SOS database. A find-phone request is broadcast, and geofence,
 * do-not-disturb, low-battery and speed alerts become notifications unless the user is expired.
 * The SOS cases also share the static recentSosUserIds list, and each accepted SOS message stores
 * its sosTime, so a later message from the same sender is judged against an earlier one.
 */
package com.jaldalix.life360.locationtracker.findmykids.fcm.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetySettingsDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SosDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;
import com.jaldalix.life360.locationtracker.findmykids.service.MyBindForegroundService;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.utils.notification.NotificationUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.permission.PermissionHelper;
import com.jaldalix.life360.locationtracker.findmykids.utils.sos.SosSerialNumberUtils;
import com.obdatra.app.lib.promote.Analytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;

public class FcmMessageHandler {

    //最近收到sos的用户id（默认最先发sos的人id在最前面）
    public static volatile ArrayList<String> recentSosUserIds = new ArrayList<>();

    /**
     * Results of the database calls come back through callbacks; only the 601 and 602 callbacks
     * act on their result, while the SOS insert and delete callbacks are empty.
     */
    public static void handleMessage(Context context, FcmDataBean fcmDataBean) {

        // Code 110 is handled in its own switch before the main one, which has no 110 case, so it
        // falls to default there; MyBindForegroundService.getInstance() must not be null when a
        // 110 arrives.
        switch (fcmDataBean.getCode()) {
            case "110"://收到位置请求，准备上传位置信息
                MyBindForegroundService.getInstance().phoneBinder.onLocationRequest(fcmDataBean);
                break;
        }

        switch (fcmDataBean.getCode()) {

            case "112":
                // Without overlay permission the whole check, broadcast and storage are skipped
                // and a failure event is logged below, but the recent-id list is still updated.
                if (PermissionHelper.canDrawOverlays(context)) {//权限已经打开才显示
                    boolean showWindow = true;
                    String toUserId = PrefUtils.getUserId(context);//本人id
                    // Only an SOS addressed to the signed-in user is shown; an empty local id or a
                    // different target id sets showWindow false.
                    if (!TextUtils.isEmpty(toUserId) && toUserId.equals(fcmDataBean.getToUserId())) {
                        List<SosBean> sosLocalBeans = SosSerialNumberUtils.getSosList(context);
                        if (sosLocalBeans != null && sosLocalBeans.size() > 0) {
                            // Stays true unless the stored entry for this sender is at least as
                            // new as the incoming one, or the incoming one is older than 30
                            // minutes; a sender with no stored entry keeps it true.
                            boolean isGreaterThanSameSerial = true;//是否序列大于本地相同的id
                            for (int i = 0; i < sosLocalBeans.size(); i++) {
                                if (sosLocalBeans.get(i).getUserId().equals(fcmDataBean.getUserId())) {
                                    // Example: stored time 10:00:00 and incoming 10:05:00, checked
                                    // at 10:20, is newer and 15 minutes old, so the loop breaks
                                    // with the flag true; checked at 10:40 it is 35 minutes old
                                    // and the flag becomes false.
                                    if (TimeUtil.isBefore(sosLocalBeans.get(i).getSosTime(), fcmDataBean.getSosTime())) {//当前请求序列大于本地
                                        boolean withinTime;
                                        // The pattern must match the sosTime string in the
                                        // payload; a string it cannot parse counts as out of time.
                                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                        try {
                                            long time = format.parse(fcmDataBean.getSosTime()).getTime();
                                            // 1800000 ms is 30 minutes; the parsed time is in
                                            // epoch milliseconds, so CommonUtils.getCurrentTime()
                                            // is compared in the same unit.
                                            withinTime = CommonUtils.getCurrentTime() - time <= 1800000L;
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            withinTime = false;
                                        }
                                        if (withinTime) {//未超过30分钟则通过
                                            break;
                                        }
                                    }
                                    //本地序列最新或已超过30分钟，不显示
                                    isGreaterThanSameSerial = false;
                                    break;
                                }
                            }
                            // Accepting the message records it as the sender's newest, so a later
                            // message is only accepted if its sosTime comes after this one.
                            if (isGreaterThanSameSerial) {
                                SosSerialNumberUtils.updateSos(context, fcmDataBean);
                            } else {
                                showWindow = false;
                            }
                        } else {
                            // With no stored entries at all, the message is accepted and becomes
                            // the first entry.
                            SosSerialNumberUtils.updateSos(context, fcmDataBean);
                        }
                    } else {
                        showWindow = false;
                    }
                    if (showWindow) {
                        //send brodcast
                        Intent broadcast = new Intent();
                        broadcast.setAction("showFloatingWindows");
                        broadcast.putExtra("userId", fcmDataBean.getUserId());
                        broadcast.putExtra("circleId", fcmDataBean.getCircleId());
                        broadcast.putExtra("name", fcmDataBean.getUserName());
                        broadcast.putExtra("imageUrl", fcmDataBean.getFilePath());
                        // Setting the package limits delivery to receivers inside this app.
                        broadcast.setPackage(context.getPackageName());
                        context.sendBroadcast(broadcast);

                        //存入本地
                        String latitude = fcmDataBean.getLatitude();
                        String longitude = fcmDataBean.getLongitude();
                        double lat = 0d;
                        double lng = 0d;
                        // Coordinates stay 0 when either is missing; a non-numeric string makes
                        // Double.valueOf throw NumberFormatException, which is not caught here.
                        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                            lat = Double.valueOf(latitude);
                            lng = Double.valueOf(longitude);
                        }
                        // This database SosBean is a different class from the imported
                        // bean.SosBean, hence the fully qualified name.
                        com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean localSosBean = new com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean();
                        localSosBean.setFromId(fcmDataBean.getUserId());
                        localSosBean.setFromToken(fcmDataBean.getToken());
                        localSosBean.setToId(fcmDataBean.getToUserId());
                        localSosBean.setCircleId(fcmDataBean.getCircleId());
                        localSosBean.setLatitude(lat);
                        localSosBean.setLongitude(lng);
                        localSosBean.setTime(fcmDataBean.getSosTime());
                        // serialNumber arrives as a string; a missing or non-numeric value makes
                        // Integer.valueOf throw here.
                        localSosBean.setSerialNumber(Integer.valueOf(fcmDataBean.getSerialNumber()));
                        com.jaldalix.life360.locationtracker.findmykids.db.utils.SosDatabaseUtils.insertSos(context, localSosBean, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                            }
                        });
                    } else {
                        // Logged with this same label whether the rejection came from the target
                        // check, a not-newer time or the 30-minute limit.
                        Analytics.sendEvent("receive_sos_display_fail", "over_time");
                    }
                } else {
                    Analytics.sendEvent("receive_sos_display_fail", "no_draw_over_permission");
                }

                // Runs whether or not the window was shown: a new sender goes to the end, and a
                // repeated one is moved to index 0.
                if (!recentSosUserIds.contains(fcmDataBean.getUserId())) {
                    recentSosUserIds.add(fcmDataBean.getUserId());
                } else {
                    recentSosUserIds.remove(fcmDataBean.getUserId());
                    recentSosUserIds.add(0, fcmDataBean.getUserId());
                }
                break;
            // Code 113 applies the same target and newer-than-stored checks as 112 but without the
            // 30-minute limit; without overlay permission nothing happens and no event is logged.
            case "113":
                if (PermissionHelper.canDrawOverlays(context)) {//权限打开才能显示
                    boolean closeWindow = true;
                    List<SosBean> listSosLocal = SosSerialNumberUtils.getSosList(context);
                    String toUserId = PrefUtils.getUserId(context);//本人id
                    if (!TextUtils.isEmpty(toUserId) && toUserId.equals(fcmDataBean.getToUserId())) {
                        if (listSosLocal != null && listSosLocal.size() > 0) {
                            boolean isGreaterThanSameSerial = true;
                            for (int i = 0; i < listSosLocal.size(); i++) {
                                if (listSosLocal.get(i).getUserId().equals(fcmDataBean.getUserId())) {
                                    // An incoming time after the stored one lets the dismissal
                                    // through; any other result blocks it.
                                    if (TimeUtil.isBefore(listSosLocal.get(i).getSosTime(), fcmDataBean.getSosTime())) {
                                        break;
                                    } else {
                                        isGreaterThanSameSerial = false;
                                        break;
                                    }
                                }
                            }
                            if (isGreaterThanSameSerial) {
                                SosSerialNumberUtils.updateSos(context, fcmDataBean);
                            } else {
                                closeWindow = false;
                            }
                        } else {
                            SosSerialNumberUtils.updateSos(context, fcmDataBean);
                        }
                    } else {
                        closeWindow = false;
                    }
                    if (closeWindow) {
                        //send brodcast
                        Intent broadcast = new Intent();
                        broadcast.setAction("dismissFloatingWindows");
                        broadcast.putExtra("userId", fcmDataBean.getUserId());
                        broadcast.putExtra("circleId", fcmDataBean.getCircleId());
                        broadcast.putExtra("name", fcmDataBean.getUserName());
                        broadcast.putExtra("time", fcmDataBean.getSosTime());
                        broadcast.putExtra("imageUrl", fcmDataBean.getFilePath());
                        broadcast.setPackage(context.getPackageName());
                        context.sendBroadcast(broadcast);

                        // When accepted, the sender is dropped from the recent list and the stored
                        // SOS row matching serial number, sender, target and circle is deleted
                        // below.
                        if (recentSosUserIds != null && recentSosUserIds.size() > 0) {
                            recentSosUserIds.remove(fcmDataBean.getUserId());
                        }

                        //删除本地存入的数据
                        SosDatabaseUtils.deleteSos(context, Integer.valueOf(fcmDataBean.getSerialNumber()), fcmDataBean.getUserId(),
                                fcmDataBean.getToUserId(), fcmDataBean.getCircleId(), new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                    }
                                });
                    }
                }
                break;
            // Code 114 carries no checks or extras; the find-phone broadcast goes only to this
            // package.
            case "114":
                //寻找孩子手机
                Intent broadcast = new Intent();
                broadcast.setAction("findChildPhone");
                broadcast.setPackage(context.getPackageName());
                context.sendBroadcast(broadcast);
                break;

            case "301":
            case "302"://进出电子围栏通知
                // An expired user gets no notification; return leaves the method, which here has
                // the same effect as break because nothing follows the switch.
                if (CommonUtils.isUserExpired(context)) {
                    return;
                }
                NotificationUtils.showGeofenceNotification(context, fcmDataBean);
                break;
            case "501":
            case "502"://启用或禁用免打扰模式
                if (CommonUtils.isUserExpired(context)) {
                    return;
                }
                NotificationUtils.showDoNotDisturbNotification(context, fcmDataBean);
                break;

            case "601"://低电量
                if (CommonUtils.isUserExpired(context)) {
                    return;
                }
                // The alert shows only if the local safety settings return at least one
                // LOW_BATTERY_ALERTS row for this circle and sender; a null or empty result shows
                // nothing.
                SafetySettingsDatabaseUtils.querySafetySettings(context, fcmDataBean.getCircleId(), fcmDataBean.getUserId(), "LOW_BATTERY_ALERTS", new SafetySettingsDatabaseUtils.OnSafetySettingsDatabaseListener() {
                    @Override
                    public void onResult(List<SafetySettingsBean> listSafetySettingsBean) {
                        if (listSafetySettingsBean != null && listSafetySettingsBean.size() > 0) {
                            NotificationUtils.showSafetyAlertNotification(context, fcmDataBean);
                        }
                    }
                });
                break;
            case "602"://超速
                if (CommonUtils.isUserExpired(context)) {
                    return;
                }
                // Same as the low-battery case but keyed on OVER_SPEED_ALERTS rows.
                SafetySettingsDatabaseUtils.querySafetySettings(context, fcmDataBean.getCircleId(), fcmDataBean.getUserId(), "OVER_SPEED_ALERTS", new SafetySettingsDatabaseUtils.OnSafetySettingsDatabaseListener() {
                    @Override
                    public void onResult(List<SafetySettingsBean> listSafetySettingsBean) {
                        if (listSafetySettingsBean != null && listSafetySettingsBean.size() > 0) {
                            NotificationUtils.showSafetyAlertNotification(context, fcmDataBean);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
