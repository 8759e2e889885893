package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SetAdministratorContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.SetAdministratorModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SetAdministratorActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.im.ImMessageUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Grants or revokes the administrator role for one member of the current circle.
 */
public class SetAdministratorPresenter extends BasePresenter<SetAdministratorModel, SetAdministratorActivity> implements SetAdministratorContract.Presenter {
    /**
     * The adapter is reset to this list after success. The userinfo passed in is changed in place,
     * so the change is visible only if it is one of these elements.
     */
    public ArrayList users;


    @Override
    public void setAdministrator(CircleUserInfoBean userinfo, int setAdministrator) {
        // The circle, token and user id are read once before the request and reused inside the
        // callbacks.
        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
        String token = PrefUtils.getToken(view);
        String userId = userinfo.getUserId();
        ApiManager.setAdministrator(setAdministrator, model.requestTag, new OkHttpResponseCallback() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object object) {
                BaseResponse response = (BaseResponse) object;
                if (isViewAttached()) {
                    view.hideLoading();
                    // The local user type is updated to match the request, and an IM message
                    // naming the circle and user is sent for the grant or the revoke.
                    if (setAdministrator == 1) {
                        userinfo.setCircleUserType(1);
                        ImMessageUtils.sendAdministratorSetMessage(view, circleInfoBean.getCircleId(), userId);
                    } else {
                        userinfo.setCircleUserType(0);
                        ImMessageUtils.sendAdministratorRemovedMessage(view, circleInfoBean.getCircleId(), userId);
                    }
                    view.adapter.setList(users);
                    // Event 12289 is posted on the default EventBus so that other subscribers can
                    // react to the role change.
                    EventPoster.postEvent(12289, EventBus.getDefault());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isViewAttached()) {

                    view.hideLoading();

                    // Code 5307 is shown as the three-administrator limit, 403 as missing access,
                    // and -404 as a network failure. Any other code only hides the loading
                    // indicator.
                    if (errorCode == 5307) {
                        view.showToast(R.string.only_3_administrators_can_be_set);
                    } else if (errorCode == 403) {
                        view.showToast(R.string.you_don_t_have_access_please_ask_circle_owner_to_set_you_as_an_administrator_first);
                    } else if (errorCode == -404) {
                        view.showToast(R.string.network_error_please_check_network);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        }, circleInfoBean.getCircleId(), token, userId);

    }
}
