/*
 * Takes the first circle of a successful answer, writes it over every entry of the activity's
 * circle list with the same id, then makes it the current circle on both the activity and
 * CircleDataManager before updating the title and VIP icon.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;

/** The selected circle as the server has it now (after a rename or an upgrade): the home screen's title and badge. */
public class CircleInfoCallback implements ApiRequest.ApiCallback {
    public final MainActivity activity;

    public CircleInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CircleInfoResultBean bean = (CircleInfoResultBean) result;
        // A code other than 1, no data, or a destroyed activity drops the answer with nothing
        // changed.
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().isEmpty() || activity.isDestroyed()) {
            return;
        }
        CircleInfoBean circle = bean.getData().get(0);
        if (activity.circleList != null) {
            for (int i = 0; i < activity.circleList.size(); i++) {
                // The loop does not break, so every entry with this id is replaced in place and
                // the list keeps its order.
                if (circle.getCircleId().equals(activity.circleList.get(i).getCircleId())) {
                    activity.circleList.set(i, circle);
                }
            }
        }
        activity.currentCircle = circle;
        // setCircleUsers copies this into circleInfo on its next call.
        CircleDataManager.getInstance().currentCircle = circle;
        activity.binding.tvCircleName.setText(circle.getCircleName());
        // Only the type is checked here, not the VIP expiry.
        activity.binding.ivVip.setVisibility(circle.getCircleType() == 1 ? View.VISIBLE : View.GONE);
    }
}
