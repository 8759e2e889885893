/*
 * Shows the members of the selected circle as a checkable list and saves the checked ones as
 * subscribers of the family offline alert setting. inflateContentView checks every required view
 * and builds binding, which init, the click handlers and the save all read, so it must run first.
 * A save can start from the save button, from either of two EventBus codes, from the dialog shown
 * when leaving with unsaved changes, or from onResume after a login that the save button started
 * through pendingSave. Every save passes one gate, circle type 1 or VIP, before anything is sent,
 * and otherwise opens the subscription screen. On leaving, users and originalUsers are compared by
 * checked state to decide whether to ask about unsaved changes.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.obdatra.app.lib.ads.base.AdUnit;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.OfflineAlertSettingsCallback;
import com.jaldalix.life360.locationtracker.findmykids.CircleUsersCallback;
import com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.jaldalix.life360.locationtracker.findmykids.NotificationUtil;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SaveAlertSettingsCallback;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalix.life360.locationtracker.findmykids.adapter.FamilyOfflineAlertsRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SafetySpacesItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityFamilyOfflineAlertsBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeSafetyCircleMemberEmptyLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SaveSettingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnItemClickListener so the adapter can report row taps to onItemClick once init sets
 * adapter.listener.
 */
public class FamilyOfflineAlertsActivity extends BaseActivity implements AbsBaseRecyclerViewAdapter.OnItemClickListener {

    public ActivityFamilyOfflineAlertsBinding binding;
    /**
     * 当前circleinfo
     */
    public CircleInfoBean circleInfo;

