/*
 * Drives the screen where a user reviews a circle and chooses to join it. showCircleInfo fills the
 * view from the model's circle name and member list and sizes the avatar rings and the bottom
 * sheet from the member count. It then fetches the circle's details only to toggle the VIP badge.
 * joinCircle sends the join request for the model's circle id and maps the outcome to preferences,
 * an EventBus event, a dialog, a toast or a navigation. Both methods read the model's fields, so
 * the model must be filled before they run.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.os.Bundle;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CircleInfoContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CircleInfoModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CircleInfoActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.PrefHelper;
import com.obdatra.app.lib.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleInfoPresenter extends BasePresenter<CircleInfoModel, CircleInfoActivity>
      implements CircleInfoContract.Presenter {
    public CircleInfoPresenter() {

    }

    /**
     * 显示圈子的成员信息
     */
    public final void showCircleInfo() {
        String circleName = model.circleName;
        Analytics.logEvent("circle_confirm_page_display");
        view.binding.tvCircleName.setText(circleName);
        List<CircleUserInfoBean> userList = model.userList;
        // The avatar rings are nested by shrinking the 30dp outer size: the middle ring is 2dp
        // smaller and the inner 3dp smaller, so on a 3x screen that is about 90, 84 and 81 pixels.
        int avatarSize = UIUtils.dp2px(view, 30.0F);
        view.binding.circleAvatarView.setOuterSize(avatarSize, avatarSize);
        view.binding.circleAvatarView.setMiddleSize(avatarSize - UIUtils.dp2px(view, 2.0F),
              avatarSize - UIUtils.dp2px(view, 2.0F));
        view.binding.circleAvatarView.setInnerSize(avatarSize - UIUtils.dp2px(view, 3.0F),
              avatarSize - UIUtils.dp2px(view, 3.0F));
        view.binding.circleAvatarView.setCircleAvatar(userList);
        view.membersAdapter.setData(userList);
        // With a null or empty list the count text and the bottom sheet are left as they were,
        // while the avatar view and the adapter still receive the list.
        if (userList != null && userList.size() > 0) {
            view.binding.tvPeopleCount.setText(
                  userList.size() + " " + view.getResources().getString(R.string.people));

            // The count label is visible only from 5 members up, so 4 members hide it.
            if (userList.size() >= 5) {
                view.binding.tvPeopleCount.setVisibility(View.VISIBLE);
            } else {
                view.binding.tvPeopleCount.setVisibility(View.GONE);
            }
            // From 8 members the sheet opens expanded with a 70dp peek and the drag hint. Below 8
            // it stays collapsed at a 300dp peek with the hint hidden.
            if (userList.size() >= 8) {
                BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(view.binding.clRoot);
                behavior.setPeekHeight(UIUtils.dp2px(view, 70.0F));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                view.binding.tvDrag.setVisibility(View.VISIBLE);
            } else {
                BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(view.binding.clRoot);
                behavior.setPeekHeight(UIUtils.dp2px(view, 300.0F));
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                view.binding.tvDrag.setVisibility(View.GONE);
            }
        }
        String circleId = model.circleId;
        ArrayList<String> circleIds = new ArrayList<>();
        circleIds.add(circleId);
        // Only the first returned circle is read, and a type of 1 shows the VIP icon; errors and
        // empty results leave the icon unchanged.
        ApiManager.getCircleInfoList(model.context, circleIds,
              new OkHttpResponseCallback() {
                  @Override
                  public void onStart() {
                  }

                  @Override
                  public void onSuccess(Object response) {
                      List<CircleInfoBean> circleConfigList = (List<CircleInfoBean>) response;
                      if (!isViewAttached()) {
                          return;
                      }

                      if (circleConfigList != null && circleConfigList.size() > 0) {
                          boolean isVipCircle =
                                circleConfigList.get(0).getCircleType() == 1;

                          if (isVipCircle) {
                              view.binding.ivVip.setVisibility(View.VISIBLE);
                          } else {
                              view.binding.ivVip.setVisibility(View.GONE);
                          }
                      }
                  }

                  @Override
                  public void onError(int code, String errorMessage) {
                  }

                  @Override
                  public void onFinish() {

                  }
              }
        );
    }


    /**
     * The circle id goes as the last argument to ApiManager.joinCircle, after the callback.
     */
    public final void joinCircle() {
        Analytics.logEventWithValue("circle_confirm_page_click", "join");
        String circleId = model.circleId;
        ApiManager.joinCircle(model.context, new OkHttpResponseCallback() {
            @Override
            public void onStart() {
                if (!isViewAttached()) {
                    return;
                }
                // The loading view is shown here and hidden in onSuccess and onError, since
                // onFinish does nothing.
                view.showLoading();
            }

            @Override
            public void onSuccess(Object response) {
                CircleInfoBean circleInfoBean = (CircleInfoBean) response;
                if (!isViewAttached()) {
                    return;
                }
                Analytics.logEvent("join_circle_success_circle_code");
                // The current circle is read before anything is saved. If one existed, the new id
                // becomes current and event 8 is posted on the default EventBus; if none existed,
                // is_have_circle is set as well. The join dialog follows in both cases.
                CircleInfoBean currentCircle = DataCenterManager.getInstance().currentCircle;
                view.hideLoading();
                if (currentCircle != null) {
                    PrefUtils.saveCurrentCircleId(view, circleInfoBean.getCircleId());
                    EventPoster.postEvent(8, EventBus.getDefault());
                } else {
                    PrefHelper.putBoolean(view, "is_have_circle", true);
                    PrefUtils.saveCurrentCircleId(view, circleInfoBean.getCircleId());
                }
                view.showJoinSuccessDialog(model.circleName);

            }

            @Override
            public void onError(int code, String errorMessage) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideLoading();
                // Code 5307 gets the member-limit toast.
                if (code == 5307) {
                    view.showToast(R.string.the_circle_has_reached_the_limit_of_members);
                } else if (code == 5308) {
                    // For 5308, if the circle is already in the cached circle list the screen just
                    // closes. Otherwise non-VIP users are sent to the personal subscription page
                    // tagged join_circle2, and VIP users get the joined-circles limit toast.
                    List<CircleInfoBean> circles = DataCenterManager.getInstance().circleList;
                    if (CommonUtils.containsCircle(model.circleId, circles)) {
                        view.finish();
                        return;
                    }
                    boolean isVipUser = CommonUtils.isVipUser();
                    if (!isVipUser) {
                        Bundle bundle = BundleUtils.createStringBundle("buriedPointParameters",
                              "join_circle2");
                        view.launchActivity(VipPersonalSubscribeActivity.class, bundle, false, null);

                    } else {
                        view.showToast(R.string.the_number_of_joined_circles_has_reached_the_limit);
                    }
                } else if (code == 5203) {
                    // For 5203 with an existing current circle the screen closes. Without one, the
                    // model's circle id is stored as current with is_have_circle set, and
                    // MainActivity is opened.
                    CircleInfoBean currentCircle = DataCenterManager.getInstance().currentCircle;

                    if (!(currentCircle == null)) {
                        view.finish();
                        return;
                    }
                    PrefHelper.putBoolean(view, "is_have_circle", true);
                    PrefUtils.saveCurrentCircleId(view, model.circleId);
                    view.openActivity(MainActivity.class);
                } else {
                    // Every other error code shows the generic join-failure toast.
                    view.showToast(R.string.failed_to_join_the_circle_please_check_the_network_and_try_again);
                }
            }


            @Override
            public void onFinish() {
            }
        }, circleId);
    }
}
