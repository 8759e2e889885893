package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The answer to a new place: the home screen reloads its data and places (event 1), an open places list
 * closes (event 20497) and a fresh one opens on the same circle in its place, then the editor closes.
 */
public class CreateFenceCallback implements ApiRequest.ApiCallback {
    public final FenceSettingActivity activity;

    public CreateFenceCallback(FenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResultBean<?> bean = (ApiResultBean<?>) result;
        if (bean.getCode() != 1) {
            onFailure(bean.getMessage());
            return;
        }
        EventBus.getDefault().post(new EventMessage<>(1));
        EventBus.getDefault().post(new EventMessage<>(20497));
        Intent from = activity.getIntent();
        Intent intent = new Intent(activity, PlacesActivity.class);
        intent.putExtra("circleId", activity.circleId);
        intent.putExtra("circleName", activity.circleName);
        intent.putExtra("isCircleAdmin", from.getBooleanExtra("isCircleAdmin", false));
        intent.putExtra("circleInfoBean", from.getSerializableExtra("circleInfoBean"));
        intent.putExtra("isFenceSettingActivityJump", true);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
    }
}
