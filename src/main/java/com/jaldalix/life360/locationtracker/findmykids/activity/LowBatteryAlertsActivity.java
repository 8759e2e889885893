/*
 * Shows the members of the selected circle as a checkable list and saves the checked ones as the
 * circle's low-battery alert setting. loadData asks ApiRequest for the members of the circle whose
 * id is stored under "home_select_circle_id", and init builds the adapter that onItemClick
 * toggles. saveSettings sends the checked members to the server. A user who is not logged in
 * confirms, logs in, and the save is retried once in onResume through pendingSave. Link visitors
 * get the empty-circle layout with no list or save button, and back exits at once. For other
 * users, back asks first when circleUsers and savedCircleUsers differ.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.obdatra.app.lib.ads.base.AdUnit;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.CircleLoadCallback;
import com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.LoadMembersCallback;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SaveCallback;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.NotificationUtil;
import com.jaldalix.life360.locationtracker.findmykids.adapter.LowBatteryAlertsRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SafetySpacesItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityLowBatteryAlertsBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeSafetyCircleMemberEmptyLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SaveSettingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LowBatteryAlertsActivity extends BaseActivity implements AbsBaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Arrays.asList returns fixed-size lists, so add or remove on these throws
     * UnsupportedOperationException, while set is allowed.
     */
    public static List<AdUnit> requiredItems = Arrays.asList(new AdUnit[]{AdConfig.DEFAULT_UNIT});
    public static List<Class> targetActivities = Arrays.asList(new Class[]{CircleCodeActivity.class});

    public ActivityLowBatteryAlertsBinding binding;
    public LowBatteryAlertsRecyclerViewAdapter adapter;
    /**
     * This class never assigns circleUsers or savedCircleUsers itself. It only reads them in
     * onBackPressed, comparing them position by position.
     */
    public List<CircleUserInfoBean> circleUsers;
    public List<CircleUserInfoBean> savedCircleUsers;

    /**
     * Set only when the user confirms the login dialog from the save button, and cleared by the
     * first onResume that sees it.
     */
    public boolean pendingSave = false;

    @Override
    public void loadData() {
        // Visitors load nothing, which matches init leaving the adapter uncreated for them. If no
        // circle is stored, the request goes out with an empty id.
        if (!SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
            showLoading();
            String circleId = SpUtils.getString(this, "home_select_circle_id", "");
            ApiRequest request = new ApiRequest();
            // Results arrive through LoadMembersCallback, which holds this activity; showLoading
            // is called here before the request starts.
            request.callback = new LoadMembersCallback(this);
            request.getCircleMembers(this, circleId);
        }
    }

    public static void fetchCircleData(LowBatteryAlertsActivity activity) {
        String circleId = SpUtils.getString(activity, "home_select_circle_id", "");
        // Loads the stored "LOW_BATTERY_ALERTS" settings for the currently selected circle and
        // hands the result to CircleLoadCallback with this activity.
        AppUtils.loadSettings(activity, circleId, "LOW_BATTERY_ALERTS", new CircleLoadCallback(activity));
    }

    @Override
    public void onItemClick(int position) {
        // Flips the checked flag of the tapped member and redraws only that row. For example, an
        // unchecked item at position 2 becomes checked and only row 2 rebinds. The change is kept
        // in memory until saveSettings reads adapter.items.
        if (adapter.items.get(position).isChecked()) {
            adapter.items.get(position).setChecked(false);
        } else {
            adapter.items.get(position).setChecked(true);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void init() {
        // setupView is applied to the add-member view before the visitor check, so it happens for
        // both branches.
        this.setupView(binding.clCircleMemberEmpty.clAddANewMember);
        boolean visitor = SpUtils.getBoolean(this, "is_link_360_visitor", false);
        if (visitor) {
            binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
        } else {
            binding.clCircleMemberEmpty.getRoot().setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
            // The adapter exists only on the non-visitor path. Visitors have the save button
            // hidden, and their list has no adapter set.
            adapter = new LowBatteryAlertsRecyclerViewAdapter(this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
            // The decoration receives 149 dp converted to pixels for the current screen density.
            // For example, at density 2.0 this is 298 px.
            int right = DensityUtils.dp2px(this, 149.0F);
            SafetySpacesItemDecoration decoration = new SafetySpacesItemDecoration(right);
            binding.recyclerView.addItemDecoration(decoration);
            adapter.listener = this;
        }

        // The hint is shown by default and stays hidden once iv_close_hint has stored false under
        // this key.
        boolean locationSharingHint = SpUtils.getBoolean(this, "is_show_location_sharing_hint", true);
        if (locationSharingHint) {
            binding.clHint.setVisibility(View.VISIBLE);
        } else {
            binding.clHint.setVisibility(View.GONE);
        }
        AppUtils.addPressEffect(new View[]{binding.clCircleMemberEmpty.clAddANewMember, binding.btnSave});
    }

    @Override
    public ConstraintLayout inflateContentView() {
        // Checks each required child in turn before binding. missingId always holds the id being
        // checked, so the exception names the first absent view. For example, if cl_hint is
        // absent, the message ends with the resource name of cl_hint. emptyBinding is built from
        // the included layout, but the activity keeps only the binding created from the root.
        View view = getLayoutInflater().inflate(R.layout.activity_low_battery_alerts, null, false);
        int missingId = R.id.btn_save;
        Button btnSave = (Button) view.findViewById(R.id.btn_save);
        if (btnSave != null) {
            missingId = R.id.cl_circle_member_empty;
            View emptyView = view.findViewById(R.id.cl_circle_member_empty);
            if (emptyView != null) {
                IncludeSafetyCircleMemberEmptyLayoutBinding emptyBinding = IncludeSafetyCircleMemberEmptyLayoutBinding.bind(emptyView);
                missingId = R.id.cl_hint;
                ConstraintLayout clHint = (ConstraintLayout) view.findViewById(R.id.cl_hint);
                if (clHint != null) {
                    missingId = R.id.cl_title;
                    ConstraintLayout clTitle = (ConstraintLayout) view.findViewById(R.id.cl_title);
                    if (clTitle != null) {
                        missingId = R.id.iv_back;
                        ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
                        if (ivBack != null) {
                            missingId = R.id.iv_close_hint;
                            ImageView ivCloseHint = (ImageView) view.findViewById(R.id.iv_close_hint);
                            if (ivCloseHint != null) {
                                missingId = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                                if (recyclerView != null) {
                                    missingId = R.id.tv_hint;
                                    TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
                                    if (tvHint != null) {
                                        missingId = R.id.tv_title;
                                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                        if (tvTitle != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = ActivityLowBatteryAlertsBinding.bind(root);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBackPressed() {
        // Visitors cannot change selections here, so there is nothing to compare and the screen
        // closes directly.
        if (SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
            finish();
            return;
        }
        // Ask before leaving when any selection differs from the saved state
        boolean needToSave = false;
        // With either list null or empty, no prompt is shown and the screen finishes. The loop
        // reads savedCircleUsers at every index of circleUsers, so it expects the saved list to be
        // at least as long and in the same member order.
        if (circleUsers != null && circleUsers.size() > 0 && savedCircleUsers != null && savedCircleUsers.size() > 0) {
            for (int i = 0; i < circleUsers.size(); i++) {
                if (circleUsers.get(i).isChecked() != savedCircleUsers.get(i).isChecked()) {
                    needToSave = true;
                    break;
                }
            }
        }
        if (needToSave) {
            SaveSettingDialog saveSettingDialog = new SaveSettingDialog(this);
            saveSettingDialog.listener = new SaveSettingDialog.SaveSettingListener() {
                @Override
                public void onSave() {
                    // Choosing save starts saveSettings without finishing here; only cancel closes
                    // the screen.
                    saveSettings();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            };
            saveSettingDialog.show();
        } else {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_close_hint, R.id.btn_save, R.id.cl_add_a_new_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_add_a_new_member: {
                // A link visitor is sent to sign in instead of adding a member.
                boolean linkVisitor = AppUtils.isLinkVisitor(this);
                if (!linkVisitor) {
                    // circleName comes from the launching intent and is null if that extra was not
                    // supplied. The circle id again comes from preferences, not from the intent.
                    String circleName = getIntent().getStringExtra("circleName");
                    String circleId = SpUtils.getString(this, "home_select_circle_id", "");
                    AppUtils.startAddMember(this, circleId, circleName);
                }
            }
            break;
            case R.id.iv_back:
                // Routing through onBackPressed gives the back icon the same unsaved-change prompt
                // as the system back action.
                onBackPressed();
                break;
            case R.id.iv_close_hint: {
                // commit writes synchronously, so the hidden state is on disk before the view is
                // hidden. init reads it on the next launch and keeps the hint hidden.
                SharedPreferences.Editor editor = SpUtils.getEditor(this);
                editor.putBoolean("is_show_location_sharing_hint", false);
                editor.commit();
                binding.clHint.setVisibility(View.GONE);
            }
            break;
            case R.id.btn_save: {
                boolean loginState = LoginUtils.isLoggedIn(this);
                // When logged out, nothing is saved unless the dialog is confirmed. Dismissing it
                // leaves pendingSave false, so onResume does nothing.
                if (loginState) {
                    saveSettings();
                } else {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.listener = new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The flag is set before login starts so that onResume, which runs
                            // when this activity comes back to the front, knows to retry the save.
                            pendingSave = true;
                            LoginUtils.startLogin(LowBatteryAlertsActivity.this);
                        }
                    };
                    confirmDialog.show();
                }
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before saving so the retry happens only once. The save runs only if
        // the user came back logged in.
        if (pendingSave) {
            pendingSave = false;
            if (LoginUtils.isLoggedIn(this)) {
                NotificationUtil.refresh();
                saveSettings();
            }
        }
    }

    public final void saveSettings() {
        // Keeps the checked members in adapter order. For example, items A (checked), B
        // (unchecked) and C (checked) give [A, C]. With nothing checked, an empty list is still
        // sent.
        List<CircleUserInfoBean> allUsers = adapter.items;
        ArrayList<CircleUserInfoBean> selectedUsers = new ArrayList<>();
        for (int i = 0; i < allUsers.size(); i++) {
            CircleUserInfoBean circleUserInfoBean = allUsers.get(i);
            if (circleUserInfoBean.isChecked()) {
                selectedUsers.add(allUsers.get(i));
            }
        }
        showLoading();
        String circleId = SpUtils.getString(this, "home_select_circle_id", "");
        ApiRequest request = new ApiRequest();
        // SaveCallback receives the same selected list and circle id that go into the request, so
        // it can act on what was sent.
        request.callback = new SaveCallback(this, selectedUsers, circleId);
        request.saveAlertSetting(this, circleId, selectedUsers, "LOW_BATTERY_ALERTS", 1, 0);
    }
}
