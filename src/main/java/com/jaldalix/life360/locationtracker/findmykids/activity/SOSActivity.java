/*
 * Drives the SOS screen. init reads the circle and its members from the launching intent,
 * separates the current user from the others, and shows avatars and a recipient count, unless a
 * stored visitor flag is set. Tapping the SOS animation does one of two things: it offers a circle
 * switch when there is no one to alert, or it hands off to a location permission request through
 * PermissionCallback. Tapping cancel restores the idle view and sends FCM messages to each member
 * in circleUserInfoList. sosActive blocks both a second SOS press and leaving the page, and
 * sendLocationMessage turns the location and address fields into a chat message that is saved and
 * sent.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.JsonUtils;
import com.jaldalix.life360.locationtracker.findmykids.FcmSender;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.CircleSwitchListener;
import com.jaldalix.life360.locationtracker.findmykids.CircleLoadListener;
import com.jaldalix.life360.locationtracker.findmykids.PermissionCallback;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.ConsumerCallback;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.ChatMessageSender;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.MessageSender;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SOSActivity extends com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity {
    public com.jaldalix.life360.locationtracker.findmykids.databinding.ActivitySosBinding binding;

    /**
     * Circle id taken from the intent; it stays null in visitor mode, which makes
     * onReloadRequested return early.
     */
    public String circleId;
    /**
     * Entry whose user id matches the stored save_user_id; its id, nickname and file path fill the
     * sender fields of every cancel message.
     */
    public com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean ownUserInfo;
    /**
     * Members who receive SOS messages; outside visitor mode init leaves this non-null, and an
     * empty list makes the SOS press show the no-member dialog.
     */
    public List<com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean> circleUserInfoList;

    /**
     * While true, further SOS presses are ignored and the back press shows a dialog instead of
     * finishing; cancelling the alarm sets it back to false.
     */
    public boolean sosActive = false;
    /**
     * Read by sendLocationMessage together with address; a null location means nothing is sent.
     */
    public Location location;
    public long startTime;
    public String address;
    public LocationManager locationManager;
    /**
     * Shown in the header and as the hint of the no-member dialog.
     */
    public String circleName;

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout inflateContentView() {
        binding = com.jaldalix.life360.locationtracker.findmykids.databinding.ActivitySosBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        com.jaldalix.life360.locationtracker.findmykids.Analytics.logEvent("send_sos_page_display");

        // Visitors only see a default circle name; circleId, the member list and ownUserInfo are
        // left unset.
        if (com.jaldalix.life360.locationtracker.findmykids.SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
            binding.tvCircleName.setText(com.jaldalix.life360.locationtracker.findmykids.R.string.visitor_default_circle_name);
        } else {
            circleId = getIntent().getStringExtra("circleId");
            circleName = getIntent().getStringExtra("circleName");
            // The list arrives as a Serializable extra cast to ArrayList, so it is null when the
            // extra is missing.
            List<com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean> circleUserInfoList = (ArrayList<com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean>) getIntent()
                    .getSerializableExtra("circleUserInfoList");
            String userId = com.jaldalix.life360.locationtracker.findmykids.SpUtils.getString(this, "save_user_id", "");

            // Members are split against the stored user id: the match becomes ownUserInfo and
            // every other entry goes into the field.
            this.circleUserInfoList = new ArrayList<>();
            if (circleUserInfoList != null && circleUserInfoList.size() > 0) {
                for (int i = 0; i < circleUserInfoList.size(); i++) {
                    if (!circleUserInfoList.get(i).getUserId().equals(userId)) {
                        this.circleUserInfoList.add(circleUserInfoList.get(i));
                    } else {
                        ownUserInfo = circleUserInfoList.get(i);
                    }
                }
            }

            // The split list is then replaced by filterMembers applied to the full intent list,
            // and that result is what the avatars, the count and the sending use.
            this.circleUserInfoList = com.jaldalix.life360.locationtracker.findmykids.AppUtils.filterMembers(this, circleUserInfoList);

            ArrayList<String> filePaths = new ArrayList<>();
            // A null or empty result is normalised to an empty list, so the size() calls below and
            // the no-member check in onClick need no null case.
            if (this.circleUserInfoList != null && this.circleUserInfoList.size() > 0) {
                for (int i = 0; i < this.circleUserInfoList.size(); i++) {
                    filePaths.add(this.circleUserInfoList.get(i).getFilePath());
                }
            } else {
                this.circleUserInfoList = new ArrayList<>();
            }
            // Avatar paths follow member order, and the view is redrawn once the new list is
            // assigned.
            binding.discussionAvatarView.picPathList = filePaths;
            binding.discussionAvatarView.refreshAvatars();

            binding.tvCircleName.setText(circleName);
            // Only the plural-aware branch with at least two members uses members_m; for example 3
            // members gives the sentence text, " 3 ", members_m and a period, while 0 or 1 member,
            // or no plural form, uses member_m.
            if (AppUtils.usePluralForm(this)) {
                if (this.circleUserInfoList != null && this.circleUserInfoList.size() >= 2) {
                    binding.tvCircleNameAndMember.setText(getString(R.string.you_sos_will_be_sent_to_the_circle_and) + " " + this.circleUserInfoList.size() + " "
                            + getString(R.string.members_m) + ".");
                } else {
                    binding.tvCircleNameAndMember.setText(getString(R.string.you_sos_will_be_sent_to_the_circle_and) + " " + this.circleUserInfoList.size() + " "
                            + getString(R.string.member_m) + ".");
                }
            } else {
                binding.tvCircleNameAndMember.setText(getString(R.string.you_sos_will_be_sent_to_the_circle_and) + " " + this.circleUserInfoList.size() + " "
                        + getString(R.string.member_m) + ".");
            }
        }

        new Gson().toJson(circleUserInfoList);
    }

    @Override
    public void onReloadRequested() {
        if (com.jaldalix.life360.locationtracker.findmykids.SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
            return;
        }
        if (TextUtils.isEmpty(circleId)) {
            return;
        }

        com.jaldalix.life360.locationtracker.findmykids.ApiRequest apiRequest = new com.jaldalix.life360.locationtracker.findmykids.ApiRequest();
        apiRequest.callback = new CircleLoadListener(this);
        apiRequest.getCircleInfo(this, circleId);
    }

    /**
     * One handler for the back, SOS and cancel clicks, chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.lav_sos, R.id.btn_cancel_alarm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.lav_sos:
                // An active alarm or an app-level block turns the SOS press into a no-op.
                if (sosActive) return;
                if (AppUtils.isActionBlocked(this)) return;
                // With no one to alert, a dialog shows the circle name, and its confirm switches
                // to the circle id stored as the home selection, with CircleSwitchListener getting
                // the response.
                if (circleUserInfoList == null || circleUserInfoList.size() <= 0) {
                    Analytics.logEvent("send_sos_no_member_dialog_display");
                    com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog2 dialog2 = new com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog2(this);
                    dialog2.callback = new com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog2.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            String selectCircleId = com.jaldalix.life360.locationtracker.findmykids.SpUtils.getString(SOSActivity.this, "home_select_circle_id", "");
                            CircleSwitchListener circleSwitchListener = new CircleSwitchListener(SOSActivity.this, SOSActivity.this);
                            com.jaldalix.life360.locationtracker.findmykids.ApiRequest apiRequest = new com.jaldalix.life360.locationtracker.findmykids.ApiRequest();
                            apiRequest.callback = circleSwitchListener;
                            apiRequest.switchCircle(SOSActivity.this, selectCircleId);
                        }
                    };
                    String disPlayCircleName = circleName;
                    dialog2.show();
                    dialog2.binding.tvHint.setText(disPlayCircleName);
                    break;
                }

                Analytics.logEventWithParam("send_sos_page_click", "press_sos");
                // Both location permissions are requested, and what follows the press is handled
                // by PermissionCallback once the result arrives.
                String[] needPermissions2 = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                PermissionCallback permissionCallback = new PermissionCallback(this);
                permissionHelper.request(needPermissions2, true, permissionCallback);
                break;
            case R.id.btn_cancel_alarm:
                Analytics.logEventWithParam("send_sos_page_click", "cancel_alarm");
                // Cancelling clears the flag and swaps the cancel group back to the SOS animation
                // before any message is sent.
                sosActive = false;
                String assetsName = "sos.json";
                binding.lavSos.setAnimation(assetsName);
                binding.lavSos.playAnimation();
                binding.groupCancelSos.setVisibility(View.GONE);
                binding.groupSos.setVisibility(View.VISIBLE);

                long sosTime = com.jaldalix.life360.locationtracker.findmykids.AppUtils.getCurrentTime();
                String circleId = this.circleId;
                com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean ownUserInfo = this.ownUserInfo;
                List<com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean> userInfoBeans = circleUserInfoList;
                // Counter persisted across cancels; a missing value reads as -1 and starts at 1.
                int serialNumber = com.jaldalix.life360.locationtracker.findmykids.SpUtils.getInt(this, "save_serial_number", -1);
                if (serialNumber == -1) {
                    serialNumber = 1;
                }
                // Each member gets a data-only message and a message with a visible notification
                for (int i = 0; i < userInfoBeans.size(); i++) {
                    CircleUserInfoBean userInfoBean = userInfoBeans.get(i);

                    // Both messages carry the same payload: the sender's id, name and avatar path,
                    // the receiver's id, the circle, the formatted cancel time and this device's
                    // stored token, and each is addressed to the member's FCM token.
                    FcmMessageBean dataMessage = ChatMessageSender.createFcmMessage(this);
                    FcmMessageBean.MessageBean.DataBean dataBean = HttpUtils.createDataBean("113");
                    dataBean.setSosTime(TimeUtils.formatTime(sosTime));
                    dataBean.setToken(SpUtils.getString(this, "save_token", ""));
                    dataBean.setSerialNumber("" + serialNumber);
                    dataBean.setUserId(ownUserInfo.getUserId());
                    dataBean.setUserName(ownUserInfo.getNickName());
                    dataBean.setToUserId(userInfoBean.getUserId());
                    dataBean.setCircleId(circleId);
                    dataBean.setFilePath(ownUserInfo.getFilePath());
                    dataMessage.getMessage().setData(dataBean);
                    dataMessage.getMessage().setToken(userInfoBean.getToken());
                    new FcmSender().send(this, dataMessage);

                    FcmMessageBean notificationMessage = ChatMessageSender.createFcmMessage(this);
                    FcmMessageBean.MessageBean.DataBean notificationDataBean = HttpUtils.createDataBean("113");
                    notificationDataBean.setSosTime(TimeUtils.formatTime(sosTime));
                    notificationDataBean.setToken(SpUtils.getString(this, "save_token", ""));
                    notificationDataBean.setSerialNumber("" + serialNumber);
                    notificationDataBean.setUserId(ownUserInfo.getUserId());
                    notificationDataBean.setUserName(ownUserInfo.getNickName());
                    notificationDataBean.setToUserId(userInfoBean.getUserId());
                    notificationDataBean.setCircleId(circleId);
                    notificationDataBean.setFilePath(ownUserInfo.getFilePath());
                    // Only the second message has an Android notification, titled with the
                    // sender's nickname, with the canceled_sos text as body, default sound, light
                    // and vibration, and a vibrate timing list.
                    FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean notificationBean = new FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean();
                    notificationBean.setTitle(ownUserInfo.getNickName());
                    notificationBean.setBody(ownUserInfo.getNickName() + " " + getResources().getString(R.string.canceled_sos));
                    notificationBean.setDefault_sound(true);
                    notificationBean.setDefault_light_settings(true);
                    notificationBean.setDefault_vibrate_timings(true);
                    notificationBean.setVibrate_timings(new String[]{"3s", "0.5s"});
                    notificationMessage.getMessage().getAndroid().setNotification(notificationBean);
                    notificationMessage.getMessage().setData(notificationDataBean);
                    notificationMessage.getMessage().setToken(userInfoBean.getToken());
                    new FcmSender().send(this, notificationMessage);
                }
                // The counter advances once per cancel, not per member: with 4 stored, every
                // message of this cancel carries "4" and 5 is written back; commit writes
                // synchronously before the handler returns.
                serialNumber += 1;
                SharedPreferences.Editor editor = SpUtils.getEditor(this);
                editor.putInt("save_serial_number", serialNumber);
                editor.commit();
                break;
        }
    }

    /**
     * While an alarm is active the page cannot be left: the dialog asks the user to cancel first,
     * and its confirm does nothing. Otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (sosActive) {
            Analytics.logEvent("send_sos_exit_dialog_display");
            com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog2 confirmDialog2 = new com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog2(this);
            confirmDialog2.binding.tvContent.setText(getString(R.string.please_cancel_alarm_before_you_exit_the_page));
            confirmDialog2.binding.tvHint.setVisibility(View.GONE);
            confirmDialog2.callback = new com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog2.ConfirmCallback() {
                @Override
                public void onConfirm() {

                }
            };
            confirmDialog2.show();
        } else {
            finish();
        }
    }

    /**
     * Builds a chat message from the last location and address: latitude and longitude become
     * strings in a map, which is serialised to JSON and wrapped in a SingleMessage for the circle
     * stored as the home selection rather than circleId.
     */
    public void sendLocationMessage() {
        if (location != null) {
            String currentCircleId = SpUtils.getString(this, "home_select_circle_id", "");
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String address1 = address;
            HashMap dataMap = new HashMap();
            dataMap.put("latitude", "" + latitude);
            dataMap.put("longitude", "" + longitude);
            dataMap.put("address", address1);
            String data = JsonUtils.toJson(dataMap);
            SingleMessage SingleMessage = AppUtils.createSingleMessage(this,
                    2002,
                    205,
                    currentCircleId,
                    AppUtils.generateMessageId(),
                    data);
            // The save callback posts an EventBus event once saving completes, while the send
            // below is issued right after the save call without waiting for that callback.
            AppUtils.saveMessage(this, SingleMessage, new ConsumerCallback<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    HttpUtils.postEvent(4369, EventBus.getDefault());
                }
            });

            ((MessageSender) MessageSender.Holder.INSTANCE).sendMessage(SingleMessage);
        }
    }
}
