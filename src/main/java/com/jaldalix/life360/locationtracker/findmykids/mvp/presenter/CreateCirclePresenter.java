/*
 * Creates a circle through the API and drives the create-circle screen from the response. The
 * chosen name is logged as changed or unchanged, then sent to the server. On success the circle id
 * and a has-circle flag are stored, an event is posted and the code screen opens with the share
 * code and name. On failure the error code picks between a limit toast, the subscription screen or
 * a network toast. Each callback checks that the activity is still attached before touching it.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.EventHelper;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleCodeBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CreateCircleContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CreateCircleModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CircleCodeActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CreateCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.PrefHelper;

import org.greenrobot.eventbus.EventBus;

public class CreateCirclePresenter extends BasePresenter<CreateCircleModel, CreateCircleActivity> implements CreateCircleContract.Presenter {
    public boolean enabled = true;

    public final void createCircle(String circleName) {

        // An empty or null name falls back to the default circle name, so the request never
        // carries an empty name unless the default is empty too.
        if (TextUtils.isEmpty(circleName)) {
            circleName = CommonUtils.getCircleName(view);
        }

        // If the user left the field blank, the fallback equals the default and this logs
        // "create_without_change". A typed name that differs from the default logs
        // "create_with_change", as does an empty default.
        if (!TextUtils.isEmpty(circleName) && circleName.equals(CommonUtils.getCircleName(view))) {
            Analytics.logEvent("create_circle_name_page_click", "create_without_change");
        } else {
            Analytics.logEvent("create_circle_name_page_click", "create_with_change");
        }

        ApiManager.createCircle(model.context, new OkHttpResponseCallback() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Object o) {
                CircleCodeBean bean = (CircleCodeBean) o;
                // These writes come before the attachment check, so the circle is recorded locally
                // even if the activity was destroyed during the request.
                PrefUtils.saveCircleId(model.context, bean.getCircleId());
                PrefHelper.putBoolean(model.context, "is_have_circle", true);
                if (isViewAttached()) {
                    Analytics.logEvent("create_circle_name_page_click", "create_done");
                    view.hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("shareCode", bean.getShareCode());
                    bundle.putString("circleName", bean.getCircleName());

                    // Event 8 goes to the default EventBus before navigation, so its subscribers
                    // hear about the new circle before the code screen starts.
                    EventHelper.post(8, EventBus.getDefault());

                    view.startActivity(CircleCodeActivity.class, bundle, true, null);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (isViewAttached()) {
                    view.hideLoading();
                    // For this code, VIP users only see a limit toast, while other users are sent
                    // to the subscription screen with "create_circle2" as the tracking parameter.
                    if (errorCode == 5307) {

                        if (CommonUtils.getIsVipUser()) {
                            Analytics.logEvent("create_circle_name_page_click", "create_full");
                            view.showToast(R.string.the_number_of_created_circles_has_reached_the_limit);
                        } else {
                            Analytics.logEvent("create_circle_name_page_click", "create_subscribe");
                            Bundle bundle = BundleUtils.buildBundle("buriedPointParameters",
                                    "create_circle2");
                            view.startActivity(VipPersonalSubscribeActivity.class, bundle, false, null);
                        }
                    } else if (errorCode == -404) {
                        // Codes other than the two handled here only hide the loading indicator
                        // and show no message.
                        view.showToast(R.string.network_error_please_check_network);
                    }
                }
            }
        }, circleName);
    }
}
