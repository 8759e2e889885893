package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile screen's log-out, once Google has signed out: forgets the session, closes the IM
 * connection and drops its unsent messages, closes the home screen and starts the app again from
 * its launcher, which then asks for a sign-in.
 */
public class SignOutCallback implements OnCompleteListener<Void> {
    public final EditAvatarOrNameActivity activity;

    public SignOutCallback(EditAvatarOrNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        SpUtils.edit(activity).remove("save_user_id").remove("save_http_server_token").remove("save_salt")
                .remove("save_nick_name").remove("save_avatar_url").putBoolean("is_link_360_visitor", false)
                .putBoolean("save_is_have_circle", false).commit();
        ImClient.INSTANCE.disconnect();
        MessageSender.Holder.INSTANCE.clear();
        EventBus.getDefault().post(new EventMessage<>(17476));
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
