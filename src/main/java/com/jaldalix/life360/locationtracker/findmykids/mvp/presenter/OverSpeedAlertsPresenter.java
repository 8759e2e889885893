/*
 * Loads and saves the over-speed alert settings of each member in the current circle.
 * loadSafetyConfig shows the empty state first and fetches the circle's OVER_SPEED_ALERTS configs.
 * It marks each shared user as open, with speed and unit, when a matching config has value1 of at
 * least 1. It then publishes the other members to the view and keeps a snapshot of their settings
 * in memberSettings. saveOverSpeedSettings sends only the members whose alert is open, but only
 * for circle type 1 or VIP users, and closes the screen on success. The deferred pendingSave flag
 * runs one save through applyPendingSave.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.os.Bundle;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.SafetyConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.OverSpeedAlertsContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.OverSpeedAlertsModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;
import java.util.List;

public class OverSpeedAlertsPresenter extends BasePresenter<OverSpeedAlertsModel, OverSpeedAlertsActivity> implements OverSpeedAlertsContract.Presenter {

    /**
     * Set from outside this class; applyPendingSave clears it before saving, so a second call does
     * nothing.
     */
    public boolean pendingSave = false;
    /**
     * Filled in onSuccess from the shared user list, keeping only the other users;
     * saveOverSpeedSettings loops over it, so a load must have succeeded before any save.
     */
    public List<CircleUserInfoBean> members;
    /**
     * Snapshot of each member's open flag, speed and unit, taken at load time in the same order as
     * members; it holds new bean objects, so changes made later to members do not reach it.
     */
    public List<CircleUserInfoBean> memberSettings;
    public CircleUserInfoBean selectedUser;

    @Override
    public final void applyPendingSave() {
        if (pendingSave) {
            pendingSave = false;
            saveOverSpeedSettings();
        }
    }

    public final void loadSafetyConfig() {
        // 展示空页面
        view.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
        view.binding.btnSave.setVisibility(View.GONE);

        // 加载圈子安全信息
        if (!MainActivity.isVisitor) {

            CircleInfoBean infoBean = DataCenterManager.getInstance().currentCircle;
            if (infoBean == null) {
                return;
            }

            ApiManager.getSafetyConfigs(model.requestTag, infoBean.getCircleId(), "OVER_SPEED_ALERTS", new OkHttpResponseCallback<List<SafetyConfigureBean>>() {
                @Override
                public void onStart() {
                    if (isViewAttached()) {
                        view.showLoading();
                    }
                }

                @Override
                public void onSuccess(List<SafetyConfigureBean> result) {
                    List<CircleUserInfoBean> userInfoBeans = DataCenterManager.getInstance().users;
                    // A list with at most one user has no other member to configure, so only the
                    // empty state is shown.
                    if (userInfoBeans == null || userInfoBeans.size() <= 1) {
                        if (isViewAttached()) {
                            view.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                        return;
                    }

                    // 初始化原始配置
                    for (int i = 0; i < userInfoBeans.size(); i++) {
                        // Without this reset to false, an alert flag left on the shared bean by an
                        // earlier load would survive when no config matches now.
                        boolean isOpenOverSpeedAlert = false;
                        for (int j = 0; j < result.size(); j++) {
                            SafetyConfigureBean configureBean = result.get(j);
                            if (userInfoBeans.get(i).getUserId().equals(configureBean.getObjectId())) {
                                // A value1 of 0 or below counts as off. For example, a matching
                                // config with value1 80 sets open to true, speed to 80 and the
                                // config's unit. If several configs match, the last one with
                                // value1 of at least 1 sets the speed and unit.
                                if (configureBean.getValue1() >= 1) {
                                    userInfoBeans.get(i).setOpenOverSpeedAlert(true);
                                    userInfoBeans.get(i).setSpeed(configureBean.getValue1());
                                    userInfoBeans.get(i).setSpeedUnit(configureBean.getUnit());
                                    isOpenOverSpeedAlert = true;
                                }
                            }
                        }
                        if (!isOpenOverSpeedAlert) {
                            userInfoBeans.get(i).setOpenOverSpeedAlert(false);
                        }
                    }
                    if (isViewAttached()) {
                        // Assigned only while attached, so members keeps its earlier value if the
                        // view went away during the request.
                        members = CommonUtils.filterOtherUsers(userInfoBeans);
                        view.showCircleUsers((ArrayList<CircleUserInfoBean>) members);
                        memberSettings = new ArrayList<>();

                        if (members != null) {
                            for (int j = 0; j < members.size(); j++) {
                                CircleUserInfoBean circleUserInfoBean = new CircleUserInfoBean();
                                circleUserInfoBean.setOpenOverSpeedAlert(members.get(j).isOpenOverSpeedAlert());
                                circleUserInfoBean.setSpeed(members.get(j).getSpeed());
                                circleUserInfoBean.setSpeedUnit(members.get(j).getSpeedUnit());
                                memberSettings.add(circleUserInfoBean);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(int code, String message) {
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()) {
                        view.hideLoading();
                    }
                }
            });


        }

    }

    public final void saveOverSpeedSettings() {
        // Saving goes ahead for a circle of type 1 or for a VIP user. Anyone else is sent to the
        // subscription screen, tagged with "over_speed_page", and nothing is sent. A VIP user with
        // no current circle passes this check and is stopped by the null check below.
        if ((DataCenterManager.getInstance().currentCircle == null || DataCenterManager.getInstance().currentCircle.getCircleType() != 1) && !CommonUtils.isVipUser()) {
            Bundle extras = BundleUtils.createBundle("buriedPointParameters", "over_speed_page");
            view.navigateTo(VipPersonalSubscribeActivity.class, extras, false, null);
            return;
        }
        // Members whose alert is off are left out of the request entirely instead of being sent
        // with the alert off.
        List<CircleUserInfoBean> configureBeans = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).isOpenOverSpeedAlert()) {
                configureBeans.add(members.get(i));
            }
        }
        CircleInfoBean infoBean = DataCenterManager.getInstance().currentCircle;
        if (infoBean == null) {
            view.showToast(R.string.failed_to_save);
            return;
        }

        ApiManager.saveSafetyConfigs(model.requestTag, new OkHttpResponseCallback<BaseResponse>() {

            @Override
            public void onStart() {
                if (isViewAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseResponse result) {
                if (isViewAttached()) {
                    Analytics.logEvent("over_speed_settings_success");
                    // The local circle users are updated with the same list that was sent, and
                    // only then does the screen close.
                    model.updateCircleUsers(infoBean.getCircleId(), configureBeans);
                    view.hideLoading();
                    view.finish();
                }

            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    view.hideLoading();
                    // A code of -404 gets the separate "check network" message; every other code
                    // gets the generic failure message.
                    if (code == -404) {
                        view.showToast(R.string.failed_to_save_check_network);
                    } else {
                        view.showToast(R.string.failed_to_save);
                    }
                }
            }

            @Override
            public void onFinish() {

            }

        }, infoBean.getCircleId(), configureBeans);

    }


}
