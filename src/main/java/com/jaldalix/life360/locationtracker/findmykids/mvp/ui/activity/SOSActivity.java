/*
 * Shows the SOS page for the current circle and lets the user raise or cancel an alarm. init fills
 * in the circle name, a member-count sentence and an avatar row from DataCenterManager. onClick is
 * wired up by the view binding: it debounces taps and routes them to going back, sending an SOS
 * through the presenter, or cancelling. Cancelling clears presenter.alarmOn, sends one FCM message
 * to each other circle member, advances a persisted serial number and returns the screen to its
 * idle animation. onBackPressed reads presenter.alarmOn, so while it is set the page can only be
 * left after the cancel button has run.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivitySosBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSosNotMemberLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.fcm.Builder.AbsFcmMessageBuilder;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.utils.FcmSendManager;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SosContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.SosPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.SOSNotMemberDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.ShareCodeManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.views.DiscussionAvatarView;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.ArrayList;
import java.util.List;

public class SOSActivity extends BaseActivity<SosPresenter, ActivitySosBinding> implements SosContract.View {

    /**
     * Status bar padding is applied and a page-display event is logged on every init, whether or
     * not a circle exists.
     */
    @Override
    public final void init() {
        DeviceAndStatusBarHelper.fitStatusBarHeight(binding.clTitle, this);
        Analytics.logEvent("send_sos_page_display");
        // When MainActivity.noCircle is set or there is no current circle, the name, the member
        // sentence and the avatars keep whatever the layout defines.
        if (!MainActivity.noCircle) {
            CircleInfoBean circle = DataCenterManager.getInstance().currentCircle;
            if (circle != null) {
                List<CircleUserInfoBean> users = DataCenterManager.getInstance().circleUsers;
                // The same list of other users drives both the count in the sentence and the
                // avatar row, so the two always show the same number of members.
                ArrayList members = CommonUtils.getOtherUsers(users);
                SOSActivity activity = presenter.view;
                activity.binding.tvCircleName.setText(circle.getCircleName());
                // In English the plural word is picked when at least two other members are shown;
                // other languages always use member_m.
                String text = CommonUtils.isEnglish(activity)
                        ? members.size() >= 2
                        ? activity.getString(R.string.you_sos_will_be_sent_to_the_circle_and) + " "
                        + members.size() + " " + activity.getString(R.string.members_m) + "."
                        : activity.getString(R.string.you_sos_will_be_sent_to_the_circle_and) + " "
                        + members.size() + " " + activity.getString(R.string.member_m) + "."
                        : activity.getString(R.string.you_sos_will_be_sent_to_the_circle_and) + " "
                        + members.size() + " " + activity.getString(R.string.member_m) + ".";
                // For example, an English device with three other members gets the prefix text,
                // then " 3 ", then members_m and a period; with one member it gets member_m
                // instead.
                activity.binding.tvCircleNameAndMember.setText(text);
                DiscussionAvatarView avatarView = activity.binding.discussionAvatarView;
                avatarView.avatarList = members;
                avatarView.refreshAvatars();
            }
        }
    }

    /**
     * The OK button shares the circle code. The fast-click check drops repeated taps, and
     * ShareCodeManager is given the id of whatever circle is current when OK is clicked, not when
     * the dialog was built.
     */
    public final void showShareCodeDialog(String message) {
        SOSNotMemberDialog dialog = new SOSNotMemberDialog(this);
        dialog.listener = new SOSNotMemberDialog.OnDialogButtonListener() {
            @Override
            public final void onOkClick() {
                if (!CommonUtils.isFastClick(presenter.view)) {
                    CircleInfoBean circle = DataCenterManager.getInstance().currentCircle;
                    new ShareCodeManager(presenter.view).shareCode(circle.getCircleId());
                }
            }
        };
        dialog.showMessage(message);
    }

    /**
     * Reuses the not-member dialog as a plain warning: the hint asks the user to cancel the alarm
     * and the content line is hidden. The OK listener adds no action of its own.
     */
    public final void showExitAlarmDialog() {
        SOSNotMemberDialog dialog = new SOSNotMemberDialog(this);
        String message = this.getString(R.string.please_cancel_alarm_before_you_exit_the_page);
        DialogSosNotMemberLayoutBinding dialogBinding = dialog.binding;
        dialogBinding.tvHint.setText(message);
        dialogBinding.tvContent.setVisibility(View.GONE);
        dialog.listener = new SOSNotMemberDialog.OnDialogButtonListener() {
            @Override
            public final void onOkClick() {
            }
        };
        dialog.show();
    }

    /**
     * super.onBackPressed is never called, so the system back key always goes through this alarm
     * check and leaves only through finish.
     */
    @Override
    public final void onBackPressed() {
        // While the alarm is on, the user is asked to cancel it before leaving.
        if (presenter.alarmOn) {
            presenter.view.showExitAlarmDialog();
        } else {
            presenter.view.finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.lav_sos, R.id.btn_cancel_alarm})
    public void onClick(View view) {
        // Ignore clicks that come within 500 ms of the previous one.
        boolean clickable;
        if (System.currentTimeMillis() - lastClickTime > 500L) {
            // Only accepted clicks move lastClickTime. Taps at 1000, 1300 and 1600 ms run at 1000
            // and 1600: the gap of 300 is not over 500 and is ignored, while 600 passes.
            lastClickTime = System.currentTimeMillis();
            clickable = true;
        } else {
            clickable = false;
        }
        if (!clickable) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // Routed through onBackPressed so the on-screen back icon gets the same alarm
                // check as the system back key.
                onBackPressed();
                break;
            case R.id.lav_sos:
                presenter.sendSos();
                break;
            case R.id.btn_cancel_alarm: {
                Analytics.logEventValue("send_sos_page_click", "cancel_alarm");
                // Cleared before any message is sent, so a back press afterwards finishes the
                // page.
                presenter.alarmOn = false;
                CircleInfoBean circle = DataCenterManager.getInstance().currentCircle;
                List<CircleUserInfoBean> users = DataCenterManager.getInstance().circleUsers;
                Context context = presenter.view;
                String circleId = circle.getCircleId();
                // Read once, so every cancel message in the loop carries the same time.
                long sosTime = TimeUtil.getCurrentTime(presenter.view);
                // PrefUtils.serialNumber is static. While it still holds 1 it is reloaded from
                // preferences, defaulting to 1. If 5 is stored, this cancel sends "5" and then
                // stores 6 in both the static field and preferences.
                if (PrefUtils.serialNumber == 1) {
                    PrefUtils.serialNumber = PrefHelper.getInt(context, 1, "save_serial_number");
                }
                int serialNumber = PrefUtils.serialNumber;
                // The sender is found by the stored user id. If it isn't found, or the member list
                // is null or empty, no message is sent and the serial number stays the same, but
                // the screen still resets below.
                CircleUserInfoBean self = CommonUtils.findUserById(PrefUtils.getUserId(context), users);
                if (self != null && users != null && users.size() > 0) {
                    // Notify every other circle member that the alarm was cancelled.
                    for (int index = 0; index < users.size(); index++) {
                        CircleUserInfoBean member = users.get(index);
                        // Comparing user ids skips the sender. Each other member is addressed by
                        // their own FCM token and user id, while the sender's id, nickname and
                        // file path fill the rest of the data.
                        if (!self.getUserId().equals(users.get(index).getUserId())) {
                            String token = member.getToken();
                            String userId = self.getUserId();
                            String filePath = self.getFilePath();
                            String nickName = self.getNickName();
                            String toUserId = member.getUserId();
                            FcmSendManager manager = new FcmSendManager();
                            FcmMessageBean messageBean = AbsFcmMessageBuilder.buildMessage();
                            // buildData gets the context and the type string "113". The same
                            // serial number and formatted time go into every message of this
                            // cancel.
                            FcmDataBean dataBean = AbsFcmMessageBuilder.buildData(context, "113");
                            dataBean.setSosTime(TimeUtil.formatTime(sosTime));
                            dataBean.setSerialNumber("" + serialNumber);
                            dataBean.setUserId(userId);
                            dataBean.setUserName(nickName);
                            dataBean.setToUserId(toUserId);
                            dataBean.setCircleId(circleId);
                            dataBean.setFilePath(filePath);
                            messageBean.getMessage().setData(dataBean);
                            messageBean.getMessage().setToken(token);
                            manager.send(context, messageBean);
                        }
                    }
                    // The counter advances once per cancel, not once per recipient, and the new
                    // value is written to the static field and to preferences together.
                    PrefHelper.putInt(context, PrefUtils.serialNumber = serialNumber + 1, "save_serial_number");
                }
                SOSActivity activity = presenter.view;
                // The SOS animation is reloaded from sos.json and restarted, and the cancel group
                // is hidden in favour of the SOS group, returning the page to its idle state.
                activity.binding.lavSos.setAnimation("sos.json");
                activity.binding.lavSos.playAnimation();
                activity.binding.groupCancelSos.setVisibility(View.GONE);
                activity.binding.groupSos.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
