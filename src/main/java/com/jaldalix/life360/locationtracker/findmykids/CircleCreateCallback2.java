/*
 * Handles the first-circle response during sign-in. Code 1 makes the circle current, opens the new
 * user's share-code screen and closes the login screen. Any other code goes through onFailure.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.NewUserCircleCodeActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CreateCircleResultBean;

/** A new user's first circle: it becomes the current one and the user sees its share code. */
public class CircleCreateCallback2 implements ApiRequest.ApiCallback {
    public final LoginActivity activity;

    public CircleCreateCallback2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Hidden first so both outcomes leave the screen usable.
        activity.hideLoading();
        CreateCircleResultBean bean = (CreateCircleResultBean) result;
        if (bean.getCode() != 1) {
            // A non-1 code reuses the failure path, so the user sees the sign-in message, not the
            // server's text.
            onFailure(bean.getMessage());
            return;
        }
        CreateCircleResultBean.DataBean data = bean.getData();
        // Saved before the next screen starts so it finds the current circle.
        SpUtils.putString(activity, "home_select_circle_id", data.getCircleId());
        SpUtils.putBoolean(activity, "save_is_have_circle", true);
        Intent intent = new Intent(activity, NewUserCircleCodeActivity.class);
        intent.putExtra("circleCode", data.getShareCode());
        intent.putExtra("circleName", data.getCircleName());
        activity.startActivity(intent);
        // Finishing the login screen keeps Back from returning to it from the share-code screen.
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        activity.hideLoading();
        // The server message passed in is not shown; the toast always uses the fixed sign-in
        // string.
        Toast.makeText(activity, R.string.failed_to_sign_in_check_network, Toast.LENGTH_SHORT).show();
    }
}
