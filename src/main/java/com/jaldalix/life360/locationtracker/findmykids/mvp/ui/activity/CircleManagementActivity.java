/*
 * Runs the circle management screen: it shows the circle's members in a four-column grid and sends
 * each user action to CircleManagementPresenter, which holds the member role and does the loading,
 * renaming, removal and settings work. The circle comes from DataCenterManager's shared
 * circleInfo; when that is null, init neither sets the title nor loads data, and both invite paths
 * do nothing. Taps on grid cells, the remove control, the six bound header views and dialog
 * buttons each end in a presenter call, an analytics event, or opening VipCircleSubscribeActivity
 * or ChatActivity with a bundle tag. EventBus registration in init is paired with unregistration
 * in onDestroy, and events arrive through getEvent.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.management.CircleManagementAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsMultiBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleSettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityCircleManagementBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogDeleteCircleMemberLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CircleManagementContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.CircleManagementPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.DeleteCircleMemberDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.EditCircleNameDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.NotAdministratorDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.UpgradeCircleDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PopupWindowUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.ShareCodeManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleManagementActivity extends BaseActivity<CircleManagementPresenter, ActivityCircleManagementBinding>
        implements CircleManagementContract.View, CircleManagementAdapter.OnRemoveUserListener, AbsMultiBaseAdapter.OnItemClickListener<CircleUserInfoBean> {

    /**
     * Created in initRecyclerView, so it stays null until init has run.
     */
    public CircleManagementAdapter adapter;

    @Override
    public final void init() {
        // Registration must come before any event can be delivered to getEvent, and it stays
        // active until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        DeviceAndStatusBarHelper.fitStatusBar(binding.clCircleManagementTitle, this);
        initRecyclerView();
        CommonUtils.addTouchScaleListeners(binding.tvRenew);
        CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
        // Without a cached circle the name keeps its layout text and loadCircleData is never
        // called.
        if (circleInfo != null) {
            presenter.view.binding.tvCircleName.setText(circleInfo.getCircleName());
            presenter.loadCircleData(circleInfo);
        }
    }

    private void initRecyclerView() {
        adapter = new CircleManagementAdapter(this);
        // No span size lookup is set, so each item takes one of the four spans; seven members, for
        // example, fill one row and three cells of the next.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapter);
        // The adapter calls back into onRemoveUser and onItemClick through these fields, so both
        // must be set before the user can tap.
        adapter.onRemoveUserListener = this;
        adapter.onItemClickListener = this;
    }

    @Override
    public final void onItemClick(CircleUserInfoBean item) {
        // Only cells of view type 1 react; taps on any other cell are ignored. isShowPro then
        // picks between upgrading and inviting.
        if (item.getViewType() == 1) {
            if (item.isShowPro()) {
                Analytics.logEvent("circle_management_page_click", "upgrade_circle");
                Bundle bundle = BundleUtils.createBundle("buriedPointParameters", "circle_management_page_upgrade");
                presenter.view.openActivity(VipCircleSubscribeActivity.class, bundle, false, null);
            } else {
                Analytics.logEvent("circle_management_page_click", "invite_member");
                CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
                // The invite analytics event has already been logged even if no circle is cached
                // and nothing is shared.
                if (circleInfo != null) {
                    new ShareCodeManager(presenter.view).shareInviteCode(circleInfo.getCircleId());
                }
            }
        }
    }

    @Override
    public final void onRemoveUser(CircleUserInfoBean info) {
        // All texts are set before show at the end, and the listener captures info, so a
        // confirmation removes exactly the member whose control was tapped.
        DeleteCircleMemberDialog dialog = new DeleteCircleMemberDialog(this);
        DialogDeleteCircleMemberLayoutBinding dialogBinding = dialog.binding;
        // The name goes in its own view, so the title only carries the label and a trailing ": ".
        dialogBinding.tvTitle.setText(getString(R.string.remove_member) + ": ");
        dialogBinding.tvName.setText(info.getNickName());
        dialogBinding.tvContent.setText(getString(R.string.once_removed_you_will_not_be_able_to_view_his_her_location));
        dialogBinding.btnDelete.setText(getString(R.string.remove));
        dialog.listener = new DeleteCircleMemberDialog.OnDialogButtonClickListener() {
            @Override
            public void onDelete() {
                Analytics.logEvent("circle_management_page_click", "delete_member");
                // Nothing is removed until the user confirms; onCancel does nothing.
                presenter.removeMember(info.getUserId(), info.getNickName());
            }

            @Override
            public void onCancel() {
            }
        };
        dialog.show();
    }

    /**
     * The list holds CircleSettingsBean items built in onClick; the chosen bean goes back to
     * presenter.handleSettingsClick, and the popup is anchored to the more icon.
     */
    public final void showMoreMenu(ArrayList settingsList) {
        PopupWindowUtils popupWindowUtils = new PopupWindowUtils();
        popupWindowUtils.listener = bean -> presenter.handleSettingsClick(bean);
        popupWindowUtils.show(this, settingsList, binding.ivMore);
    }

    public final void showEditNameDialog(String currentName) {
        // Logged when the dialog opens, not when a name is saved.
        Analytics.logEvent("circle_management_page_click", "edit_name");
        EditCircleNameDialog dialog = new EditCircleNameDialog(this);
        dialog.listener = new EditCircleNameDialog.OnDialogButtonClickListener() {
            @Override
            public void onSave(String name) {
                presenter.editCircleName(name);
            }

            @Override
            public void onCancel() {
            }
        };
        dialog.showWithName(currentName);
    }

    public final void showNotAdministratorDialog(CircleUserInfoBean user) {
        NotAdministratorDialog dialog = new NotAdministratorDialog(this);
        // The dialog's single callback logs two events and opens a chat with the member, passing
        // their id under "userId".
        dialog.listener = () -> {
            Analytics.logEvent("set_administrator_fail_dialog_click", "send_message");
            Analytics.logEvent("chat_page_display", "circle_management_click");
            Bundle bundle = BundleUtils.createBundle("userId", user.getUserId());
            presenter.view.openActivity(ChatActivity.class, bundle, false, null);
        };
        dialog.show();
    }

    public final void showUpgradeCircleDialog() {
        UpgradeCircleDialog dialog = new UpgradeCircleDialog(this);
        dialog.listener = new UpgradeCircleDialog.OnDialogButtonListener() {
            @Override
            public void onUpgrade() {
                Analytics.logEvent("set_administrator_fail_dialog_click", "upgrade_circle");
                // The "set_administrator" tag keeps this entry point apart from the page's own
                // upgrade and renew tags.
                Bundle bundle = BundleUtils.createBundle("buriedPointParameters", "set_administrator");
                openActivity(VipCircleSubscribeActivity.class, bundle, false, null);
            }
        };
        dialog.show();
    }

    /**
     * Every id listed here is wired to this method by CircleManagementActivity_ViewBinding, so the
     * branches below must cover each one.
     */
    @OnClick({R.id.iv_back, R.id.cl_remaining, R.id.tv_renew, R.id.iv_more, R.id.tv_upgrade_circle, R.id.cl_invite})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cl_remaining || id == R.id.tv_renew) {
            Analytics.logEvent("upgrade_circle_page_display", "circle_management_page_renew");
            Analytics.logEvent("circle_management_page_click", "renew");
            Bundle bundle = BundleUtils.createBundle("buriedPointParameters", "circle_management_page_renew");
            presenter.view.openActivity(VipCircleSubscribeActivity.class, bundle, false, null);
        } else if (id == R.id.iv_more) {
            ArrayList<CircleSettingsBean> list = new ArrayList<>();
            // The role is read at click time, so the menu follows the presenter's current value.
            // Role 2 gives edit name, set administrator and delete circle; a role for which
            // isAdministrator is true gives edit name, set administrator and leave circle; any
            // other role gives only set administrator and leave circle.
            int role = presenter.role;
            boolean isOwner = role == 2;
            boolean isAdministrator = CommonUtils.isAdministrator(role);
            // Only the owner can delete the circle; everyone else can only leave it
            if (isOwner) {
                list.add(new CircleSettingsBean(1, presenter.view.getString(R.string.edit_name)));
                list.add(new CircleSettingsBean(2, presenter.view.getString(R.string.set_administrator)));
                list.add(new CircleSettingsBean(4, presenter.view.getString(R.string.delete_circle)));
            } else if (isAdministrator) {
                list.add(new CircleSettingsBean(1, presenter.view.getString(R.string.edit_name)));
                list.add(new CircleSettingsBean(2, presenter.view.getString(R.string.set_administrator)));
                list.add(new CircleSettingsBean(3, presenter.view.getString(R.string.leave_circle)));
            } else {
                list.add(new CircleSettingsBean(2, presenter.view.getString(R.string.set_administrator)));
                list.add(new CircleSettingsBean(3, presenter.view.getString(R.string.leave_circle)));
            }
            // The menu is built fresh on each tap and goes out through the presenter's view
            // reference.
            presenter.view.showMoreMenu(list);
        } else if (id == R.id.tv_upgrade_circle) {
            Analytics.logEvent("upgrade_circle_dialog_click", "upgrade_circle");
            Analytics.logEvent("circle_management_page_click", "upgrade_circle");
            Bundle bundle = BundleUtils.createBundle("buriedPointParameters", "circle_management_page_upgrade");
            presenter.view.openActivity(VipCircleSubscribeActivity.class, bundle, false, null);
        } else if (id == R.id.cl_invite) {
            // Unlike the invite cell in the grid, this path logs no analytics event.
            CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
            if (circleInfo != null) {
                new ShareCodeManager(presenter.view).shareInviteCode(circleInfo.getCircleId());
            }
        }
    }

    /**
     * Delivered on the main thread, so the presenter may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent messageEvent) {
        presenter.handleMessageEvent(messageEvent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onRenewRequested() {
        // Reloads the member list through the presenter rather than refreshing the adapter
        // directly.
        presenter.loadMembers();
    }
}
