/*
 * Shows each circle member's over-speed alert setting in a list, lets the user edit it through a
 * speed dialog, and saves it through the presenter. Tapping a row stores that member as the
 * presenter's selectedUser and opens SelectSpeedDialog. The dialog callback writes the choice back
 * into that same object and re-renders presenter.userList. On back press, userList is compared
 * with originalUserList to choose between finishing and offering to save. Saving first checks
 * notification permission and otherwise shows a permission dialog; EventBus messages, registered
 * in init and unregistered in onDestroy, can also start a save.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.OverSpeedAlertsAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityOverSpeedAlertsBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.OverSpeedAlertsContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.OverSpeedAlertsPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.NotificationPermissionDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.SaveSettingDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.SelectSpeedDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.ShareCodeManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;
import com.jaldalix.life360.locationtracker.findmykids.utils.permission.PermissionHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OverSpeedAlertsActivity extends BaseActivity<OverSpeedAlertsPresenter, ActivityOverSpeedAlertsBinding> implements OverSpeedAlertsContract.View, AbsBaseAdapter.OnItemClickListener<CircleUserInfoBean> {
    /**
     * Created in init; taps on its rows are routed to onItemClick in this activity.
     */
    public OverSpeedAlertsAdapter adapter;

    public OverSpeedAlertsActivity() {
    }

    @Override
    public final void init() {
        // Pairs with the unregister call in onDestroy; without this registration getEvent never
        // receives the events that trigger a save.
        EventBus.getDefault().register(this);

        setTitleBarText(getString(R.string.over_speed_alerts));

        adapter = new OverSpeedAlertsAdapter(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // A tap on a member row reaches onItemClick, which opens the speed dialog for that member.
        adapter.onItemClickListener = this;

        // Gives the empty-state add-member button and the save button a scale effect while
        // pressed.
        CommonUtils.addTouchScaleListeners(binding.clCircleMemberEmpty.clAddANewMember, binding.btnSave);
    }

    @Override
    public void onTitleLeftClick(View view) {
        // Routing through onBackPressed makes the title-bar back arrow run the same
        // unsaved-changes check as the system back key.
        this.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // When the global MainActivity.skipUnsavedCheck flag is set, the comparison is skipped and
        // the screen closes at once.
        if (MainActivity.skipUnsavedCheck) {
            ((OverSpeedAlertsActivity) presenter.view).finish();
        } else {
            // Compare the edited settings with the loaded ones to detect unsaved changes
            boolean changed = false;
            List<CircleUserInfoBean> userList = presenter.userList;
            // A null or empty list on either side counts as unchanged, so the activity simply
            // finishes.
            if (userList != null && userList.size() > 0) {
                List<CircleUserInfoBean> originalUserList = presenter.originalUserList;
                if (originalUserList != null && originalUserList.size() > 0) {
                    // Members are matched by list position, so both lists must keep the same
                    // order; e.g. if member 0 was loaded with the alert on at 60 and now shows 80,
                    // the speeds differ and the loop stops at index 0 with changed set to true.
                    for (int i = 0; i < userList.size(); i++) {
                        if (userList.get(i).isOpenOverSpeedAlert() != originalUserList.get(i).isOpenOverSpeedAlert()
                                || userList.get(i).getSpeed() != originalUserList.get(i).getSpeed()) {
                            changed = true;
                            break;
                        }
                    }
                }
            }
            if (changed) {
                ((OverSpeedAlertsActivity) presenter.view).showSaveSettingDialog();
            } else {
                ((OverSpeedAlertsActivity) presenter.view).finish();
            }
        }
    }

    @OnClick({R.id.btn_save, R.id.cl_hint, R.id.cl_add_a_new_member})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Saving requires notification permission; without it only the permission dialog
                // is shown and nothing is saved here.
                if (PermissionHelper.hasNotificationPermission((OverSpeedAlertsActivity) presenter.view)) {
                    presenter.saveOverSpeedSettings();
                } else {
                    ((OverSpeedAlertsActivity) presenter.view).showNotificationPermissionDialog();
                }
                break;

            case R.id.cl_hint:
                if (!CommonUtils.isClickBlocked((Context) presenter.view)) {
                    // The hint row opens the VIP subscription screen with "over_speed_page" as the
                    // buriedPointParameters extra, and a toast says that subscribing unlocks the
                    // feature.
                    Bundle bundle = BundleUtils.of("buriedPointParameters", "over_speed_page");
                    ((OverSpeedAlertsActivity) presenter.view).navigateTo(VipCircleSubscribeActivity.class, bundle, false, null);
                    ((OverSpeedAlertsActivity) presenter.view).showToast(R.string.subscribe_to_unlock_over_speed_alerts);
                }
                break;

            case R.id.cl_add_a_new_member:
                if (!CommonUtils.isClickBlocked((Context) presenter.view)) {
                    // Shares the current circle's id through ShareCodeManager, so circleInfo must
                    // already be loaded in DataCenterManager.
                    CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
                    new ShareCodeManager((Activity) presenter.view).share(circleInfo.getCircleId());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // Events are ignored once the presenter's view is detached, so no save or UI update runs
        // against a closed screen.
        if (presenter.isViewAttached()) {
            int code = event.code;
            // Code 28674 saves the current settings directly, with no notification-permission
            // check on this path.
            if (code == 28674) {
                presenter.saveOverSpeedSettings();
            } else if (code == 24578) {
                // The circle became VIP: show the VIP hint and save
                OverSpeedAlertsActivity activity = (OverSpeedAlertsActivity) presenter.view;
                String string = activity.getString(R.string.over_speed_alerts_vip_hint);
                activity.binding.tvHint.setText(string);
                // The circle type in the shared DataCenterManager circle info is set to 1 before
                // the save runs.
                DataCenterManager.getInstance().circleInfo.setCircleType(1);
                presenter.saveOverSpeedSettings();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onRefresh() {
        // Reloading is delegated entirely to presenter.loadSafetyConfig.
        presenter.loadSafetyConfig();
    }

    public final void showCircleUsers(List<CircleUserInfoBean> users) {
        // Receiving users hides the empty-member layout and shows the save button; this is also
        // the re-render path after the speed dialog edits a member.
        binding.clCircleMemberEmpty.getRoot().setVisibility(View.GONE);
        binding.btnSave.setVisibility(View.VISIBLE);

        adapter.setData(users);
    }

    public final void showSelectSpeedDialog(int showedSpeed, boolean isOpenOverspeedAlert) {
        SelectSpeedDialog dialog = new SelectSpeedDialog(this, isOpenOverspeedAlert, showedSpeed);
        dialog.onSeekBarListener = (selectedSpeed, open) -> {
            // A speed is only stored when the alert is on and the speed is positive; turning the
            // alert off keeps the member's previous speed, so switching off after 60 leaves speed
            // 60 with the alert disabled.
            if (open && selectedSpeed > 0) {
                presenter.selectedUser.setOpenOverSpeedAlert(true);
                presenter.selectedUser.setSpeed(selectedSpeed);
            } else {
                presenter.selectedUser.setOpenOverSpeedAlert(false);
            }
            ((OverSpeedAlertsActivity) presenter.view).showCircleUsers(presenter.userList);
        };

        dialog.show();
    }

    public final void showSaveSettingDialog() {
        SaveSettingDialog dialog = new SaveSettingDialog(this);
        dialog.listener = new SaveSettingDialog.OnDialogButtonClickListener() {
            @Override
            public void onSaveClick() {
                // Uses the same permission gate as the save button, so saving from the leave
                // prompt also needs notification permission.
                if (PermissionHelper.hasNotificationPermission((OverSpeedAlertsActivity) presenter.view)) {
                    presenter.saveOverSpeedSettings();
                } else {
                    ((OverSpeedAlertsActivity) presenter.view).showNotificationPermissionDialog();
                }
            }

            @Override
            public void onCancelClick() {
                // Cancel discards the edits by closing the screen without saving.
                finish();
            }
        };

        dialog.show();
    }

    public final void showNotificationPermissionDialog() {
        NotificationPermissionDialog dialog = new NotificationPermissionDialog(this);
        dialog.listener = () -> {
            // The presenter flag marks that a permission request is in progress before the system
            // request is made.
            presenter.isRequestingNotificationPermission = true;
            PermissionHelper.requestNotificationPermission((OverSpeedAlertsActivity) presenter.view);
        };

        dialog.show();
    }

    @Override
    public final void onItemClick(CircleUserInfoBean item) {
        presenter.selectedUser = item;
        // A stored speed of 0 is treated as unset; e.g. speed 0 opens the dialog at 40, while
        // speed 65 opens it at 65.
        int speed = item.getSpeed();
        // Fall back to 40 when no speed limit has been set yet
        int showedSpeed = speed == 0 ? 40 : speed;
        ((OverSpeedAlertsActivity) presenter.view).showSelectSpeedDialog(showedSpeed, item.isOpenOverSpeedAlert());
    }
}
