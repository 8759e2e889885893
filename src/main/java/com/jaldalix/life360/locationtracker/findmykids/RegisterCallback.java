/*
 * Turns the server's registration answer into a login. On code 1 with data, it passes the returned
 * user name, nickname and file path to the login screen. Otherwise it takes the failure path,
 * which hides the loading state and shows a sign-in toast.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.LoginResultBean;

/** A registered user is logged in with the name, nickname and avatar the server kept. */
public class RegisterCallback implements ApiRequest.ApiCallback {
    public final LoginActivity activity;

    public RegisterCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the request was parsed as a LoginResultBean; any other type throws
        // ClassCastException.
        LoginResultBean bean = (LoginResultBean) result;
        if (bean.getCode() == 1 && bean.getData() != null) {
            LoginResultBean.DataBean data = bean.getData();
            activity.loginToServer(data.getUserName(), data.getNickName(), data.getFilePath());
        } else {
            // The server's message is passed on, but onFailure shows the same fixed toast whatever
            // it says.
            onFailure(bean.getMessage());
        }
    }

    @Override
    public void onFailure(String error) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.failed_to_sign_in_check_network, Toast.LENGTH_SHORT).show();
    }
}
