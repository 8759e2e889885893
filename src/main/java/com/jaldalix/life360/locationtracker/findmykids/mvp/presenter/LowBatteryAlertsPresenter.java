package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.LowBatteryAlertsContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.LowBatteryAlertsModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for low battery alerts. members holds the members shown and edited on screen.
 * savedMembers holds a copy of their flags as loaded.
 */
public class LowBatteryAlertsPresenter extends BasePresenter<LowBatteryAlertsModel, LowBatteryAlertsActivity> implements LowBatteryAlertsContract.Presenter {
    public List<CircleUserInfoBean> members;
    public List<CircleUserInfoBean> savedMembers;

    /**
     * The empty state shows and Save stays hidden until the load callback runs. Demo mode stops
     * here.
     */
    public final void loadAlertSettings() {
        view.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
        view.binding.btnSave.setVisibility(View.GONE);
        if (MainActivity.isDemoMode) {
            return;
        }
        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
        if (circleInfoBean == null) {
            return;
        }
        ApiManager.getSafetyConfigs(model.tag, circleInfoBean.getCircleId(), "LOW_BATTERY_ALERTS", new LowBatteryAlertsPresenter$1(this));
    }

    /**
     * Only members with the alert on are sent, always with value 1. Members with the alert off are
     * left out of the request.
     */
    public final void saveAlertSettings() {
        ArrayList<CircleUserInfoBean> users = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).isOpenLowBatteryAlert()) {
                users.add(members.get(i));
            }
        }
        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
        String circleId = circleInfoBean.getCircleId();
        ApiManager.setSafetyConfigs(1, model.tag, new LowBatteryAlertsPresenter$2(this, users, circleInfoBean), circleId, "LOW_BATTERY_ALERTS", users);
    }

}
