/*
 * Handles the reply to saving the profile name and avatar. On code 1 it stores both in
 * preferences, posts an EventMessage with code 1 and closes the screen. A network error hides the
 * loading and shows a save-failed toast.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.LoginResultBean;

import org.greenrobot.eventbus.EventBus;

/** Profile screen: keeps the saved name and avatar, refreshes the home screen and closes. */
public class NameUpdateCallback implements ApiRequest.ApiCallback {
    public final EditAvatarOrNameActivity activity;
    public final String name;
    public final String avatarUrl;

    public NameUpdateCallback(EditAvatarOrNameActivity activity, String name, String avatarUrl) {
        this.activity = activity;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onSuccess(Object result) {
        // A code other than 1 goes to onFailure with the server message, before any loading is
        // hidden here.
        if (((LoginResultBean) result).getCode() != 1) {
            onFailure(((LoginResultBean) result).getMessage());
            return;
        }
        activity.hideLoading();
        // The name and avatar URL stored are the values the screen passed in, not values read back
        // from the reply.
        SpUtils.putString(activity, "save_nick_name", name);
        SpUtils.putString(activity, "save_avatar_url", avatarUrl);
        EventBus.getDefault().post(new EventMessage<>(1));
        activity.finish();
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
    }
}
