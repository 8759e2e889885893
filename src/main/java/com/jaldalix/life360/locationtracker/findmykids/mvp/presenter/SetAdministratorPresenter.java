/*
 * Grants or removes administrator rights for one circle member by posting to the circle
 * administrator endpoint. The request carries the selected circle id, the current user as
 * operator, the member's id and the requested type. On a success code the member bean is updated
 * in place, the users list is pushed back into the adapter, and an event is posted on the default
 * EventBus. Error codes in the body and transport failures both end in onError, which hides
 * loading and may show a toast.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SetAdministratorContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.SetAdministratorModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SetAdministratorActivity;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import java.util.HashMap;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SetAdministratorPresenter extends BasePresenter<SetAdministratorModel, SetAdministratorActivity> implements SetAdministratorContract.Presenter {
    /**
     * Handed to the adapter after each change; only the bean passed to setAdministrator is
     * updated, so that bean has to be an element of this list for the change to show.
     */
    public ArrayList<CircleUserInfoBean> users;


    /**
     * A value of 1 grants the role and any other value removes it, as the local update shows; the
     * server receives it as a string.
     */
    public void setAdministrator(CircleUserInfoBean userinfo, int setAdministrator) {
        // Both the circle id and the operator id come from shared preferences with empty defaults,
        // so a missing value is sent as an empty string.
        String circleId = SpUtils.getString(view, "home_select_circle_id", "");
        String userId = userinfo.getUserId();
        view.showLoading();
        ApiRequest request = new ApiRequest();
        request.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                ApiResultBean response = (ApiResultBean) object;
                // A delivered response can still carry a code other than 1; that case goes through
                // the same onError path as a failed request.
                if (response.getCode() != 1) {
                    onError(response.getCode(), response.getMessage());
                } else if (isViewAttached()) {
                    view.hideLoading();
                    // The local user type is updated to match the request; the server tells the
                    // member (IM 209 set, 217 removed).
                    if (setAdministrator == 1) {
                        userinfo.setCircleUserType(1);
                    } else {
                        userinfo.setCircleUserType(0);
                    }
                    view.adapter.setItems(users);
                    // Posted only while the view is attached, inside this branch.
                    EventPoster.postEvent(12289, EventBus.getDefault());
                }
            }

            @Override
            public void onFailure(String error) {
                // -404 is a local code for a failed request, mapped below to the network-error
                // toast.
                onError(-404, error);
            }

            // Codes other than 5307, 403 and -404 only hide the loading indicator and show no
            // message.
            public void onError(int errorCode, String errorMsg) {
                if (isViewAttached()) {

                    view.hideLoading();

                    if (errorCode == 5307) {
                        view.showToast(R.string.only_3_administrators_can_be_set);
                    } else if (errorCode == 403) {
                        view.showToast(R.string.you_don_t_have_access_please_ask_circle_owner_to_set_you_as_an_administrator_first);
                    } else if (errorCode == -404) {
                        view.showToast(R.string.network_error_please_check_network);
                    }
                }
            }

        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("circleId", circleId);
        params.put("operatorId", SpUtils.getString(view, "save_user_id", ""));
        params.put("userId", userId);
        params.put("type", String.valueOf(setAdministrator));
        request.post(view, "/circle/setAdministrator", params, ApiResultBean.class);

    }
}
