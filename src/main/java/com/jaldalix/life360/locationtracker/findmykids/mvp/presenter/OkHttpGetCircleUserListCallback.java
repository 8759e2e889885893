/*
 * Applies a member-list reply to the circle management screen. While the presenter is attached,
 * success stores the list, draws the avatar ring, records the current user's type and admin flag,
 * flags deletable members and fills the adapter. An empty-state block is shown when the reply
 * holds a single member. handleSettingsClick and exitOrRemoveMember later read these presenter
 * fields.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CircleManagementActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

class OkHttpGetCircleUserListCallback implements OkHttpResponseCallback<List<CircleUserInfoBean>> {
       public final CircleManagementPresenter mPresenter;

       public OkHttpGetCircleUserListCallback(CircleManagementPresenter activity) {
           mPresenter = activity;
       }

       @Override
       public void onStart() {

       }

       @Override
       public void onFailure(int errorCode, String msg) {
           // -404: network error
           if (errorCode == -404) {
               // Only the network error code shows a toast; other codes are silent.
               mPresenter.view.showToast(R.string.failed_to_save_check_network);
           }
       }

       @Override
       public void onSuccess(List<CircleUserInfoBean> circleUserInfoBeans) {
           if (mPresenter.isAttached()) {
               mPresenter.circleUserList = circleUserInfoBeans;
               // The avatar view gets its own list holding the same beans, separate from the list
               // kept in circleUserList.
               ArrayList ringInfos = new ArrayList<>();
               ringInfos.addAll(circleUserInfoBeans);
               CircleManagementActivity view = mPresenter.view;
               // The avatar is 30dp, with the inner circle 2dp and the border 3dp smaller. If
               // dp2px scales by a density of 3, that gives 90, 84 and 81 px.
               int ringSize = UIUtils.dp2px(view, 30.0f);
               view.binding.circleAvatarView.setAvatarSize(ringSize, ringSize);
               view.binding.circleAvatarView.setInnerSize(ringSize - UIUtils.dp2px(view, 2f), ringSize - UIUtils.dp2px(view, 2f));
               view.binding.circleAvatarView.setBorderSize(ringSize - UIUtils.dp2px(view, 3f), ringSize - UIUtils.dp2px(view, 3f));
               view.binding.circleAvatarView.setCircleAvatar(ringInfos);
               // The signed-in user must be present in the reply, since the type checks below use
               // the lookup result directly.
               CircleUserInfoBean currentUserInfoBean = CommonUtils.findUserById(PrefUtils.getUserId(mPresenter.view), mPresenter.circleUserList);
               // Type 2 makes the current user an admin here, which sends exitOrRemoveMember's
               // success down the removal branch.
               if (currentUserInfoBean.getCircleUserType() == 2) {
                   mPresenter.adminState = 1;

               }
               mPresenter.currentUserType = currentUserInfoBean.getCircleUserType();
               // A home or school user gets delete buttons on each member whose own type is not
               // home or school; other users get none set here.
               if (CommonUtils.isHomeOrSchoolType(currentUserInfoBean.getCircleUserType()))
                   for (int i = 0; i < mPresenter.circleUserList.size(); i++) {
                       if (!CommonUtils.isHomeOrSchoolType(mPresenter.circleUserList.get(i).getCircleUserType())) {
                           mPresenter.circleUserList.get(i).setShowDeleteButton(true);
                       }
                   }
               // The count includes the current user, so a reply of 4 members reads "4 " plus the
               // people string.
               mPresenter.view.binding.tvPeopleCount.setText(mPresenter.circleUserList.size() + " " + mPresenter.view.getString(R.string.people));
               // A one-member reply gives the adapter an empty list and shows the empty-state
               // block instead of the list.
               if (mPresenter.circleUserList != null && mPresenter.circleUserList.size() == 1) {
                   mPresenter.view.adapter.setData(new ArrayList<>());
                   mPresenter.view.binding.clEmpty.setVisibility(View.VISIBLE);
               } else {
                   mPresenter.view.adapter.setData(mPresenter.circleUserList);
                   mPresenter.view.binding.clEmpty.setVisibility(View.GONE);
               }

           }
       }

       @Override
       public void onFinish() {
           if (mPresenter.isAttached()) {
               mPresenter.view.dismissLoading();
           }
       }
   }
