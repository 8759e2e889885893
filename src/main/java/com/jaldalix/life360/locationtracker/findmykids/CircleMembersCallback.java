package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoResultBean;

/** The circle's members for the place editor's alert list; a failed load leaves the list as it was. */
public class CircleMembersCallback implements ApiRequest.ApiCallback {
    public final FenceSettingActivity activity;

    public CircleMembersCallback(FenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CircleUserInfoResultBean bean = (CircleUserInfoResultBean) result;
        if (bean.getCode() == 1 && !activity.isFinishing()) {
            FenceSettingActivity.refreshMembers(activity, bean.getData());
        }
    }
}
