/*
 * Lets the user turn LOCATION_SHARING on or off for the selected member through the switch in
 * their own row, and hosts two member grids, rv_turn_on and rv_turn_off. createContentView checks
 * the layout and builds the binding. init prepares the user's row, the grids or the empty-state
 * card, and the hint. loadData then fetches the circle through ApiRequest with a
 * MembersLoadCallback. Tapping the row flips the switch and sends the new state through ApiRequest
 * with a MemberUpdateCallback. The circle id is read from shared preferences under
 * home_select_circle_id each time it is needed, and a stored visitor flag skips both the grids and
 * the fetch.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.obdatra.app.lib.ads.base.AdUnit;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.LocationSharingSettingsCallback;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.MemberUpdateCallback;
import com.jaldalix.life360.locationtracker.findmykids.MembersLoadCallback;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.adapter.LocationSharingMemberRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityLocationSharingBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeSafetyCircleMemberEmptyLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationSharingActivity extends BaseActivity {

    public ActivityLocationSharingBinding binding;

    /**
     * This class only reads it; while it is null, the cl_me click shows a network-error toast and
     * sends nothing.
     */
    public CircleUserInfoBean selectedUser;

    /**
     * One adapter per grid; both are created in init only for non-visitors, so they stay null for
     * visitors.
     */
    public LocationSharingMemberRecyclerViewAdapter turnOnAdapter;
    public LocationSharingMemberRecyclerViewAdapter turnOffAdapter;

    public List<CircleUserInfoBean> circleUsers;

    /**
     * Arrays.asList returns fixed-size lists: elements can be replaced, but adding or removing
     * throws UnsupportedOperationException.
     */
    public static List<AdUnit> sharingFeatures = Arrays.asList(AdConfig.DEFAULT);
    public static List<Class> excludedActivities = Arrays.asList(CircleCodeActivity.class);

    /**
     * Requests the LOCATION_SHARING settings for the stored circle id, sending an empty id when
     * none is stored; the result goes to a LocationSharingSettingsCallback bound to the given
     * activity.
     */
    public static void loadCircleMembers(LocationSharingActivity activity) {
        AppUtils.loadSettings(activity, SpUtils.getString(activity, "home_select_circle_id", ""), "LOCATION_SHARING", new LocationSharingSettingsCallback(activity));
    }

    /**
     * Fills the user's row from a member bean: the same 53 dp avatar and 2 dp ring as init, the
     * member's photo and nickname, and the switch set from isChecked. It is static and works on
     * whichever activity is passed in.
     */
    public static void bindUserItem(LocationSharingActivity activity, CircleUserInfoBean circleUserInfoBean) {
        int avatarSize = DensityUtils.dp2px(activity, 53f);
        activity.binding.avatarImageView.avatarWidth = avatarSize;
        activity.binding.avatarImageView.avatarHeight = avatarSize;
        activity.binding.avatarImageView.setRingColor(Color.parseColor("#F5F5FD"));
        activity.binding.avatarImageView.setWhiteRingWidth(DensityUtils.dp2px(activity, 2f));
        activity.binding.avatarImageView.setPhotoUrl(circleUserInfoBean.getFilePath());
        activity.binding.tvName.setText(circleUserInfoBean.getNickName());
        // The badge shows when the member's type is 1 or when AppUtils.isVip returns true.
        // INVISIBLE, rather than GONE, keeps the badge's space in the layout.
        if (circleUserInfoBean.getUserType() == 1 || AppUtils.isVip(activity)) {
            activity.binding.ivVip.setVisibility(View.VISIBLE);
        } else {
            activity.binding.ivVip.setVisibility(View.INVISIBLE);
        }

        activity.binding.cbSwitch.setChecked(circleUserInfoBean.isChecked());
    }

    @Override
    public void init() {
        // The empty-state include was bound in createContentView, so its inner views are reached
        // here through binding.clCircleMemberEmpty.
        setupView(binding.clCircleMemberEmpty.clAddANewMember);
        binding.clCircleMemberEmpty.ivBottomBanner.setVisibility(View.GONE);

        // The avatar starts as the bundled default picture; bindUserItem, when called, replaces it
        // with the member's photo at the same size and ring.
        int avatarSize = DensityUtils.dp2px(this, 53f);
        binding.avatarImageView.avatarWidth = avatarSize;
        binding.avatarImageView.avatarHeight = avatarSize;
        binding.avatarImageView.setRingColor(Color.parseColor("#F5F5FD"));
        binding.avatarImageView.setWhiteRingWidth(DensityUtils.dp2px(this, 2f));
        binding.avatarImageView.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_new_user_default_avatar));

        // Visitor flag, default false. Visitors get the empty-state card in place of the member
        // grids, with the switch shown on, and loadData returns early for them, so nothing is
        // fetched.
        boolean isLink360Visitor = SpUtils.getBoolean(this, "is_link_360_visitor", false);
        if (isLink360Visitor) {
            binding.groupShowMember.setVisibility(View.GONE);
            binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
            avatarSize = DensityUtils.dp2px(this, 53f);
            binding.avatarImageView.avatarWidth = avatarSize;
            binding.avatarImageView.avatarHeight = avatarSize;
            binding.avatarImageView.setRingColor(Color.parseColor("#F5F5FD"));
            binding.avatarImageView.setWhiteRingWidth(DensityUtils.dp2px(this, 2f));
            binding.avatarImageView.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_new_user_default_avatar));
            binding.ivVip.setVisibility(View.INVISIBLE);
            // Set without sending any request; a visitor tapping the row gets the network-error
            // toast unless selectedUser has been set.
            binding.cbSwitch.setChecked(true);
        } else {
            binding.clCircleMemberEmpty.getRoot().setVisibility(View.GONE);
            binding.groupShowMember.setVisibility(View.VISIBLE);
            turnOnAdapter = new LocationSharingMemberRecyclerViewAdapter(this);
            turnOffAdapter = new LocationSharingMemberRecyclerViewAdapter(this);
            // Both grids use 6 columns, so a seventh member starts a second row.
            binding.rvTurnOn.setLayoutManager(new GridLayoutManager(this, 6));
            binding.rvTurnOn.setAdapter(turnOnAdapter);
            binding.rvTurnOff.setLayoutManager(new GridLayoutManager(this, 6));
            binding.rvTurnOff.setAdapter(turnOffAdapter);
        }

        // Defaults to true, so the hint appears until the close button stores false.
        if (SpUtils.getBoolean(this, "is_show_location_sharing_hint", true)) {
            binding.clHint.setVisibility(View.VISIBLE);
        } else {
            binding.clHint.setVisibility(View.GONE);
        }
        AppUtils.decorateView(binding.clCircleMemberEmpty.clAddANewMember);
    }

    @Override
    public ConstraintLayout createContentView() {
        // Inflated without a parent; the root is cast to ConstraintLayout below, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_location_sharing, null, false);
        // missingId always holds the id about to be looked up, so the exception below reports the
        // first absent view; e.g. a layout without tv_hint passes the earlier checks and fails
        // with tv_hint in the message.
        int missingId = R.id.avatarImageView;
        AvatarImageView avatarImageView = view.findViewById(R.id.avatarImageView);
        if (avatarImageView != null) {
            missingId = R.id.cb_switch;
            CheckBox cbSwitch = view.findViewById(R.id.cb_switch);
            if (cbSwitch != null) {
                missingId = R.id.cl_circle_member_empty;
                View clCircleMemberEmpty = view.findViewById(R.id.cl_circle_member_empty);
                if (clCircleMemberEmpty != null) {
                    // Binding the include here checks its inner views at inflation time, so a
                    // missing child fails now instead of when init first uses it.
                    IncludeSafetyCircleMemberEmptyLayoutBinding memberEmptyLayoutBinding = IncludeSafetyCircleMemberEmptyLayoutBinding.bind(clCircleMemberEmpty);
                    missingId = R.id.cl_hint;
                    ConstraintLayout clHint = view.findViewById(R.id.cl_hint);
                    if (clHint != null) {
                        missingId = R.id.cl_me;
                        ConstraintLayout clMe = view.findViewById(R.id.cl_me);
                        if (clMe != null) {
                            missingId = R.id.cl_title;
                            ConstraintLayout clTitle = view.findViewById(R.id.cl_title);
                            if (clTitle != null) {
                                missingId = R.id.group_show_member;
                                Group groupShowMember = view.findViewById(R.id.group_show_member);
                                if (groupShowMember != null) {
                                    missingId = R.id.iv_back;
                                    ImageView ivBack = view.findViewById(R.id.iv_back);
                                    if (ivBack != null) {
                                        missingId = R.id.iv_close_hint;
                                        ImageView ivCloseHint = view.findViewById(R.id.iv_close_hint);
                                        if (ivCloseHint != null) {
                                            missingId = R.id.iv_vip;
                                            ImageView ivVip = view.findViewById(R.id.iv_vip);
                                            if (ivVip != null) {
                                                missingId = R.id.rv_turn_off;
                                                RecyclerView rvTurnOff = view.findViewById(R.id.rv_turn_off);
                                                if (rvTurnOff != null) {
                                                    missingId = R.id.rv_turn_on;
                                                    RecyclerView rvTurnOn = view.findViewById(R.id.rv_turn_on);
                                                    if (rvTurnOn != null) {
                                                        missingId = R.id.tv_circle_members;
                                                        TextView tvCircleMembers = view.findViewById(R.id.tv_circle_members);
                                                        if (tvCircleMembers != null) {
                                                            missingId = R.id.tv_hint;
                                                            TextView tvHint = view.findViewById(R.id.tv_hint);
                                                            if (tvHint != null) {
                                                                missingId = R.id.tv_name;
                                                                TextView tvName = view.findViewById(R.id.tv_name);
                                                                if (tvName != null) {
                                                                    missingId = R.id.tv_share_your_location;
                                                                    TextView tvShareYourLocation = view.findViewById(R.id.tv_share_your_location);
                                                                    if (tvShareYourLocation != null) {
                                                                        missingId = R.id.tv_title;
                                                                        TextView tvTitle = view.findViewById(R.id.tv_title);
                                                                        if (tvTitle != null) {
                                                                            missingId = R.id.tv_turn_off;
                                                                            TextView tvTurnOff = view.findViewById(R.id.tv_turn_off);
                                                                            if (tvTurnOff != null) {
                                                                                missingId = R.id.tv_turn_on;
                                                                                TextView tvTurnOn = view.findViewById(R.id.tv_turn_on);
                                                                                if (tvTurnOn != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    // The full binding is built by bind, and its
                                                                                    // avatarImageView field is then set to the instance
                                                                                    // found above.
                                                                                    binding = ActivityLocationSharingBinding.bind(root);
                                                                                    binding.avatarImageView = avatarImageView;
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns missingId into its
        // package:type/name form.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Wired by LocationSharingActivity_ViewBinding, which passes clicks on these four views here
     * through debouncing listeners.
     */
    @OnClick({R.id.iv_back, R.id.iv_close_hint, R.id.cl_me, R.id.cl_add_a_new_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_hint:
                SharedPreferences.Editor editor = SpUtils.edit(this);
                editor.putBoolean("is_show_location_sharing_hint", false);
                // commit writes synchronously, so the value is stored before the hint is hidden,
                // and init on a later visit reads false and keeps the hint hidden.
                editor.commit();
                binding.clHint.setVisibility(View.GONE);
                break;
            case R.id.cl_me:
                SpUtils.getBoolean(this, "is_link_360_visitor", false);
                // Returns when AppUtils.isCircleExpired reports true, leaving the switch
                // unchanged.
                if (AppUtils.isCircleExpired(this)) {
                    return;
                }

                if (selectedUser == null) {
                    Toast.makeText(this, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // state follows the new switch position: a checked switch becomes unchecked
                    // and sends 0, and an unchecked one becomes checked and sends 1.
                    int state = 0;
                    // The switch is flipped before the request goes out, so it shows the new
                    // position while the call is pending; any reaction to the server's answer
                    // belongs to MemberUpdateCallback.
                    if (binding.cbSwitch.isChecked()) {
                        Analytics.logEvent( "location_sharing_page_click", "turn_off");
                        binding.cbSwitch.setChecked(false);
                    } else {
                        Analytics.logEvent("location_sharing_page_click", "turn_on");
                        binding.cbSwitch.setChecked(true);
                        state = 1;
                    }
                    if (selectedUser != null) {
                        // The update call takes a list, so the single selected member is wrapped
                        // in one. The same circle id and state go both to the request and to
                        // MemberUpdateCallback.
                        ArrayList<CircleUserInfoBean> list = new ArrayList<>();
                        list.add(selectedUser);
                        // Loading is shown before the request and is not hidden in this method.
                        showLoading();
                        String circleId = SpUtils.getString(this, "home_select_circle_id", "");
                        ApiRequest apiRequest = new ApiRequest();
                        apiRequest.callback = new MemberUpdateCallback(this, circleId, state);
                        apiRequest.updateMemberFunction(this, circleId, list, "LOCATION_SHARING", state, 0);
                    }
                }
                break;
            case R.id.cl_add_a_new_member:
                // As with the cl_me click, an expired circle stops this before anything is
                // started.
                if (AppUtils.isCircleExpired(this)) {
                    return;
                }

                // Passed straight through; it is null when the starting intent lacks the extra.
                String circleName = getIntent().getStringExtra("circleName");

                AppUtils.startAddMember(this, SpUtils.getString(this, "home_select_circle_id", ""), circleName);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
        // Visitors never fetch circle info, which matches init giving them the empty-state card
        // instead of the grids.
        boolean isLink360Visitor = SpUtils.getBoolean(this, "is_link_360_visitor", false);
        if (isLink360Visitor) {
            return;
        }
        // Loading is shown before the fetch. An empty circle id is sent as it is when none is
        // stored, and MembersLoadCallback receives the result for this activity.
        showLoading();
        String circleId = SpUtils.getString(this, "home_select_circle_id", "");
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new MembersLoadCallback(this);
        apiRequest.fetchCircleInfo(this, circleId);
    }

}
