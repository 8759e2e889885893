/*
 * Builds a base FcmMessageBean by calling ChatMessageSender.createFcmMessage, the same call
 * FcmUtils.sendMessage starts from.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;

public class FcmMessageFactory {

    public static FcmMessageBean create(Context context) {
        return ChatMessageSender.createFcmMessage(context);
    }
}
