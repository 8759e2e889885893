/*
 * Handles the reply to a place edit in FenceSettingActivity. Only result code 1 counts as success.
 * Any other code goes to the same toast as a network failure, and so does a failed request.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The answer to a changed place: the home data (event 1) and the places list (event 20481) reload
 * and the editor closes.
 */
public class UpdateFenceCallback implements ApiRequest.ApiCallback {
    public final FenceSettingActivity activity;

    public UpdateFenceCallback(FenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResultBean<?> bean = (ApiResultBean<?>) result;
        // A rejected save keeps the editor open, and the toast shows a fixed string rather than
        // the server's message.
        if (bean.getCode() != 1) {
            onFailure(bean.getMessage());
            return;
        }
        // Both reload events go out before finish, so the screens beneath already hold fresh
        // places once the editor closes.
        EventBus.getDefault().post(new EventMessage<>(1));
        EventBus.getDefault().post(new EventMessage<>(20481));
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
    }
}
