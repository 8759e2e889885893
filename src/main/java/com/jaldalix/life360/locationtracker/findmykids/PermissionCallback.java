/*
 * Runs after location permission is granted on the SOS screen. It reads the last known location,
 * records the start time, then builds and sends one FCM data message of type "112" for each entry
 * in circleUserInfoList. Finally it marks SOS active, swaps the SOS and cancel groups, and calls
 * sendLocationMessage. A denial of either kind only shows a toast.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.SOSActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;

/**
 * SOS press once location may be read: sends every other member an FCM 112 with this device's
 * position (0,0 without a fix), the time and the current serial number, turns the alarm on and
 * shares the position in the circle chat.
 */
public class PermissionCallback implements PermissionHelper.Callback {
    public final SOSActivity activity;

    public PermissionCallback(SOSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // locationManager is kept on the activity for its later use; the position itself comes
        // from LocationReporter.
        activity.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        activity.location = new LocationReporter().getLastLocation(activity);
        // The time is taken once, before the loop, so every message carries the same SOS time.
        activity.startTime = AppUtils.getCurrentTime();
        // Without a last location both coordinates become 0, which are sent as "0.0".
        double latitude = activity.location == null ? 0 : activity.location.getLatitude();
        double longitude = activity.location == null ? 0 : activity.location.getLongitude();
        int serialNumber = SpUtils.getInt(activity, "save_serial_number", -1);
        // A missing serial number (stored default -1) is sent as 1; the stored value is not
        // changed here.
        if (serialNumber == -1) {
            serialNumber = 1;
        }
        CircleUserInfoBean ownUserInfo = activity.ownUserInfo;
        for (CircleUserInfoBean member : activity.circleUserInfoList) {
            // A new message and data bean are built for each member, so each one carries its own
            // recipient id and token.
            FcmMessageBean messageBean = ChatMessageSender.createFcmMessage(activity);
            FcmMessageBean.MessageBean.DataBean dataBean = HttpUtils.createDataBean("112");
            dataBean.setSosTime(TimeUtils.formatTime(activity.startTime));
            dataBean.setToken(SpUtils.getString(activity, "save_token", ""));
            dataBean.setSerialNumber("" + serialNumber);
            // ownUserInfo supplies the sender fields and is read once for every member.
            dataBean.setUserId(ownUserInfo.getUserId());
            dataBean.setUserName(ownUserInfo.getNickName());
            dataBean.setToUserId(member.getUserId());
            dataBean.setCircleId(activity.circleId);
            dataBean.setFilePath(ownUserInfo.getFilePath());
            dataBean.setLatitude("" + latitude);
            dataBean.setLongitude("" + longitude);
            messageBean.getMessage().setData(dataBean);
            messageBean.getMessage().setToken(member.getToken());
            new FcmSender().send(activity, messageBean);
        }
        activity.sosActive = true;
        activity.binding.groupSos.setVisibility(View.GONE);
        activity.binding.groupCancelSos.setVisibility(View.VISIBLE);
        activity.sendLocationMessage();
    }

    @Override
    public void onDenied(String[] permissions) {
        Toast.makeText(activity, R.string.please_allow_location_permission, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeniedForever(String[] permissions) {
        // A permanent refusal is handled exactly like a plain denial.
        onDenied(permissions);
    }
}
