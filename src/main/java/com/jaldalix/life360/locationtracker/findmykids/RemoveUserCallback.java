package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.CircleManagementActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The answer to removing a member, or to the owner deleting the circle (isSelf). A member removed
 * by an administrator leaves the list (every screen showing members reloads, event 12289); one who
 * left the circle or deleted it goes back home, which reloads the circles (event 6). 403: no
 * rights.
 */
public class RemoveUserCallback implements ApiRequest.ApiCallback {
    public final CircleManagementActivity activity;
    public final boolean isSelf;
    public final String userId;

    public RemoveUserCallback(CircleManagementActivity activity, boolean isSelf, String userId) {
        this.activity = activity;
        this.isSelf = isSelf;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        ApiResultBean<?> bean = (ApiResultBean<?>) result;
        if (bean.getCode() == 1) {
            if (isSelf) {
                EventBus.getDefault().post(new EventMessage<>(6));
                activity.finish();
            } else {
                EventBus.getDefault().post(new EventMessage<>(12289));
            }
        } else if (bean.getCode() == 403) {
            Toast.makeText(activity, R.string.you_don_t_have_access_please_ask_circle_owner_to_set_you_as_an_administrator_first, Toast.LENGTH_SHORT).show();
        } else {
            onFailure(bean.getMessage());
        }
    }

    @Override
    public void onFailure(String error) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
    }
}
