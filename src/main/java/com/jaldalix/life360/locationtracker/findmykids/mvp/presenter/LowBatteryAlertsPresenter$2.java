package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for saving low battery alerts. users holds only the members whose alert is on.
 */
class LowBatteryAlertsPresenter$2 implements OkHttpResponseCallback<BaseResponse> {
    public final LowBatteryAlertsPresenter presenter;
    public final List users;
    public final CircleInfoBean circleInfoBean;

    public LowBatteryAlertsPresenter$2(LowBatteryAlertsPresenter lowBatteryAlertsPresenter, ArrayList arrayList, CircleInfoBean circleInfoBean) {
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
     * Loading is hidden in onSuccess and onFailure instead, and only while the view is attached.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseResponse result) {
        if (this.presenter.isViewAttached()) {
            Analytics.logEvent("low_battery_settings_success");
            // The local copy is stored only after the server accepts the save; then the screen
            // closes.
            this.presenter.model.saveLowBatteryAlerts(this.circleInfoBean.getCircleId(), this.users);
            this.presenter.view.hideLoading();
            this.presenter.view.finish();
        }
    }

    @Override
    public void onFailure(int i, String str) {
        if (this.presenter.isViewAttached()) {
            this.presenter.view.hideLoading();
            // Code -404 gets the network message. Loading is hidden and the screen stays open so
            // the user can retry.
            if (i == -404) {
                this.presenter.view.showToast(R.string.failed_to_save_check_network);
            } else {
                this.presenter.view.showToast(R.string.failed_to_save);
            }
        }
    }
}
