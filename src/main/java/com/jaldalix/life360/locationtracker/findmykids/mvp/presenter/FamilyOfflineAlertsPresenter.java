/*
 * Backs a screen where the user picks which circle members trigger family offline alerts.
 * fetchMembers queries the current circle's FAMILY_OFFLINE_ALERTS configuration and sets each
 * cached member's alert flag from it. It then publishes the filtered members to the view as
 * circleUsers. saveOfflineAlerts either sends non-VIP users to the subscription page or posts the
 * flagged members to the server, stores them through the model and closes the screen. It depends
 * on circleUsers having been filled by an earlier successful fetch. refreshIfPending runs one save
 * when pendingRefresh has been set.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.SafetyConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.FamilyOfflineAlertsContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.FamilyOfflineAlertsModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.FamilyOfflineAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;
import java.util.List;

public class FamilyOfflineAlertsPresenter extends BasePresenter<FamilyOfflineAlertsModel, FamilyOfflineAlertsActivity> implements FamilyOfflineAlertsContract.Presenter {

    /**
     * Set only in the fetch success callback; saveOfflineAlerts reads each entry's
     * isOpenOfflineAlert to decide what to send.
     */
    public List<CircleUserInfoBean> circleUsers;
    /**
     * Filled in the same order as circleUsers, but its entries carry only the flag and no user id,
     * so they can be matched to members only by position.
     */
    public List<CircleUserInfoBean> savedUsers;

    /**
     * When true, the next refreshIfPending call performs exactly one save.
     */
    public boolean pendingRefresh;

    @Override
    public final void refreshIfPending() {
        // The flag is cleared before saving, so a second call while the save is running does
        // nothing.
        if (pendingRefresh) {
            pendingRefresh = false;
            saveOfflineAlerts();
        }
    }

    /**
     * Guests and users with no current circle get no request, so the empty state set below
     * remains.
     */
    public final void fetchMembers() {
        FamilyOfflineAlertsActivity activity = view;
        activity.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
        activity.binding.btnSave.setVisibility(View.GONE);
        Context context = view;
        int status = CommonUtils.status;
        if (!MainActivity.isGuest) {
            CircleInfoBean circleInfoBean = DataCenterManager.getInstance().currentCircle;
            if (circleInfoBean != null) {
                // The request is tagged with the model's requestTag and scoped to the current
                // circle id.
                ApiManager.querySafetyConfigure(model.requestTag, circleInfoBean.getCircleId(), "FAMILY_OFFLINE_ALERTS", new OkHttpResponseCallback() {
                    @Override
                    public void onSuccess(Object tag) {
                        List<SafetyConfigureBean> configureBeans = (List<SafetyConfigureBean>) tag;
                        List<CircleUserInfoBean> bean = DataCenterManager.getInstance().circleMembers;
                        // With one member or none there is nobody else to configure, so only the
                        // empty state is shown.
                        if (bean == null || bean.size() <= 1) {
                            if (isViewAttached())
                                view.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
                            return;
                        }
                        // A member is flagged on only if some record has objectId equal to its
                        // userId and value1 == 1. Example: records {A:1, B:0} give A true, B
                        // false, and C (no record) false. The flags are written onto the shared
                        // DataCenterManager member objects.
                        for (int i = 0; i < bean.size(); i++) {
                            boolean bo = false;
                            for (int j = 0; j < configureBeans.size(); j++) {
                                SafetyConfigureBean beans = configureBeans.get(j);
                                if (bean.get(i).getUserId().equals(beans.getObjectId())) {
                                    if (beans.getValue1() == 1) {
                                        bean.get(i).setOpenOfflineAlert(true);
                                        bo = true;
                                    }
                                }
                            }
                            if (!bo) {
                                bean.get(i).setOpenOfflineAlert(false);
                            }
                        }
                        if (isViewAttached()) {
                            // The cast below needs filterOtherUsers to return an ArrayList.
                            circleUsers = CommonUtils.filterOtherUsers(bean);
                            view.showCircleUsers((ArrayList<CircleUserInfoBean>) circleUsers);
                            // snapshot of each member's alert flag
                            savedUsers = new ArrayList<>();
                            if (circleUsers != null) {
                                for (int i = 0; i < circleUsers.size(); i++) {
                                    CircleUserInfoBean bean1 = new CircleUserInfoBean();
                                    bean1.setOpenOfflineAlert(circleUsers.get(i).isOpenOfflineAlert());
                                    savedUsers.add(bean1);
                                }
                            }
                        }
                    }

                    // A failed query shows no message and leaves the displayed members as they
                    // were.
                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                    }

                    @Override
                    public void onStart() {
                        if (isViewAttached()) view.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        if (isViewAttached()) view.hideLoading();
                    }
                });
            }
        }
    }

    public final void saveOfflineAlerts() {
        CircleInfoBean circle = DataCenterManager.getInstance().currentCircle;
        // The VIP check is skipped only when a current circle exists with circle type 1. A null
        // circle or any other type sends non-VIP users to the subscription page and stops the
        // save.
        if (circle == null || circle.getCircleType() != 1) {
            Context context = view;
            if (!CommonUtils.isVipUser()) {
                // Passes the source page name to the subscription screen under the
                // "buriedPointParameters" key.
                Bundle bundle = BundleUtils.createBundle("buriedPointParameters", "offline_alert_page");
                view.launchActivity(VipPersonalSubscribeActivity.class, bundle, false, null);
                view.showToast(R.string.subscribe_to_unlock_family_offline_alerts);
                return;
            }
        }

        // Only toggled-on members are sent; if none are on, an empty list is still submitted.
        ArrayList<CircleUserInfoBean> alertUsers = new ArrayList<>();
        for (int i = 0; i < circleUsers.size(); i++) {
            if (circleUsers.get(i).isOpenOfflineAlert()) {
                alertUsers.add(circleUsers.get(i));
            }
        }

        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().currentCircle;
        // The circle is read again; if it is gone, the save ends with a toast and no request is
        // made.
        if (circleInfoBean == null) {
            view.showToast(R.string.failed_to_save);
            return;
        }
        String circleId = circleInfoBean.getCircleId();
        ApiManager.updateSafetyConfigure(1, model.requestTag, new OkHttpResponseCallback() {
            @Override
            public void onSuccess(Object tag) {
                BaseResponse bean = (BaseResponse) tag;
                if (isViewAttached()) {
                    Analytics.logEvent("offline_alert_settings_success");
                    // Local storage and closing the screen happen only while the view is attached,
                    // after the server accepted the update.
                    model.saveOfflineAlerts(circleInfoBean.getCircleId(), alertUsers);
                    view.hideLoading();
                    view.finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                if (isViewAttached()) {
                    view.hideLoading();
                    // Error code -404 gets the network-check message; every other code gets the
                    // generic failure text.
                    if (errorCode == -404) {
                        view.showToast(R.string.failed_to_save_check_network);
                    } else {
                        view.showToast(R.string.failed_to_save);
                    }
                }
            }

            @Override
            public void onStart() {
                if (isViewAttached()) view.showLoading();
            }

            // The loading indicator is hidden in onSuccess and onFailure rather than here.
            @Override
            public void onFinish() {
            }
        }, circleId, "FAMILY_OFFLINE_ALERTS", alertUsers);
    }
}
