/*
 * Pulls the circle and user ids from the launching intent's extras, then derives a chat type code
 * from whether a user id is present.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.Bundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * ChatModel类
 * 处理Chat的数据和业务逻辑
 */
public class ChatModel extends BaseModel {

    /**
     * 小组ID字符串
     */
    public String circleId;

    /**
     * 用户ID字符串
     */
    public String userId;

    /**
     * Stays 0 if the intent carried no extras, because the early return skips the 2001 or 2002
     * assignment.
     */
    public int chatType;

    @Override
    public final void readArguments() {

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        bundle.getBoolean("isNotificationJump");

        circleId = bundle.getString("circleId");
        userId = bundle.getString("userId");
        // 有用户ID时为2001，否则为2002
        if (userId != null) {
            chatType = 2001;
        } else {
            chatType = 2002;
        }
    }
}
