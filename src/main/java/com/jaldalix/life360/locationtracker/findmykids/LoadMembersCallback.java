/*
 * Handles the low-battery screen's member request. A code-1 answer with data stores the filtered
 * members in circleUsers and then calls fetchCircleData. Any other answer, or a failed request,
 * hides the loading dialog and reports the failed load through SafetySettingsHelper.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoResultBean;

/** The circle's members for the low-battery screen (all but the user); then its saved settings. */
public class LoadMembersCallback implements ApiRequest.ApiCallback {
    public final LowBatteryAlertsActivity activity;

    public LoadMembersCallback(LowBatteryAlertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CircleUserInfoResultBean bean = (CircleUserInfoResultBean) result;
        // An empty member list still passes this check; only a null list is treated as an error.
        if (bean.getCode() != 1 || bean.getData() == null) {
            onError(bean.getMessage());
            return;
        }
        activity.circleUsers = AppUtils.filterMembers(activity, bean.getData());
        LowBatteryAlertsActivity.fetchCircleData(activity);
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.loadFailed(activity, activity.binding.btnSave);
    }
}
