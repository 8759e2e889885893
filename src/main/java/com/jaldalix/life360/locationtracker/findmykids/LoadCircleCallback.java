package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;

/**
 * The circle as the server has it now (its premium state decides the save) and its members but the
 * user; the list shows once the settings are in too.
 */
public class LoadCircleCallback implements ApiRequest.ApiCallback {
    public final OverSpeedAlertsActivity activity;

    public LoadCircleCallback(OverSpeedAlertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CircleInfoResultBean bean = (CircleInfoResultBean) result;
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().isEmpty()) {
            onError(bean.getMessage());
            return;
        }
        CircleInfoBean circle = bean.getData().get(0);
        activity.circleInfo = circle;
        activity.binding.tvHint.setText(circle.getCircleType() == 1 || AppUtils.isVip(activity)
                ? R.string.over_speed_alerts_vip_hint : R.string.over_speed_alerts_not_vip_hint);
        activity.originalUsers = AppUtils.filterMembers(activity, circle.getUserList());
        LoadSettingsCallback.show(activity);
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.loadFailed(activity, activity.binding.btnSave);
    }
}
