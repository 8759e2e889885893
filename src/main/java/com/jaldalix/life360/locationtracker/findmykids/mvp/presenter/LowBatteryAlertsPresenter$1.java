package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.SafetyConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for loading low battery alert configs. It marks the shared member list, then passes the
 * other members to the view.
 */
class LowBatteryAlertsPresenter$1 implements OkHttpResponseCallback<List<SafetyConfigureBean>> {
    public final LowBatteryAlertsPresenter presenter;

    public LowBatteryAlertsPresenter$1(LowBatteryAlertsPresenter lowBatteryAlertsPresenter) {
        this.presenter = lowBatteryAlertsPresenter;
    }

    @Override
    public void onStart() {
        if (this.presenter.isViewAttached()) {
            this.presenter.view.showLoading();
        }
    }

    @Override
    public void onFinish() {
        if (this.presenter.isViewAttached()) {
            this.presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(List<SafetyConfigureBean> result) {
        List<CircleUserInfoBean> users = DataCenterManager.getInstance().members;
        // A list of one member or none keeps the empty state and applies no configs.
        if (users == null || users.size() <= 1) {
            if (this.presenter.isViewAttached()) {
                this.presenter.view.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
            }
            return;
        }
        for (int i = 0; i < users.size(); i++) {
            users.get(i).setOpenLowBatteryAlert(false);
            for (int j = 0; j < result.size(); j++) {
                SafetyConfigureBean bean = result.get(j);
                if (users.get(i).getUserId().equals(bean.getObjectId())) {
                    // Each flag is cleared first and set to true here only for a matching config
                    // with value 1, so a value other than 1, or no matching config, leaves it off.
                    if (bean.getValue1() == 1) {
                        users.get(i).setOpenLowBatteryAlert(true);
                    }
                }
            }
        }
        if (this.presenter.isViewAttached()) {
            ArrayList<CircleUserInfoBean> otherUsers = CommonUtils.filterOtherUsers(users);
            this.presenter.members = otherUsers;
            this.presenter.view.showMembers(otherUsers);
            // savedMembers gets new beans carrying only the loaded flag, one per shown member in
            // the same order. Later edits to members do not change it.
            this.presenter.savedMembers = new ArrayList<>();
            if (this.presenter.members != null) {
                for (int i2 = 0; i2 < this.presenter.members.size(); i2++) {
                    CircleUserInfoBean bean = new CircleUserInfoBean();
                    bean.setOpenLowBatteryAlert(this.presenter.members.get(i2).isOpenLowBatteryAlert());
                    this.presenter.savedMembers.add(bean);
                }
            }
        }
    }

    /**
     * A failed load changes nothing, so Save stays hidden.
     */
    @Override
    public void onFailure(int i, String str) {
    }
}
