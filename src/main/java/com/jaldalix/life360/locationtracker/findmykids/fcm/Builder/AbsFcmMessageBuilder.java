/*
 * Supplies the shared starting pieces for outgoing FCM messages. The first is a data bean stamped
 * with a code and with the token saved in preferences under "save_token". The second is a message
 * skeleton whose android block asks for high priority, direct-boot delivery and restriction to
 * this app's package name. FcmMessageBuilder calls both, swaps the skeleton's empty data bean for
 * the stamped one, then sets the target token.
 */
package com.jaldalix.life360.locationtracker.findmykids.fcm.Builder;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.obdatra.app.lib.util.PrefHelper;

import promote.core.ConfigApplication;

public class AbsFcmMessageBuilder {

    /**
     * Each call returns a new bean; every field other than code and token stays null.
     */
    public static FcmDataBean createDataBean(Context context, String code) {
        FcmDataBean fcmDataBean = new FcmDataBean();
        fcmDataBean.setCode(code);
        fcmDataBean.setToken(PrefHelper.getString(context, "save_token"));
        return fcmDataBean;
    }

    public static FcmMessageBean createBaseMessage() {
        FcmMessageBean messageBean = new FcmMessageBean();
        FcmMessageBean.MessageBean messageBean1 = new FcmMessageBean.MessageBean();
        FcmMessageBean.MessageBean.AndroidBean messageAndroidBean = new FcmMessageBean.MessageBean.AndroidBean();
        FcmDataBean fcmDataBean = new FcmDataBean();
        FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean androidNotificationBean = new FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean();

        messageAndroidBean.setPriority("high");
        messageAndroidBean.setDirect_boot_ok(true);
        messageAndroidBean.setRestricted_package_name(ConfigApplication.instance.getPackageName());

        messageBean1.setAndroid(messageAndroidBean);
        messageBean1.setData(fcmDataBean);

        messageBean.setMessage(messageBean1);
        return messageBean;
    }

}
