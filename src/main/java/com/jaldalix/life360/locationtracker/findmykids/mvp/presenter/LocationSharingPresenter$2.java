package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetyDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * Callback for saving the current user's sharing switch. value is the value1 that was sent: 1 for
 * on, 0 for off.
 */
class LocationSharingPresenter$2 implements OkHttpResponseCallback<BaseResponse> {
    public final LocationSharingPresenter presenter;
    public final CircleInfoBean circleInfoBean;
    public final int value;

    public LocationSharingPresenter$2(LocationSharingPresenter locationSharingPresenter, CircleInfoBean circleInfoBean, int i) {
        this.presenter = locationSharingPresenter;
        this.circleInfoBean = circleInfoBean;
        this.value = i;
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
    public void onSuccess(BaseResponse baseResponse) {
        if (this.presenter.isViewAttached()) {
            // The same value is stored both as state and as cache for the circle. Nothing is
            // stored if the view has gone.
            SafetyDatabaseUtils.saveLocationShareState(this.presenter.view, this.circleInfoBean.getCircleId(), this.value);
            SafetyDatabaseUtils.saveLocationShareCache(this.presenter.view, this.circleInfoBean.getCircleId(), this.value);
        }
    }

    @Override
    public void onFailure(int i, String str) {
        if (!this.presenter.isViewAttached()) {
            return;
        }
        // restore the switch to its state before the failed change
        if (this.value == 1) {
            this.presenter.view.binding.cbSwitch.setChecked(false);
        } else {
            this.presenter.view.binding.cbSwitch.setChecked(true);
        }
        // Code -404 gets the network message; every other code gets the generic one.
        if (i == -404) {
            this.presenter.view.showToast(R.string.failed_to_save_check_network);
        } else {
            this.presenter.view.showToast(R.string.failed_to_save);
        }
    }
}
