/*
 * Drives a screen where the user picks which circle members trigger low battery alerts and saves
 * that choice. loadAlertSettings shows the empty state and requests the circle's
 * LOW_BATTERY_ALERTS configs. AlertConfigsCallback sets each cached member's alert flag, keeps the
 * filtered members in members, shows them, and keeps a flag-only snapshot in savedMembers.
 * saveAlertSettings reads the flags from members, so a load must have succeeded first.
 * SaveAlertsCallback then stores the result locally and closes the screen on success, or shows a
 * toast on failure.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.SafetyConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.LowBatteryAlertsContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.LowBatteryAlertsModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;
import java.util.List;

public class LowBatteryAlertsPresenter extends BasePresenter<LowBatteryAlertsModel, LowBatteryAlertsActivity> implements LowBatteryAlertsContract.Presenter {
    /**
     * Members shown on screen, set by AlertConfigsCallback; their alert flags decide what
     * saveAlertSettings sends.
     */
    public List<CircleUserInfoBean> members;
    /**
     * Copies of each member's alert flag as loaded, in the same order as members; they are new
     * objects, so changing a flag in members leaves them unchanged.
     */
    public List<CircleUserInfoBean> savedMembers;

    /**
     * The empty state is shown and the save button hidden before the request; in demo mode or with
     * no circle the method stops there.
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
        ApiManager.getSafetyConfigs(model.tag, circleInfoBean.getCircleId(), "LOW_BATTERY_ALERTS", new AlertConfigsCallback(this));
    }

    /**
     * Only members whose flag is on are sent, all under value 1, and a member left off is simply
     * absent from the list. For members A (on), B (off), C (on), the request carries A and C.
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
        ApiManager.setSafetyConfigs(1, model.tag, new SaveAlertsCallback(this, users, circleInfoBean), circleId, "LOW_BATTERY_ALERTS", users);
    }

    static class AlertConfigsCallback implements OkHttpResponseCallback<List<SafetyConfigureBean>> {
        public final LowBatteryAlertsPresenter presenter;

        public AlertConfigsCallback(LowBatteryAlertsPresenter lowBatteryAlertsPresenter) {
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
            // With no cached members or just one, the empty state is shown and no flags change.
            if (users == null || users.size() <= 1) {
                if (this.presenter.isViewAttached()) {
                    this.presenter.view.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
                }
                return;
            }
            // For users A, B, C and configs [B:1, C:0], A and C end up off and B on.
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
                // Only the list returned by filterOtherUsers is kept and shown; it holds the same
                // member objects whose flags were set above.
                ArrayList<CircleUserInfoBean> otherUsers = CommonUtils.filterOtherUsers(users);
                this.presenter.members = otherUsers;
                this.presenter.view.showMembers(otherUsers);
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

        @Override
        public void onFailure(int i, String str) {
        }
    }

    static class SaveAlertsCallback implements OkHttpResponseCallback<BaseResponse> {
        public final LowBatteryAlertsPresenter presenter;
        public final List users;
        public final CircleInfoBean circleInfoBean;

        public SaveAlertsCallback(LowBatteryAlertsPresenter lowBatteryAlertsPresenter, ArrayList arrayList, CircleInfoBean circleInfoBean) {
            this.presenter = lowBatteryAlertsPresenter;
            this.users = arrayList;
            this.circleInfoBean = circleInfoBean;
        }

        @Override
        public void onStart() {
            if (this.presenter.isViewAttached()) {
                this.presenter.view.showLoading();
            }
        }

        /**
         * Loading is hidden in onSuccess and onFailure instead.
         */
        @Override
        public void onFinish() {
        }

        @Override
        public void onSuccess(BaseResponse result) {
            if (this.presenter.isViewAttached()) {
                Analytics.logEvent("low_battery_settings_success");
                // The stored list is the enabled members sent in the request, keyed by the circle
                // captured when saving began.
                this.presenter.model.saveLowBatteryAlerts(this.circleInfoBean.getCircleId(), this.users);
                this.presenter.view.hideLoading();
                // After a successful save the screen closes.
                this.presenter.view.finish();
            }
        }

        @Override
        public void onFailure(int i, String str) {
            // On failure the screen stays open; code -404 gets the network message and any other
            // code the general one.
            if (this.presenter.isViewAttached()) {
                this.presenter.view.hideLoading();
                if (i == -404) {
                    this.presenter.view.showToast(R.string.failed_to_save_check_network);
                } else {
                    this.presenter.view.showToast(R.string.failed_to_save);
                }
            }
        }
    }
}
