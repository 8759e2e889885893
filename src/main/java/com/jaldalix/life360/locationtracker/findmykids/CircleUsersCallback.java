/*
 * On success the filtered members are stored on the activity and the circle's settings request
 * follows; on any failure the loading view is hidden and the save button is handled by
 * SafetySettingsHelper.loadFailed.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.FamilyOfflineAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoResultBean;

/** The circle's members for the offline-alert screen (all but the user); then its saved settings. */
public class CircleUsersCallback implements ApiRequest.ApiCallback {
    public final FamilyOfflineAlertsActivity activity;

    public CircleUsersCallback(FamilyOfflineAlertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CircleUserInfoResultBean bean = (CircleUserInfoResultBean) result;
        // Null data counts as a failure and goes through onError, so both failure paths behave
        // alike.
        if (bean.getCode() != 1 || bean.getData() == null) {
            onError(bean.getMessage());
            return;
        }
        activity.users = AppUtils.filterMembers(activity, bean.getData());
        // The success path does not hide the loading view itself.
        FamilyOfflineAlertsActivity.requestCircleInfo(activity);
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        SafetySettingsHelper.loadFailed(activity, activity.binding.btnSave);
    }
}
