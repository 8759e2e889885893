/*
 * Handles the create-circle response. Code 1 saves the new circle as current, announces it and
 * opens a share-code screen. Code 5307 either shows a limit hint or opens the subscription page.
 * Any other code, and a failed request, shows a network error. The loading indicator is hidden
 * first on both success and failure.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.CircleCodeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.CreateCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.NewUserCircleCodeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CreateCircleResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The new circle becomes the current one and its share code is shown: on the code screen when
 * created from home, else on the new user's code screen. At the created-circle limit (5307) a
 * VIP sees a hint, anyone else the subscription screen.
 */
public class CircleCreateCallback implements ApiRequest.ApiCallback {
    public final CreateCircleActivity activity;

    public CircleCreateCallback(CreateCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Hidden before any branch so every outcome leaves the screen usable.
        activity.hideLoading();
        CreateCircleResultBean bean = (CreateCircleResultBean) result;
        if (bean.getCode() == 1) {
            Analytics.trackClick("register_create_circle_name_page_click", "create_done");
            CreateCircleResultBean.DataBean data = bean.getData();
            // Written before the event and the next screen start, so anything reading the current
            // circle on the next screen sees the new id.
            SpUtils.putString(activity, "home_select_circle_id", data.getCircleId());
            SpUtils.putBoolean(activity, "save_is_have_circle", true);
            // Event 8 carries the new circle id to listeners on the EventBus.
            EventBus.getDefault().post(new EventMessage<>(8, data.getCircleId()));
            // homeJump selects the code screen for creation from home; otherwise the new user's
            // code screen is used.
            Intent intent = new Intent(activity, activity.homeJump ? CircleCodeActivity.class : NewUserCircleCodeActivity.class);
            intent.putExtra("circleCode", data.getShareCode());
            intent.putExtra("circleName", data.getCircleName());
            activity.startActivity(intent);
            // The result code is set before finish so the screen that opened this one receives
            // 29011 when it closes.
            activity.setResult(29011);
            activity.finish();
        } else if (bean.getCode() == 5307) {
            // At the limit a VIP cannot be offered more, so only a toast is shown; others are sent
            // to subscribe and the create screen stays open.
            if (AppUtils.isVip(activity)) {
                Toast.makeText(activity, R.string.the_number_of_created_circles_has_reached_the_limit, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(activity, VipPersonalSubscribeActivity.class);
                // The extra tags the subscription screen with where the user came from.
                intent.putExtra("buriedPointParameters", "create_circle2");
                activity.startActivity(intent);
            }
        } else {
            // Other codes give the same message as a failed request.
            Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String error) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
    }
}
