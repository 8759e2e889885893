/*
 * Fills the chat header from the member-info reply. A code other than 1, or no data, leaves the
 * screen and the database untouched. Otherwise the title, VIP badge and the adapter's avatar URL
 * are set, the list is redrawn, and the member is written through MessageDatabaseUtils.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils;

import java.util.Collections;

/**
 * The other member of a private chat: shows the name, VIP mark and avatar, and stores the member so
 * the chat's messages and pushes can use it.
 */
public class UserInfoCallback implements ApiRequest.ApiCallback {
    public final ChatActivity activity;

    public UserInfoCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        ApiResultBean<CircleUserInfoBean> bean = (ApiResultBean<CircleUserInfoBean>) result;
        CircleUserInfoBean user = bean.getData();
        if (bean.getCode() != 1 || user == null) {
            return;
        }
        activity.binding.tvTitle.setText(user.getNickName());
        // A userType of 1 shows the badge; any other value hides it with GONE, so it takes no room
        // in the title row.
        activity.binding.ivVip.setVisibility(user.getUserType() == 1 ? View.VISIBLE : View.GONE);
        activity.adapter.otherAvatarUrl = user.getFilePath();
        // Redraws every row, so messages already on screen show the newly set avatar URL.
        activity.adapter.notifyDataSetChanged();
        // Saved as a one-item list, with the token, name and avatar; the last two UserBean fields
        // stay null.
        MessageDatabaseUtils.saveUsers(activity, Collections.singletonList(
                new UserBean(user.getUserId(), user.getToken(), user.getNickName(), user.getFilePath(), null, null)));
    }
}
