/*
 * Takes the circle info reply for the location-sharing screen and stores the first circle's member
 * list on the activity. It then continues with loadCircleMembers; any failure hides the loading
 * and shows a network error toast.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;

/** The circle's members, the user among them, for the location-sharing screen; then the user's setting. */
public class MembersLoadCallback implements ApiRequest.ApiCallback {
    public final LocationSharingActivity activity;

    public MembersLoadCallback(LocationSharingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CircleInfoResultBean bean = (CircleInfoResultBean) result;
        // A code other than 1, no circles or a null member list all count as errors. The server
        // message passed on is not shown, since onError always shows the same text.
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().isEmpty()
                || bean.getData().get(0).getUserList() == null) {
            onError(bean.getMessage());
            return;
        }
        activity.circleUsers = bean.getData().get(0).getUserList();
        LocationSharingActivity.loadCircleMembers(activity);
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        android.widget.Toast.makeText(activity, R.string.network_error_please_check_network,
                android.widget.Toast.LENGTH_SHORT).show();
    }
}
