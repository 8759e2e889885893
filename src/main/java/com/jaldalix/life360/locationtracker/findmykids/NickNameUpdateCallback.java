/*
 * Handles the server's reply after the registration screen saves a nickname and avatar. A reply
 * code of 1 stores both values in preferences and opens JoinCircleActivity; any other code is
 * passed on as a failure with the server's message.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.PersonalInfoSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.LoginResultBean;

/** Registration screen: keeps the saved name and avatar and goes on to joining a circle. */
public class NickNameUpdateCallback implements ApiRequest.ApiCallback {
    public final PersonalInfoSettingActivity activity;
    public final String nickName;
    public final String avatarUrl;

    public NickNameUpdateCallback(PersonalInfoSettingActivity activity, String nickName, String avatarUrl) {
        this.activity = activity;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onSuccess(Object result) {
        // onSuccess expects a LoginResultBean; the cast is unchecked, so any other result type
        // throws ClassCastException here.
        if (((LoginResultBean) result).getCode() != 1) {
            onFailure(((LoginResultBean) result).getMessage());
            return;
        }
        // The stored values are the ones given to the constructor, not values read back from the
        // reply.
        SpUtils.putString(activity, "save_nick_name", nickName);
        SpUtils.putString(activity, "save_avatar_url", avatarUrl);
        Intent intent = new Intent(activity, JoinCircleActivity.class);
        // This extra tells the join screen it was opened from this registration step.
        intent.putExtra("isPersonalInfoSettingActivityJump", true);
        activity.startActivity(intent);
    }

    @Override
    public void onError(String error) {
        // An error only shows a short "failed to save" toast; nothing is stored and no screen
        // opens.
        Toast.makeText(activity, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
    }
}
