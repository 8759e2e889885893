/*
 * Loads the first circle of the server's answer into the shared CircleDataManager and the circle
 * management screen. It decides from the circle's type and expiry whether the circle counts as
 * premium, then has the activity restyle its title. Loading is hidden on every answer, failures
 * included.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.activity.CircleManagementActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;

/**
 * Shows the managed circle's name and premium state (with the days left); a premium circle gets
 * the premium header.
 */
public class ReloadCircleCallback implements ApiRequest.ApiCallback {
    public final CircleManagementActivity activity;

    public ReloadCircleCallback(CircleManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        CircleInfoResultBean bean = (CircleInfoResultBean) result;
        // A non-1 code, null data or an empty list leaves the screen as it was, apart from the
        // hidden loading.
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().isEmpty()) {
            return;
        }
        CircleInfoBean circle = bean.getData().get(0);
        CircleDataManager.getInstance().circleInfo = circle;
        activity.binding.tvCircleName.setText(circle.getCircleName());
        // An empty expiry gives -1, so such a circle is never premium. For example, type 1 with 3
        // days left sets tvDate to the remaining label, ": 3 ", then the days label.
        int remainingDays = TextUtils.isEmpty(circle.getVipExpirTime()) ? -1 : TimeUtils.getRemainingDays(circle.getVipExpirTime());
        activity.isVipCircle = circle.getCircleType() == 1 && remainingDays >= 0;
        if (activity.isVipCircle) {
            activity.binding.tvDate.setText(activity.getString(R.string.remaining) + ": " + remainingDays + " " + activity.getString(R.string.days));
        }
        // This runs after isVipCircle is set, so it sees the new state. It also runs for
        // non-premium circles, where tvDate keeps whatever text it had.
        activity.applyTitleStyle();
    }

    @Override
    public void onFailure(String error) {
        activity.hideLoading();
    }
}
