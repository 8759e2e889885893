/*
 * Handles the circle info reply requested for bus code 24578. The first returned circle restyles
 * the premium header through showVipState, and members are then reloaded with a new
 * OkHttpGetCircleUserListCallback. The loader is shown on start and hidden in onFinish.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CircleManagementModel;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.List;

class OkHttpGetCircleInfoListCallback implements OkHttpResponseCallback<List<CircleInfoBean>> {
        public final CircleManagementPresenter presenter;

        public OkHttpGetCircleInfoListCallback(CircleManagementPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onStart() {
            if (presenter.isAttached()) {
                presenter.view.showLoading();
            }
        }

        @Override
        public void onFailure(int errorCode, String msg) {
        }

        @Override
        public void onSuccess(List<CircleInfoBean> circleInfoBeans) {
            // A null or empty reply does nothing, so the header keeps its earlier styling and
            // members are not reloaded.
            if (circleInfoBeans != null && circleInfoBeans.size() > 0) {
                CircleInfoBean circleInfoBean = circleInfoBeans.get(0);
                if (presenter.isAttached()) {
                    presenter.showVipState(circleInfoBean);
                    CircleManagementModel model = presenter.model;
                    // Members are requested only after showVipState, so the chain always runs info
                    // first, then members.
                    ApiManager.getCircleUserList(model.context, model.circleId, new OkHttpGetCircleUserListCallback(presenter));
                }
            }
        }

        @Override
        public void onFinish() {
            if (presenter.isAttached()) {
                presenter.view.dismissLoading();
            }
        }
    }