    @Override
    public ConstraintLayout inflateContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_family_offline_alerts, null, false);
        // id is set before each lookup, so when one returns null the exception names that view;
        // e.g. with btn_save and the empty layout present but cl_hint missing, id is R.id.cl_hint
        // when the nesting falls through.
        int id = R.id.btn_save;
        Button btnSave = (Button) view.findViewById(R.id.btn_save);
        if (btnSave != null) {
            id = R.id.cl_circle_member_empty;
            View emptyView = view.findViewById(R.id.cl_circle_member_empty);
            if (emptyView != null) {
                // Binding the included layout here checks its own required children; the result is
                // not kept, and the full binding is built at the end.
                IncludeSafetyCircleMemberEmptyLayoutBinding emptyBinding = IncludeSafetyCircleMemberEmptyLayoutBinding.bind(emptyView);
                id = R.id.cl_hint;
                ConstraintLayout clHint = (ConstraintLayout) view.findViewById(R.id.cl_hint);
                if (clHint != null) {
                    id = R.id.cl_title;
                    ConstraintLayout clTitle = (ConstraintLayout) view.findViewById(R.id.cl_title);
                    if (clTitle != null) {
                        id = R.id.iv_back;
                        ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
                        if (ivBack != null) {
                            id = R.id.iv_close_hint;
                            ImageView ivCloseHint = (ImageView) view.findViewById(R.id.iv_close_hint);
                            if (ivCloseHint != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                                if (recyclerView != null) {
                                    id = R.id.tv_hint;
                                    TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
                                    if (tvHint != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                        if (tvTitle != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = ActivityFamilyOfflineAlertsBinding.bind(root);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void init() {
        Analytics.logEvent("offline_alert_dialog_display");
        /**
         * 注册EventBus
         */
        EventBus.getDefault().register(this);
        // circleInfo is null when the extra is absent; each later use checks for null first.
        circleInfo = (CircleInfoBean) getIntent().getSerializableExtra("circleInfoBean");
        setupView(binding.clCircleMemberEmpty.clAddANewMember);
        // Visitors get the empty layout and no save button, and no adapter is created, so adapter
        // stays null and saveOfflineAlertSettings returns early for them.
        if (SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
            /**
             * 空态
             */
            binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
            /**
             * 保存按钮
             */
            binding.btnSave.setVisibility(View.GONE);
        } else {
            binding.clCircleMemberEmpty.getRoot().setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
            adapter = new FamilyOfflineAlertsRecyclerViewAdapter(this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
            adapter.listener = this;
            // The 149 dp spacing is converted to pixels for the current screen density before the
            // decoration gets it.
            SafetySpacesItemDecoration itemDecoration = new SafetySpacesItemDecoration(DensityUtils.dp2px(this, 149F));
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        // Same gate as saveOfflineAlertSettings, so at start the VIP hint shows exactly when a
        // save would send the request instead of opening the subscription screen.
        if ((circleInfo != null
                && circleInfo.getCircleType() == 1) || AppUtils.isVip(this)) {
            binding.tvHint.setText(R.string.family_offline_alerts_vip_hint);
        } else {
            binding.tvHint.setText(R.string.family_offline_alerts_not_vip_hint);
        }
        AppUtils.preventFastClick(new View[]{binding.clCircleMemberEmpty.clAddANewMember, binding.btnSave});
    }

    /**
     * recyclerview选中回调
     *
     * @param position row position.
     */
    @Override
    public void onItemClick(int position) {
        // Flips the checked flag of the tapped item in place; notifyItemChanged then redraws only
        // that row, and these flags are what saveOfflineAlertSettings reads.
        if (adapter.items.get(position).isChecked()) {
            adapter.items.get(position).setChecked(false);
        } else {
            adapter.items.get(position).setChecked(true);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * EventBus消息
     *
     * @param message message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage message) {
        // Runs on the main thread, as the annotation asks, so it can touch views; messages arrive
        // only while registered, between init and onDestroy.
        int code = message.code;
        if (code == 28674) {
            saveOfflineAlertSettings();
        } else if (code == 24578) {
            binding.tvHint.setText(R.string.family_offline_alerts_vip_hint);
            if (circleInfo != null) {
                circleInfo.setCircleType(1);
                saveOfflineAlertSettings();
            }
        }
    }

    /**
     * These four ids reach this method through FamilyOfflineAlertsActivity_ViewBinding, which
     * wraps each in a debouncing listener.
     */
    @OnClick({R.id.iv_back, R.id.btn_save, R.id.cl_hint, R.id.cl_add_a_new_member})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_save:
                // Logged-out users are asked to confirm first; confirming sets pendingSave before
                // login starts, so onResume can run the save when the user comes back.
                if (LoginUtils.isLoggedIn(this)) {
                    saveOfflineAlertSettings();
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.listener = new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            pendingSave = true;
                            LoginUtils.startLogin(FamilyOfflineAlertsActivity.this);
                        }
                    };
                    confirmDialog.show();
                }
                break;
            case R.id.cl_hint:
                // Opens the same subscription screen, with the same extra and toast, as the
                // non-VIP branch of saveOfflineAlertSettings.
                Intent intent1 = new Intent(this, VipMergeSubscribeActivity.class);
                intent1.putExtra("buriedPointParameters", "offline_alert_page");
                startActivity(intent1);
                Toast.makeText(this, R.string.subscribe_to_unlock_family_offline_alerts, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cl_add_a_new_member:
                // No invite is shown when invites are blocked or circleInfo is missing.
                if (!AppUtils.isInviteBlocked(this) && circleInfo != null) {
                    // Takes the circle id from prefs but the name from circleInfo.
                    AppUtils.showInviteMembers(this, SpUtils.getString(this, "home_select_circle_id", ""),
                            circleInfo.getCircleName());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on these static lists throws
     * UnsupportedOperationException.
     */
    public static List<Class> bypassActivities = Arrays.asList(new Class[]{CircleCodeActivity.class});

    public static List<AdUnit> listeners = Arrays.asList(new AdUnit[]{AdConfig.defaultUnit});


    /**
     * Set only when the user confirms login from the save button, and cleared the first time
     * onResume sees it.
     */
    public boolean pendingSave = false;

    /**
     * 设置recyclerview适配器
     */
    public FamilyOfflineAlertsRecyclerViewAdapter adapter;

    /**
     * 列表原始数据
     */
    public List<CircleUserInfoBean> originalUsers;

    /**
     * userList
     */
    public List<CircleUserInfoBean> users;

    @Override
    public void onDestroy() {
        // Balances the register call in init, so no EventBus message reaches the activity once it
        // is destroyed.
        super.onDestroy();
        /**
         * 注销EventBus
         */
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Visitors never get a list, so there is nothing unsaved to ask about.
        if (SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
            finish();
        } else {
            boolean isShowDialog = false;
            // Compares checked flags position by position and stops at the first difference; e.g.
            // if users[1] is checked but originalUsers[1] is not, the save dialog appears. If
            // either list is null or empty the screen closes without asking.
            if (users != null && users.size() > 0) {
                if (originalUsers != null && originalUsers.size() > 0) {
                    for (int m = 0; m < users.size(); m++) {
                        if (users.get(m).isChecked() != originalUsers.get(m).isChecked()) {
                            isShowDialog = true;
                            break;
                        }
                    }
                }
            }
            if (isShowDialog) {
                SaveSettingDialog saveSettingDialog = new SaveSettingDialog(this);
                // Cancel closes the screen at once; save only starts saveOfflineAlertSettings and
                // does not finish the activity here.
                saveSettingDialog.listener = new SaveSettingDialog.SaveSettingListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onSave() {
                        saveOfflineAlertSettings();
                    }
                };
                saveSettingDialog.show();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after returning from the login flow. The save is attempted only if login
        // succeeded.
        if (pendingSave) {
            // Clearing the flag before the login check means a failed or abandoned login does not
            // retry the save on later resumes.
            pendingSave = false;
            if (LoginUtils.isLoggedIn(this)) {
                NotificationUtil.refresh();
                saveOfflineAlertSettings();
            }
        }
    }

    /**
     * Loads the FAMILY_OFFLINE_ALERTS settings for the circle id stored in preferences, or the
     * empty string if none is stored, and hands the result to an OfflineAlertSettingsCallback
     * built around the given activity.
     */
    public static void requestCircleInfo(FamilyOfflineAlertsActivity familyOfflineAlertsActivity) {
        AppUtils.loadSettings(familyOfflineAlertsActivity, SpUtils.getString(familyOfflineAlertsActivity, "home_select_circle_id", ""), "FAMILY_OFFLINE_ALERTS", new OfflineAlertSettingsCallback(familyOfflineAlertsActivity));
    }

    /**
     * 获取当前圈子用户列表
     */
    @Override
    public void loadData() {
        // Visitors skip the fetch entirely, matching the empty layout shown in init.
        if (!SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
            /**
             * 获取圈子成员
             */
            showLoading();
            // The circle id comes from preferences, not from circleInfo; the response goes to a
            // CircleUsersCallback built around this activity.
            String circleId = SpUtils.getString(this, "home_select_circle_id", "");
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.callback = new CircleUsersCallback(this);
            apiRequest.getCircleUsers(this, circleId);
        }
    }

    /**
     * 保存设置
     */
    public final void saveOfflineAlertSettings() {
        // Sends the checked members as subscribers, or opens the subscription screen when the gate
        // fails. It reads adapter.items, which only the non-visitor setup from init makes.
        if ((circleInfo != null
                && circleInfo.getCircleType() == 1) || AppUtils.isVip(this)) {
            /**
             * 是vip，去保存settings
             */
            if (adapter == null) {
                // Visitor mode never builds an adapter, so there is nothing to send.
                return;
            }
            List<CircleUserInfoBean> data = adapter.items;
            ArrayList<CircleUserInfoBean> subscribers = new ArrayList<>();
            // Keeps checked items in list order; e.g. with three rows where only the second is
            // checked, subscribers holds that one member. With none checked an empty list is still
            // sent.
            for (int m = 0; m < data.size(); m++) {
                if (data.get(m).isChecked()) {
                    subscribers.add(data.get(m));
                }
            }
            showLoading();
            String circleId = SpUtils.getString(this, "home_select_circle_id", "");
            ApiRequest apiRequest = new ApiRequest();
            // The callback gets the same subscriber list and circle id that the request sends.
            apiRequest.callback = new SaveAlertSettingsCallback(this, subscribers, circleId);
            apiRequest.saveAlertSettings(this, circleId, subscribers, "FAMILY_OFFLINE_ALERTS", 1, 0);
        } else {
            /**
             * 其他状态，跳转到订阅界面
             */
            Intent intent = new Intent(FamilyOfflineAlertsActivity.this, VipMergeSubscribeActivity.class);
            intent.putExtra("buriedPointParameters", "offline_alert_page");
            startActivity(intent);
            Toast.makeText(FamilyOfflineAlertsActivity.this, R.string.subscribe_to_unlock_family_offline_alerts, Toast.LENGTH_SHORT).show();
        }
    }
}
