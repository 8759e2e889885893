/*
 * Drives the circle management screen: settings taps become dialogs, navigation or server calls,
 * and server replies and bus events refresh the member list and the premium header. The public
 * fields are shared with the callback classes in this package. The member-list and info callbacks
 * write the member list, admin flag, user type and premium flag, and handleSettingsClick and
 * exitOrRemoveMember read them later. Nearly every reply handler checks isAttached before touching
 * the view. A successful leave, removal, rename or delete calls EventBusHelper.post with code 8
 * and sends a chat message through the IM utilities.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jaldalix.life360.locationtracker.findmykids.EventBusHelper;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleSettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.im.MessageProcessor;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CircleManagementContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CircleManagementModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CircleManagementActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SetAdministratorActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;
import com.jaldalix.life360.locationtracker.findmykids.utils.im.ChatMessageUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.im.ImMessageUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//圈成员
public class CircleManagementPresenter extends BasePresenter<CircleManagementModel, CircleManagementActivity>
        implements CircleManagementContract.Presenter {
    /**
     * Becomes 1 once the member-list callback finds the current user has type 2;
     * exitOrRemoveMember reads it to choose between the leave branch and the member-removal branch
     * on success.
     */
    public int adminState = 0;//0非admin 1是admin
    /**
     * Null until the first member-list reply arrives, so the administrator branch of case 2
     * depends on members having been loaded first.
     */
    public List<CircleUserInfoBean> circleUserList;
    /**
     * Set true by showVipState for a type-1 circle with zero or more days left; it gates the
     * set-administrator flow in case 2.
     */
    public boolean isVipCircle = false;
    /**
     * Circle user type of the signed-in user, copied from the latest member-list reply.
     */
    public int currentUserType = 0;

    /**
     * Dispatches on the settings row type: 1 opens the rename dialog, 2 runs the set-administrator
     * flow, 3 leaves the circle and 4 deletes it; any other value does nothing.
     */
    public final void handleSettingsClick(CircleSettingsBean circleSettingsBean) {
        switch (circleSettingsBean.getSettingsType()) {
            case 1:
                //编辑圈名称
                CircleInfoBean circleInfoBean = DataCenterManager.getInstance().currentCircle;
                view.showEditNameDialog(circleInfoBean.getCircleName());
                break;
            case 2://设置管理员
                Analytics.logEvent("circle_management_page_click", "set_administrator");
                // Only premium circles may set an administrator; any other circle gets the upgrade
                // dialog instead.
                if (!isVipCircle) {//非vip圈
                    Analytics.logEvent("set_administrator_fail_dialog_display", "not_premium_circle");
                    view.showUpgradeCircleDialog();
                } else {
                    CircleUserInfoBean currentUserInfoBean = CommonUtils.findUserById(PrefUtils.getUserId(view), circleUserList);
                    // A user missing from the list, or whose type is not home or school per
                    // CommonUtils, cannot set an administrator and instead sees a dialog given the
                    // first type-2 member, or null when there is none.
                    if (currentUserInfoBean == null || !CommonUtils.isHomeOrSchoolType(currentUserInfoBean.getCircleUserType())) {
                        Analytics.logEvent("set_administrator_fail_dialog_display", "not_administrator");
                        // first member of type 2 in the list, if any
                        CircleUserInfoBean administrator = null;
                        if (CommonUtils.isNotEmpty(circleUserList)) {
                            for (CircleUserInfoBean userInfoBean : circleUserList) {
                                if (userInfoBean != null && userInfoBean.getCircleUserType() == 2) {
                                    administrator = userInfoBean;
                                    break;
                                }
                            }
                        }
                        view.showNotAdministratorDialog(administrator);
                    } else {
                        List<CircleUserInfoBean> circleUserInfoList = circleUserList;
                        ArrayList<CircleUserInfoBean> beanList = new ArrayList<>();
                        // Rows with view type 1 are left out of what SetAdministratorActivity
                        // receives; for example, view types 0, 1, 0 yield two entries.
                        for (int i = 0; i < circleUserInfoList.size(); i++) {
                            if (circleUserInfoList.get(i).getViewType() != 1) {
                                beanList.add(circleUserInfoList.get(i));
                            }
                        }
                        Bundle bundle = new Bundle();
                        // The concrete ArrayList type matters here because putSerializable takes a
                        // Serializable.
                        bundle.putSerializable("circleUserInfoList", beanList);
                        view.openActivity(SetAdministratorActivity.class, bundle, false, null);
                    }
                }
                break;
            case 3:
                Analytics.logEvent("circle_management_page_click", "leave_circle");
                // The current user's own id is passed with an empty circle name. Which success
                // branch then runs depends on adminState, not on whose id this is.
                exitOrRemoveMember(PrefUtils.getUserId(view), "");
                break;
            case 4:
                CircleInfoBean circleInfo = DataCenterManager.getInstance().currentCircle;
                // Without a current circle there is nothing to delete, so the tap is ignored.
                if (circleInfo == null)
                    return;
                String currentUserId = PrefUtils.getUserId(view);
                ApiManager.deleteCircle(model.context, circleInfo.getCircleId(), currentUserId, new DeleteCircleCallback(this, circleInfo));
                break;
        }
    }

    /**
     * Code 12289 reloads only the member list. Code 24578 refetches this circle's info, and that
     * callback restyles the premium header and then reloads members in turn.
     */
    public final void handleMessageEvent(MessageEvent events) {
        switch (events.code) {
            case 12289:
                loadMembers();
                break;
            case 24578:
                CircleManagementModel model = this.model;
                // The info endpoint takes a list of ids, so the single circle id is wrapped in a
                // one-element list.
                ArrayList<String> circleIdList = new ArrayList<>();
                circleIdList.add(model.circleId);
                ApiManager.getCircleInfoList(model.context, circleIdList, new OkHttpGetCircleInfoListCallback(this));
                break;
        }
    }

    /**
     * The loader shown here is hidden by OkHttpGetCircleUserListCallback.onFinish. That callback
     * also stores the reply in circleUserList.
     */
    public final void loadMembers() {
        if (isAttached()) {
            view.showLoading();
        }
        CircleManagementModel model = this.model;
        ApiManager.getCircleUserList(model.context, model.circleId, new OkHttpGetCircleUserListCallback(this));
    }

    /**
     * Calls the remove-member endpoint for the current circle with the acting user and the target.
     * On success, adminState 0 sends the leave message and closes the screen. Otherwise it sends
     * the removal message plus a chat message addressed with memberId, then reloads members.
     */
    public final void exitOrRemoveMember(String memberId, String circleName) {
        CircleInfoBean circleInfo = DataCenterManager.getInstance().currentCircle;
        if (circleInfo == null)
            return;
        String currentUserId = PrefUtils.getUserId(view);
        ApiManager.removeCircleMember(model.context, circleInfo.getCircleId(), currentUserId, memberId, new OkHttpResponseCallback<BaseResponse>() {
            @Override
            public void onStart() {
                if (isAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failure only hides the loader; no error text is shown.
                if (isAttached()) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (isAttached()) {
                    view.dismissLoading();
                    // Posted before either branch, so it goes out whether the screen then closes
                    // or reloads.
                    EventBusHelper.post(8, EventBus.getDefault());
                    if (adminState == 0) {
                        Analytics.logEvent("circle_management_page_click", "leave_circle_success");
                        ImMessageUtils.sendLeaveCircleMessage(view, circleInfo.getCircleId());
                        view.finish();
                    } else {
                        Analytics.logEvent("circle_management_page_click", "delete_member_success");
                        ImMessageUtils.sendRemoveMemberMessage(view, circleInfo.getCircleId(), memberId);
                        HashMap<String, String> content = new HashMap<>();
                        content.put("circleName", circleName);
                        content.put("circleId", circleInfo.getCircleId());
                        // The payload is a JSON object with circleName and circleId keys; when
                        // reached from settings case 3, circleName is the empty string.
                        String contentJson = JSON.toJSONString(content);
                        SingleMessage singleMessage = ChatMessageUtils.createMessage(view,
                                2001, 211, memberId, CommonUtils.getElapsedSinceSave(), contentJson);
                        MessageProcessor.getInstance().send(singleMessage);
                        // Reloading refetches the list, so the removed member drops out and delete
                        // buttons are recomputed.
                        loadMembers();
                    }
                }
            }

            // The loader is hidden in onFailure and onSuccess rather than here.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * A circle counts as premium only when its type is 1 and TimeUtil reports zero or more days
     * left. A missing expiry keeps remainingDays at -1, which fails that test.
     */
    public final void showVipState(CircleInfoBean circleInfo) {
        int remainingDays = -1;
        String expirTime = circleInfo.getVipExpirTime();
        if (!TextUtils.isEmpty(expirTime)) {
            remainingDays = TimeUtil.getRemainingDays(expirTime);
        }
        boolean vip = circleInfo.getCircleType() == 1;
        if (vip && remainingDays >= 0) {
            isVipCircle = true;
            view.binding.ivBg.setImageResource(R.mipmap.icon_vip_circle_management_title_bg);
            view.binding.tvPeopleCount.setVisibility(View.VISIBLE);
            view.binding.ivVip.setVisibility(View.VISIBLE);
            view.binding.clRemaining.setVisibility(View.VISIBLE);
            view.binding.tvUpgradeCircle.setVisibility(View.GONE);
            view.binding.customShapeImageView.setImageResource(R.drawable.shape_circle_avatar_4dffffff_bg);
            // Premium circles turn off member adding in the adapter, the reverse of the basic
            // branch.
            view.adapter.setMemberAddEnabled(false);

            String date = "#241D7A";
            // Fewer than 3 days left switches to the warning colour and swaps the arrow for the
            // renew prompt. For example, 2 days shows "2 " plus the days string in #FE4387 with
            // tvRenew visible, while 3 keeps #241D7A and the arrow.
            if (remainingDays < 3) {
                date = "#FE4387";
                view.binding.tvArrows.setVisibility(View.GONE);
                view.binding.tvRenew.setVisibility(View.VISIBLE);
            } else {
                view.binding.tvArrows.setVisibility(View.VISIBLE);
                view.binding.tvRenew.setVisibility(View.GONE);
            }
            int colorFrom = Color.parseColor(date);
            view.binding.tvDate.setTextColor(colorFrom);
            view.binding.tvDate.setText(remainingDays + " " + view.getString(R.string.days));

        } else {
            // Basic or expired circles hide the people count, the badge and the remaining-days
            // block, and show the upgrade prompt.
            view.binding.ivBg.setImageResource(R.mipmap.icon_circle_management_title_bg);
            view.binding.tvPeopleCount.setVisibility(View.GONE);
            view.binding.ivVip.setVisibility(View.GONE);
            view.binding.clRemaining.setVisibility(View.GONE);
            view.binding.tvUpgradeCircle.setVisibility(View.VISIBLE);
            view.adapter.setMemberAddEnabled(true);
            view.binding.customShapeImageView.setImageResource(R.drawable.shape_circle_avatar_4dffffff_bg);
        }
    }

    /**
     * Sends the new name for the current circle. On success it sends a chat message for the
     * circle, posts code 8 and updates the title; onFinish hides the loader.
     */
    public final void editCircleName(String newName) {
        CircleInfoBean circleInfo = DataCenterManager.getInstance().currentCircle;
        if (circleInfo == null)
            return;
        ApiManager.updateCircleName(model.context, circleInfo.getCircleId(), newName, new OkHttpResponseCallback<BaseResponse>() {
            @Override
            public void onStart() {
                if (isAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (isAttached()) {
                    // -404: network error
                    if (errorCode == -404) {
                        view.showToast(R.string.failed_to_save_please_check_the_network_and_try_again);
                    } else {
                        view.showToast(R.string.failed_to_save);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (isAttached()) {
                    Analytics.logEvent("circle_management_page_click", "edit_name_success");
                    CircleInfoBean circleInfoBean = circleInfo;
                    if (circleInfoBean != null) {
                        SingleMessage singleMessage = ChatMessageUtils.createMessage(view,
                                2002, 224,
                                circleInfoBean.getCircleId(), CommonUtils.getElapsedSinceSave(), "");
                        MessageProcessor.getInstance().send(singleMessage);
                        EventBusHelper.post(8, EventBus.getDefault());
                        // The title is set locally from newName rather than refetched from the
                        // server.
                        view.binding.tvCircleName.setText(newName);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (isAttached()) {
                    view.dismissLoading();
                }
            }
        });
    }

}
