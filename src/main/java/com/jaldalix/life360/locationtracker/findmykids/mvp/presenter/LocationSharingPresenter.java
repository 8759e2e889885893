package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.LocationSharingContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.LocationSharingModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;

/**
 * Presenter for the location sharing screen. selectedMember is set by the config load callback and
 * is the member whose sharing the switch changes.
 */
public class LocationSharingPresenter extends BasePresenter<LocationSharingModel, LocationSharingActivity> implements LocationSharingContract.Presenter {
    public CircleUserInfoBean selectedMember;

    /**
     * Starts with the member list hidden and the empty state shown; the load callback reveals the
     * list only when there are members to show. Demo mode stops here and keeps the empty state.
     */
    public final void loadMembers() {
        view.binding.groupShowMember.setVisibility(View.GONE);
        view.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
        if (MainActivity.isDemoMode) {
            return;
        }
        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
        // With no current circle nothing is requested and the empty state stays.
        if (circleInfoBean != null) {
            ApiManager.getLocationSharingConfigs(model.tag, circleInfoBean.getCircleId(), new LocationSharingPresenter$1(this));
        }
    }

    /**
     * state is the switch's checked state before the tap. The switch is flipped to the opposite at
     * once, and value1 sends 1 for on and 0 for off.
     */
    public final void switchSharing(boolean state) {
        int value1;
        if (state) {
            Analytics.logEvent("location_sharing_page_click", "turn_off");
            view.binding.cbSwitch.setChecked(false);
            value1 = 0;
        } else {
            Analytics.logEvent("location_sharing_page_click", "turn_on");
            view.binding.cbSwitch.setChecked(true);
            value1 = 1;
        }
        // With no selected member only the switch moves and nothing is sent. value1 is passed on
        // so a failed save can put the switch back.
        if (selectedMember != null) {
            ArrayList<CircleUserInfoBean> users = new ArrayList<>();
            users.add(selectedMember);

            CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
            String circleId = circleInfoBean.getCircleId();
            ApiManager.setSafetyConfigs(value1, model.tag, new LocationSharingPresenter$2(this, circleInfoBean, value1), circleId, "LOCATION_SHARING", users);
        }
    }
}
