/*
 * Receives Firebase Cloud Messaging data messages, turns each payload map into a
 * FcmMessageBean.MessageBean.DataBean through a Gson round trip, and acts on its string code.
 * Codes 101 to 110 get a reply message or start MyForegroundService. SOS and cancel-SOS codes
 * check the stored SOS list, broadcast to the app's own floating window, persist a record and
 * update the order of the static FcmUtils.sosUserIds list. The message and alert codes 301 to 602
 * act only while the app is not in the foreground, and codes 111 to 113 are also forwarded raw on
 * EventBus. New registration tokens are stored in shared preferences, with a changed flag and the
 * previous token, before the change is reported.
 */
package com.jaldalix.life360.locationtracker.findmykids.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.jaldalix.life360.locationtracker.findmykids.EventLogger;
import com.jaldalix.life360.locationtracker.findmykids.FcmUtils;
import com.jaldalix.life360.locationtracker.findmykids.ListUtils;
import com.jaldalix.life360.locationtracker.findmykids.MessageEvent;
import com.jaldalix.life360.locationtracker.findmykids.MessageUtils;
import com.jaldalix.life360.locationtracker.findmykids.PermissionUtils;
import com.jaldalix.life360.locationtracker.findmykids.SosUtils;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.SysUtils;
import com.jaldalix.life360.locationtracker.findmykids.TokenFetchCallback;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.ContentMessage;
import com.jaldalix.life360.locationtracker.findmykids.p50;
import com.jaldalix.life360.locationtracker.findmykids.p90;
import com.jaldalix.life360.locationtracker.findmykids.q50;
import com.jaldalix.life360.locationtracker.findmykids.r50;
import com.jaldalix.life360.locationtracker.findmykids.s50;
import com.jaldalix.life360.locationtracker.findmykids.s90;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no instance state; whatever it remembers between messages lives in shared preferences,
 * SosUtils storage and the static FcmUtils.sosUserIds list.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onDeletedMessages() {

    }

    /**
     * Only data payloads are handled, so a message with an empty data map does nothing even if it
     * has a notification part. Each code picks at most one branch in each of the two switch
     * statements, which cover disjoint codes. An empty code skips both switches and the EventBus
     * post, and an unknown code falls through silently.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            if (data.size() > 0) {
                String collapseKey = remoteMessage.getCollapseKey();
                String from = remoteMessage.getFrom();
                remoteMessage.getMessageId();
                remoteMessage.getMessageType();
                remoteMessage.getNotification();
                remoteMessage.getOriginalPriority();
                remoteMessage.getPriority();
                remoteMessage.getSentTime();
                String to = remoteMessage.getTo();
                remoteMessage.getTtl();

                // The map is serialized to JSON and parsed back so Gson fills the bean by matching
                // keys to its fields; dataString also keeps the raw JSON for the EventBus post at
                // the end.
                String dataString = new Gson().toJson(data);
                FcmMessageBean.MessageBean.DataBean bean = new Gson().fromJson(dataString, FcmMessageBean.MessageBean.DataBean.class);
                new Gson().toJson(bean);

                if (!TextUtils.isEmpty(bean.getCode())) {
                    switch (bean.getCode()) {
                        case "101":
                        case "102":
                            // Codes 101 and 102 are both answered with code 103, addressed to the
                            // token carried in the payload.
                            FcmUtils.sendMessage(MyFirebaseMessagingService.this, "103", bean.getToken());
                            break;
                        case "104":
                        case "105":
                            // Codes 104 and 105 are both answered with code 106, addressed the
                            // same way.
                            FcmUtils.sendMessage(MyFirebaseMessagingService.this, "106", bean.getToken());
                            break;
                        case "110":
                            try {
                                // The whole bean travels as the extra "data", which
                                // putSerializable requires to be Serializable. Any exception from
                                // starting the service is printed and swallowed, so the second
                                // switch still runs.
                                Intent intent = new Intent(this, MyForegroundService.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", bean);
                                intent.putExtras(bundle);
                                ContextCompat.startForegroundService(this, intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }

                }

                if (!TextUtils.isEmpty(bean.getCode())) {
                    switch (bean.getCode()) {
                        case "112": //sos
                            // Stays false unless one of the save paths below runs, and it alone
                            // decides between showing the window and logging a failure.
                            boolean isShowFloatingWindow = false;
                            // Without the overlay permission nothing is saved or shown, but the
                            // sender is still reordered in sosUserIds after this block.
                            if (PermissionUtils.canDrawOverlays(this)) {
                                String userId = SpUtils.getString(this, "save_user_id", "");

                                // The SOS is acted on only when the user id stored under
                                // save_user_id is non-empty and equals the payload's recipient id.
                                if (!TextUtils.isEmpty(userId) && userId.equals(bean.getToUserId())) {
                                    //sos list
                                    List<SosBean> sosList = SosUtils.getSosList(this);
                                    // With no stored SOS list, null or empty, the alert is saved
                                    // and shown with no time check.
                                    if (sosList != null && sosList.size() > 0) {
                                        ListUtils.removeDuplicates(sosList);
                                        // only the first entry of the same user decides
                                        boolean hasSosUserId = false;
                                        for (int i = 0; i < sosList.size(); i++) {
                                            boolean isSosUserId = sosList.get(i).getUserId().equals(bean.getUserId());
                                            if (isSosUserId) {
                                                hasSosUserId = true;
                                                // A stored entry from this sender leads to a save
                                                // only when isSameTime is true for the stored and
                                                // incoming times and the incoming time is within 30
                                                // minutes of now. Otherwise the break leaves
                                                // isShowFloatingWindow false and the failure event
                                                // is logged.
                                                boolean isSameSos = MessageUtils.isSameTime(sosList.get(i).getSosTime(), bean.getSosTime());
                                                if (isSameSos) {
                                                    String sosTime = bean.getSosTime();
                                                    // The text is parsed in the device's default time
                                                    // zone, then compared with
                                                    // SysUtils.currentTimeMillis().
                                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                                    boolean isNeedSave = false;
                                                    try {
                                                        long ms = format.parse(sosTime).getTime();
                                                        long currMs = SysUtils.currentTimeMillis();
                                                        long diffMs = currMs - ms;
                                                        // The window is 1,800,000 ms. An SOS stamped 10
                                                        // minutes ago gives diffMs 600,000 and is saved, and
                                                        // one 31 minutes old gives 1,860,000 and is not. A
                                                        // time ahead of now gives a negative diff and
                                                        // passes. A ParseException leaves isNeedSave false.
                                                        if (diffMs <= (30 * 60 * 1000)) { //30 min
                                                            isNeedSave = true;
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (isNeedSave) {
                                                        SosUtils.saveSos(this, bean);
                                                        isShowFloatingWindow = true;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                        // A list that has entries but none from this sender is
                                        // treated like an empty list: save and show.
                                        if (!hasSosUserId) {
                                            SosUtils.saveSos(this, bean);
                                            isShowFloatingWindow = true;
                                        }
                                    } else {
                                        //需要显示悬浮窗
                                        SosUtils.saveSos(this, bean);
                                        isShowFloatingWindow = true;
                                    }

                                    // The floating window broadcast carries the sender id, circle
                                    // id, name and image path, and setPackage limits delivery to
                                    // receivers in this app's package.
                                    if (isShowFloatingWindow) {
                                        //收到sos 弹窗
                                        Intent intent = new Intent();
                                        intent.setAction("showFloatingWindows");
                                        intent.putExtra("userId", bean.getUserId());
                                        intent.putExtra("circleId", bean.getCircleId());
                                        intent.putExtra("name", bean.getUserName());
                                        intent.putExtra("imageUrl", bean.getFilePath());
                                        intent.setPackage(getPackageName());
                                        sendBroadcast(intent);

                                        //保存收到的sos信息
                                        double lat = 0d;
                                        double lon = 0d;
                                        String latStr = bean.getLatitude();
                                        String lonStr = bean.getLongitude();
                                        // Both coordinates stay 0.0 unless both strings are
                                        // non-empty; for example, "51.5" becomes 51.5.
                                        if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lonStr)) {
                                            lat = Double.valueOf(latStr);
                                            lon = Double.valueOf(lonStr);
                                        }
                                        // This record class shares its simple name with the
                                        // imported SosBean, hence the full package name.
                                        com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean sosBean = new com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean();
                                        sosBean.setFromId(bean.getUserId());
                                        sosBean.setFromToken(bean.getToken());
                                        sosBean.setToId(bean.getToUserId());
                                        sosBean.setCircleId(bean.getCircleId());
                                        sosBean.setLatitude(lat);
                                        sosBean.setLongitude(lon);
                                        sosBean.setTime(bean.getSosTime());
                                        // The serial number arrives as text and is parsed here, so
                                        // "7" becomes 7.
                                        sosBean.setSerialNumber(Integer.valueOf(bean.getSerialNumber()));
                                        // The record goes to p90 with this context.
                                        // Observable.create subscribes on the io scheduler and
                                        // delivers results to r50 on the main thread.
                                        r50 sosBeanObserver = new r50();
                                        p90 sosBeanObservable = new p90(sosBean, this);
                                        Observable<Object> sosBeanObserverable = Observable.create(sosBeanObservable);
                                        sosBeanObserverable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(sosBeanObserver);

                                    } else {
                                        // Reached when the permission and recipient checks passed
                                        // but no save path ran, for example a repeat from the same
                                        // sender whose time check failed.
                                        EventLogger.logEvent("receive_sos_fail", "over_time");
                                    }
                                } else {
                                    // Logged with the same event name and reason when the stored
                                    // user id is empty or differs from the recipient id.
                                    EventLogger.logEvent("receive_sos_fail", "over_time");
                                }
                            } else {
                                EventLogger.logEvent("receive_sos_fail", "no_draw_over_permission");
                            }

                            // Runs for every 112 message, whatever happened above. A sender not
                            // yet present is appended, and one already present is moved to index
                            // 0. Example: [A, B] becomes [B, A] after an SOS from B, then [B, A,
                            // C] after one from C.
                            if (!FcmUtils.sosUserIds.contains(bean.getUserId())) {
                                FcmUtils.sosUserIds.add(bean.getUserId());
                            } else {
                                FcmUtils.sosUserIds.remove(bean.getUserId());
                                FcmUtils.sosUserIds.add(0, bean.getUserId());
                            }
                            break;
                        case "113": //cancel sos
                            new Gson().toJson(bean);

                            // 113 uses the same permission, recipient and stored-list checks as
                            // 112 but has no 30 minute window. When isShow stays false, nothing is
                            // broadcast and nothing is logged.
                            boolean isShow = false;
                            if (PermissionUtils.canDrawOverlays(this)) {
                                List<SosBean> sosList = SosUtils.getSosList(this);
                                String userId = SpUtils.getString(this, "save_user_id", "");
                                if (!TextUtils.isEmpty(userId) && userId.equals(bean.getToUserId())) {
                                    if (sosList != null && sosList.size() > 0) {
                                        ListUtils.removeDuplicates(sosList);
                                        boolean hasSosUserId = false;
                                        for (int i = 0; i < sosList.size(); i++) {
                                            boolean isSosUserId = false;
                                            isSosUserId = sosList.get(i).getUserId().equals(bean.getUserId());
                                            if (isSosUserId) {
                                                hasSosUserId = true;
                                                // As for 112, the first stored entry from the sender
                                                // decides, and only a true isSameTime leads to
                                                // saving the cancellation.
                                                boolean b = MessageUtils.isSameTime(sosList.get(i).getSosTime(), bean.getSosTime());
                                                if (b) {
                                                    SosUtils.saveSos(this, bean);
                                                    isShow = true;
                                                }
                                                break;
                                            }
                                        }
                                        if (!hasSosUserId) {
                                            SosUtils.saveSos(this, bean);
                                            isShow = true;
                                        }
                                    } else {
                                        SosUtils.saveSos(this, bean);
                                        isShow = true;
                                    }

                                    if (isShow) {
                                        Intent intent = new Intent();
                                        // Carries the SOS time in addition to the fields of the
                                        // show broadcast, and is again limited to this package.
                                        intent.setAction("dismissFloatingWindows");
                                        intent.putExtra("userId", bean.getUserId());
                                        intent.putExtra("circleId", bean.getCircleId());
                                        intent.putExtra("name", bean.getUserName());
                                        intent.putExtra("time", bean.getSosTime());
                                        intent.putExtra("imageUrl", bean.getFilePath());
                                        intent.setPackage(getPackageName());
                                        sendBroadcast(intent);

                                        // The sender leaves the ordered SOS list only after a
                                        // dismissal was broadcast.
                                        if (FcmUtils.sosUserIds != null && FcmUtils.sosUserIds.size() > 0) {
                                            FcmUtils.sosUserIds.remove(bean.getUserId());
                                        }

                                        // Only the serial number, sender id, recipient id and
                                        // circle id go to s90, not a full record. As above, it
                                        // subscribes on the io scheduler and reports to s50 on the
                                        // main thread.
                                        int countId = Integer.valueOf(bean.getSerialNumber());
                                        String fromId = bean.getUserId();
                                        String id = bean.getToUserId();
                                        String cirId = bean.getCircleId();
                                        s50 observer = new s50();
                                        s90 observable = new s90(this, countId, fromId, id, cirId);
                                        Observable<Object> observerable = Observable.create(observable);
                                        observerable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                                observer);

                                    }
                                }
                            }
                            break;
                        case "114": //响铃查找手机
                            // Sent for every 114 message, with no foreground, permission or
                            // recipient check.
                            Intent intent = new Intent();
                            intent.setAction("findChildPhone");
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);
                            break;
                        case "301":
                        case "302":
                            // 301 and 302 reach MessageUtils.handleCommonMessage only while
                            // SysUtils reports the app as not in the foreground; otherwise they
                            // are dropped here.
                            if (!SysUtils.isAppForeground(this)) {
                                MessageUtils.handleCommonMessage(this, bean);
                            }
                            break;
                        case "501": //收到im 消息
                            new Gson().toJson(bean);
                            // Handled only in the background. contentMessageJson is parsed into
                            // ContentMessage and serialized again, and then the whole bean goes to
                            // MessageUtils.handleImMessage.
                            if (!SysUtils.isAppForeground(this)) {
                                //contentMessageJson
                                String contentMessageJson = bean.getContentMessageJson();
                                ContentMessage contentMessage = new Gson().fromJson(contentMessageJson,
                                        ContentMessage.class);
                                String contentMessageBeanJson = new Gson().toJson(contentMessage);
                                MessageUtils.handleImMessage(this, bean);
                            }
                            break;
                        case "502":
                            // Same steps as 501.
                            if (!SysUtils.isAppForeground(this)) {
                                String contentMessageJson = bean.getContentMessageJson();
                                ContentMessage contentMessage = new Gson().fromJson(contentMessageJson,
                                        ContentMessage.class);
                                String contentMessageBeanJson = new Gson().toJson(contentMessage);
                                MessageUtils.handleImMessage(this, bean);
                            }
                            break;
                        case "601": //低电量报警
                            if (!SysUtils.isAppForeground(this)) {
                                // The circle id, sender id and a setting key go to
                                // SysUtils.setPushNotificationSettingWrapper, together with a p50
                                // built from this service and the bean.
                                SysUtils.setPushNotificationSettingWrapper(this,
                                        bean.getCircleId(),
                                        bean.getUserId(),
                                        "LOW_BATTERY_ALERTS",
                                        new p50(this, bean));
                            }
                            break;
                        case "602": //超速报警
                            if (!SysUtils.isAppForeground(this)) {
                                // Same call as for 601, with the OVER_SPEED_ALERTS key and a q50.
                                SysUtils.setPushNotificationSettingWrapper(this,
                                        bean.getCircleId(),
                                        bean.getUserId(),
                                        "OVER_SPEED_ALERTS",
                                        new q50(this, bean));
                            }
                            break;

                    }


                    // forward the raw data of these codes to in-app subscribers
                    if (bean.getCode().equals("111") ||
                            bean.getCode().equals("112") ||
                            bean.getCode().equals("113")) {

                        // Runs after the switch for 111, 112 and 113, whatever the branches
                        // decided; 111 has no case of its own and reaches subscribers only this
                        // way. Subscribers get event id 65 with the original data map as JSON, not
                        // the parsed bean.
                        EventBus.getDefault().post(new MessageEvent<>(65, dataString));

                    }
                }
            }
        }
    }

    /**
     * Called with each new registration token. The token is always stored under save_token and
     * reported through TokenFetchCallback.sendChangedToken, while the changed flag and old token
     * are written only when a previous token existed.
     */
    @Override
    public void onNewToken(String token) {
        // Failures from Adjust.setPushToken are printed and swallowed, so token storage below
        // still happens.
        try {
            Adjust.setPushToken(token, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The previous token must be read before the new one is written, or the comparison below
        // would always see equal values.
        String preToken = SpUtils.getString(this, "save_token", "");
        SharedPreferences.Editor editor = SpUtils.getEditor(this);
        editor.putString("save_token", token);
        editor.commit();

        // When no token was stored, save_token_changes and save_old_token are left untouched.
        // Example: stored abc and new abc sets the flag to false; stored abc and new xyz sets it
        // to true and saves abc as the old token.
        if(!TextUtils.isEmpty(preToken)){
            if(token.equals(preToken)){
                //没变
                SharedPreferences.Editor editor1 = SpUtils.getEditor(this);
                editor1.putBoolean("save_token_changes", false);
                editor1.commit();
            }else{

                SharedPreferences.Editor editor1 = SpUtils.getEditor(this);
                editor1.putBoolean("save_token_changes", true);
                editor1.commit();

                SharedPreferences.Editor editor2 = SpUtils.getEditor(this);
                editor2.putString("save_old_token", preToken);
                editor2.commit();
            }
        }
        // Reached on every path, including an unchanged token.
        TokenFetchCallback.sendChangedToken(this);

    }


    /**
     * Only delegates to the superclass, as onDestroy does below; the service has no fields to set
     * up or release besides TAG.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
