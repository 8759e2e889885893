package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;

/** The place editor's "add a new member": with the circle loaded, opens its invite code. */
public class AddMemberCircleCallback implements ApiRequest.ApiCallback {
    public final Activity owner;
    public final Activity activity;

    public AddMemberCircleCallback(Activity owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CircleInfoResultBean bean = (CircleInfoResultBean) result;
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().isEmpty()) {
            onFailure(bean.getMessage());
            return;
        }
        CircleInfoBean circle = bean.getData().get(0);
        AppUtils.startAddMember(activity, circle.getCircleId(), circle.getCircleName());
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
