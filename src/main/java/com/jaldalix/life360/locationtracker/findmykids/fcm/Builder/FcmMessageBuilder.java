/*
 * Turns event details into ready-to-send FCM message beans. Each builder takes the skeleton from
 * createBaseMessage and fills a data bean from createDataBean with its own code and event fields.
 * It attaches that bean with setData and sets the message token to the caller's token, which is
 * separate from the data bean's token read from preferences. Numbers are stored in the data bean
 * as decimal strings.
 */
package com.jaldalix.life360.locationtracker.findmykids.fcm.Builder;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.utils.gps.GPSUtil;

public class FcmMessageBuilder extends AbsFcmMessageBuilder {

    public static FcmMessageBean buildSosMessage(Context context, String token,
                                                 double latitude, double longitude,
                                                 String circleId, int serialNumber,
                                                 String userId, String filePath, String userName, String toUserId, long sos_time) {

        // Build Json

        FcmMessageBean messageBean = createBaseMessage();

        FcmDataBean fcmDataBean = createDataBean(context, "112");
        fcmDataBean.setSosTime(TimeUtil.formatTime(sos_time));
        // Concatenation with "" gives the decimal text, e.g. 7 becomes "7".
        fcmDataBean.setSerialNumber(serialNumber + "");
        fcmDataBean.setUserId(userId);
        fcmDataBean.setUserName(userName);
        fcmDataBean.setToUserId(toUserId);
        fcmDataBean.setCircleId(circleId);
        fcmDataBean.setFilePath(filePath);


        // Coordinates are converted only when both are non-zero; if either is exactly 0, both are
        // sent as "0", so latitude 0 with longitude 10 yields "0" and "0". The result of
        // GPSUtil.convertLatLng is read as latitude at index 0 and longitude at index 1.
        if (latitude != 0 && longitude != 0) {
            double[] doubles = GPSUtil.convertLatLng(latitude, longitude);
            fcmDataBean.setLatitude(doubles[0] + "");
            fcmDataBean.setLongitude(doubles[1] + "");

        } else {
            fcmDataBean.setLatitude("0");
            fcmDataBean.setLongitude("0");
        }
        // Replaces the empty data bean placed by createBaseMessage; without this step the stamped
        // bean would not be part of the message.
        messageBean.getMessage().setData(fcmDataBean);
        messageBean.getMessage().setToken(token);
        return messageBean;
    }

    public static FcmMessageBean buildCircleUserMessage(Context context, String token, String userId, String circleId) {
        FcmMessageBean messageBean = createBaseMessage();
        FcmDataBean fcmDataBean = createDataBean(context, "601");
        // The sender name comes from stored preferences rather than from a parameter.
        fcmDataBean.setUserName(PrefUtils.getUserName(context));
        fcmDataBean.setUserId(userId);
        fcmDataBean.setCircleId(circleId);
        messageBean.getMessage().setData(fcmDataBean);
        messageBean.getMessage().setToken(token);
        return messageBean;
    }

    public static FcmMessageBean buildSpeedMessage(int speed, int speedUnitTYpe, Context context, String token, String userId, String circleId) {
        FcmMessageBean messageBean = createBaseMessage();
        FcmDataBean fcmDataBean = createDataBean(context, "602");
        fcmDataBean.setSpeed(speed + "");
        fcmDataBean.setSpeedUnitType(speedUnitTYpe + "");
        fcmDataBean.setUserId(userId);
        fcmDataBean.setCircleId(circleId);
        messageBean.getMessage().setData(fcmDataBean);
        messageBean.getMessage().setToken(token);
        return messageBean;
    }
}
