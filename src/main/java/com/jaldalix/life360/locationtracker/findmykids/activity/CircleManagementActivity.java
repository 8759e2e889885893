/*
 * Shows and manages one circle's members: the header name, premium styling and remaining days, a
 * four-column member grid headed by an invite entry, and a two-by-two avatar preview of up to four
 * members. init wires the adapters and applies the standard styling. loadCircleUsers then fetches
 * members from the server and falls back to refreshFromCache's locally held circle data when the
 * request fails or returns a code other than 1. Both fill paths set circleUsers,
 * isCurrentUserAdmin and the adapter flags, and refreshFromCache also sets isVipCircle; the click
 * handlers read these to decide what the More menu offers and whether setting an administrator may
 * proceed. Rename, remove, delete and invite actions go through ApiRequest with callback objects,
 * and an EventBus subscription reloads members on event 12289, so init's registration is paired
 * with the unregister in onDestroy.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.adapter.CircleAvatarRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.CircleManagementRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoResultBean;
import com.jaldalix.life360.locationtracker.findmykids.ReloadCircleCallback;
import com.jaldalix.life360.locationtracker.findmykids.RequestParams;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityCircleManagementBinding;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.InviteMemberCallback;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.obdatra.app.lib.ads.base.AdUnit;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.EditCircleNameDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SetAdministratorActivity;
import com.jaldalix.life360.locationtracker.findmykids.NotAdminDialog;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.RequestCallbackWrapper;
import com.jaldalix.life360.locationtracker.findmykids.MoreMenuDialog;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.CircleDataManager;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalix.life360.locationtracker.findmykids.RemoveUserCallback;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.UpgradeCircleDialog;
import com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity listens to three sources: the member adapter's delete action (onDeleteMember), the
 * More menu's pick (onMenuItemClick) and taps in the member grid (onItemClick), which reacts only
 * to the invite entry.
 */
public class CircleManagementActivity extends BaseActivity
       implements CircleManagementRecyclerViewAdapter.MemberItemClickListener,
                  MoreMenuDialog.MoreMenuListener,
                  AbsBaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Holds the views found in inflateContentView; it is assigned only there, so every other
     * method relies on inflateContentView having run first.
     */
    public ActivityCircleManagementBinding binding;
    /**
     * Adapter of the four-column member grid; its isAdmin and isOwner flags are set from the
     * current user's own entry while the list is filled.
     */
    public CircleManagementRecyclerViewAdapter memberAdapter;
    /**
     * Adapter of the two-column avatar preview, which is fed at most four members.
     */
    public CircleAvatarRecyclerViewAdapter avatarAdapter;
    /**
     * Re-read from the "home_select_circle_id" preference by loadCircleUsers and reloadCircleInfo;
     * the delete request in onMenuItemClick uses this field, while rename and invite read the
     * preference directly.
     */
    public String circleId;
    public static List<Class> pageClasses = Arrays.asList(new Class[]{CircleCodeActivity.class});
    public static List<AdUnit> interceptors = Arrays.asList(new AdUnit[]{AdConfig.defaultUnit});
    /**
     * Set when the circle's type is 1 and it has a non-empty expiry with zero or more days left;
     * it picks the premium branch of applyTitleStyle and gates the set-administrator action.
     */
    public boolean isVipCircle;
    /**
     * Member list as last filled, with the invite placeholder (view type 2) inserted at index 0,
     * so its size is the member count plus one until the set-administrator click removes that
     * placeholder.
     */
    public List<CircleUserInfoBean> circleUsers;
    /**
     * Changed only while the current user's entry has circle user type 2, and then it becomes
     * true; it decides whether the More menu offers the delete-circle label.
     */
    public boolean isCurrentUserAdmin = false;
    /**
     * The last member of type 2 that the set-administrator scan met before it stopped at the
     * current user, or null if it met none.
     */
    public CircleUserInfoBean adminUser;

    /**
     * Fills the screen from the circle info and users held by CircleDataManager instead of the
     * server; with no held circle info it changes nothing. loadCircleUsers calls it when the
     * request fails or the server returns a code other than 1.
     */
    public static void refreshFromCache(final CircleManagementActivity activity) {
        Objects.requireNonNull(activity);
        final CircleInfoBean data = CircleDataManager.getInstance().circleInfo;
        if (data != null) {
            final String circleName = data.getCircleName();
            if (!TextUtils.isEmpty((CharSequence)circleName)) {
                activity.binding.tvCircleName.setText((CharSequence)circleName);
            }
            final String vipExpirTime = data.getVipExpirTime();
            final int circleType = data.getCircleType();
            // -1 marks "no expiry", so a circle of type 1 with an empty expiry string does not
            // count as premium.
            int remainingDays = -1;
            if (!TextUtils.isEmpty((CharSequence)vipExpirTime)) {
                remainingDays = TimeUtils.getRemainingDays(vipExpirTime);
            }
            // Example: type 1 with an expiry giving 0 remaining days still counts as premium and
            // shows the label with 0 days, while type 0 with 30 days does not. This method only
            // ever sets isVipCircle to true.
            if (circleType == 1 && remainingDays >= 0) {
                activity.isVipCircle = true;
                activity.binding.tvDate.setText((CharSequence)(activity.getString(R.string.remaining) + ": " + remainingDays + " " + activity.getString(R.string.days)));
            }
            // Restyles after isVipCircle may have changed, so the header matches the premium state
            // before the lists are filled.
            activity.applyTitleStyle();
            activity.circleUsers = AppUtils.copyList(CircleDataManager.getInstance().circleUsers);
            // An empty held list leaves both adapters and the people count untouched, so whatever
            // they showed before stays.
            if (activity.circleUsers.size() > 0) {
                // The count is taken before the invite placeholder is added, so three members read
                // "3" followed by the people string.
                activity.binding.tvPeopleCount.setText((CharSequence)(activity.circleUsers.size() + " " + activity.getString(R.string.people)));
                final ArrayList<UserBean> list = new ArrayList<UserBean>();
                final ArrayList<CircleUserInfoBean> list2 = new ArrayList<CircleUserInfoBean>();
                // The current user's id, compared with each member to find that user's own role.
                final String userId = SpUtils.getString(activity, "save_user_id", "");
                // One pass collects the avatar preview, the UserBean list and the current user's
                // role flags.
                for (int index = 0; index < activity.circleUsers.size(); ++index) {
                    final CircleUserInfoBean circleUserInfoBean = activity.circleUsers.get(index);
                    // the avatar grid shows at most four members
                    if (list2.size() < 4) {
                        // Example: with six members, the first four in list order land in the
                        // preview and fill its two-by-two grid.
                        list2.add(circleUserInfoBean);
                    }
                    final boolean equals = activity.circleUsers.get(index).getUserId().equals(userId);
                    boolean isOwner = false;
                    // Only the current user's entry changes the role flags; other members just
                    // feed the lists.
                    if (equals) {
                        // Type 2 is handled as the owner and sets isCurrentUserAdmin and the
                        // adapter's isOwner. Other types can still pass AppUtils.isAdminType and
                        // show the edit icon, but they leave isCurrentUserAdmin unchanged.
                        if (activity.circleUsers.get(index).getCircleUserType() == 2) {
                            if (activity.circleUsers.get(index).getUserId().equals(userId)) {
                                isOwner = true;
                            }
                            activity.isCurrentUserAdmin = isOwner;
                        }
                        // The same isAdminType result drives the adapter's admin mode and the
                        // rename icon; a current user whose type fails it gets the icon hidden.
                        final boolean isAdmin = AppUtils.isAdminType(activity.circleUsers.get(index).getCircleUserType());
                        activity.memberAdapter.isAdmin = isAdmin;
                        if (activity.circleUsers.get(index).getCircleUserType() == 2) {
                            activity.memberAdapter.isOwner = true;
                        }
                        if (isAdmin) {
                            activity.binding.ivEdit.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.ivEdit.setVisibility(View.GONE);
                        }
                    }
                    list.add(new UserBean(circleUserInfoBean.getUserId(), circleUserInfoBean.getToken(), circleUserInfoBean.getNickName(), circleUserInfoBean.getFilePath(), null, null));
                }
                // view type 2 is the "invite member" item at the head of the list
                final CircleUserInfoBean inviteItem = new CircleUserInfoBean();
                inviteItem.setViewType(2);
                // Inserted after the loop, so the placeholder is neither counted nor previewed and
                // is the first cell of the grid; the set-administrator click later removes index 0
                // only when its view type is 2.
                activity.circleUsers.add(0, inviteItem);
                // The adapter receives circleUsers including the placeholder, and onItemClick
                // indexes memberAdapter.items by grid position.
                activity.memberAdapter.setItems(activity.circleUsers);
                activity.avatarAdapter.setItems(list2);
            }
        }
    }

    /**
     * Asks the server to remove userId from the selected circle, with the current user as
     * operator. isSelf is false when an admin removes a member (onDeleteMember) and true when the
     * user leaves (onMenuItemClick); RemoveUserCallback receives it together with the id and
     * handles the response.
     */
    public static void removeCircleUser(final CircleManagementActivity activity, final String userId, final boolean isSelf) {
        // Loading is shown here; hiding it is left to the response handling.
        activity.showLoading();
        // operatorId and currentUserId come from the same "save_user_id" preference; the first
        // goes into the body and the second into the headers.
        final String operatorId = SpUtils.getString(activity, "save_user_id", "");
        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new RemoveUserCallback(activity, isSelf, userId);
        final String circleId = activity.circleId;
        final String currentUserId = SpUtils.getString(activity, "save_user_id", "");
        // The body carries circleId, operatorId and userId; a user leaving sends the same id as
        // operatorId and userId.
        final HashMap params = HttpUtils.buildParams("circleId", circleId, "operatorId", operatorId);
        params.put("userId", userId);
        // parameters are signed with the stored salt
        final Map<String, String> signedParams = ApiRequest.signParams(params, SpUtils.getString(activity, "save_salt", ""));
        // Headers are built from the signed map plus this token and the user id.
        final String token = SpUtils.getString(activity, "save_http_server_token", "");
        // The cast needs signParams to return a TreeMap at runtime, or a ClassCastException is
        // thrown before any request is sent.
        final RequestParams request = HttpUtils.buildRequest(HttpUtils.buildHeaders((TreeMap)signedParams, "token", token, "userId", currentUserId), signedParams, params, signedParams);
        // The wrapper links the HTTP layer's completion back to apiRequest, whose callback is the
        // RemoveUserCallback set above.
        request.callback = new RequestCallbackWrapper(apiRequest);
        HttpUtils.post(ApiConfig.base(), "/vv99circlefl/circle/removeCircleUser", request, params);
    }

    /**
     * Refreshes circleId from the selected-circle preference and requests that circle's info, with
     * ReloadCircleCallback receiving the reply. loadCircleUsers calls it once the member fetch
     * succeeds with code 1.
     */
    public static void reloadCircleInfo(final CircleManagementActivity circleManagementActivity) {
        circleManagementActivity.circleId = SpUtils.getString(circleManagementActivity, "home_select_circle_id", "");
        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new ReloadCircleCallback(circleManagementActivity);
        apiRequest.getCircleInfo(circleManagementActivity, new String[]{circleManagementActivity.circleId});
    }

    /**
     * Fetches the selected circle's members and fills the screen; onReloadRequested and getEvent
     * call it.
     */
    public final void loadCircleUsers() {
        this.circleId = SpUtils.getString(this, "home_select_circle_id", "");
        final ApiRequest apiRequest = new ApiRequest();
        // A failure and a non-1 code both fall back to refreshFromCache, so the screen shows held
        // data instead of staying empty.
        apiRequest.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onFailure(final String s) {
                CircleManagementActivity.this.hideLoading();
                CircleManagementActivity.refreshFromCache(CircleManagementActivity.this);
            }

            @Override
            public void onSuccess(final Object o) {
                final CircleUserInfoResultBean circleUserInfoResultBean = (CircleUserInfoResultBean)o;
                if (circleUserInfoResultBean.getCode() == 1) {
                    // The circle's info is requested only after members come back with code 1, and
                    // before the lists are filled.
                    CircleManagementActivity.reloadCircleInfo(CircleManagementActivity.this);
                    // The returned list is used as circleUsers directly, and the add(0, ...) below
                    // needs it to accept insertion.
                    CircleManagementActivity.this.circleUsers = circleUserInfoResultBean.getData();
                    // A null or empty list under code 1 leaves the grids and count as they were.
                    if (CircleManagementActivity.this.circleUsers != null && CircleManagementActivity.this.circleUsers.size() > 0) {
                        CircleManagementActivity.this.binding.tvPeopleCount.setText((CharSequence)(CircleManagementActivity.this.circleUsers.size() + " " + CircleManagementActivity.this.getString(R.string.people)));
                        final ArrayList<UserBean> list = new ArrayList<UserBean>();
                        final ArrayList<CircleUserInfoBean> list2 = new ArrayList<CircleUserInfoBean>();
                        final String userId = SpUtils.getString(CircleManagementActivity.this, "save_user_id", "");
                        // Same pass as in refreshFromCache: a preview of up to four, the current
                        // user's role flags, then the invite placeholder at index 0.
                        for (int index = 0; index < CircleManagementActivity.this.circleUsers.size(); ++index) {
                            final CircleUserInfoBean circleUserInfoBean = CircleManagementActivity.this.circleUsers.get(index);
                            if (list2.size() < 4) {
                                list2.add(circleUserInfoBean);
                            }
                            final boolean equals = CircleManagementActivity.this.circleUsers.get(index).getUserId().equals(userId);
                            boolean isOwner = false;
                            if (equals) {
                                if (CircleManagementActivity.this.circleUsers.get(index).getCircleUserType() == 2) {
                                    if (CircleManagementActivity.this.circleUsers.get(index).getUserId().equals(userId)) {
                                        isOwner = true;
                                    }
                                    CircleManagementActivity.this.isCurrentUserAdmin = isOwner;
                                }
                                final boolean isAdmin = AppUtils.isAdminType(CircleManagementActivity.this.circleUsers.get(index).getCircleUserType());
                                CircleManagementActivity.this.memberAdapter.isAdmin = isAdmin;
                                if (CircleManagementActivity.this.circleUsers.get(index).getCircleUserType() == 2) {
                                    CircleManagementActivity.this.memberAdapter.isOwner = true;
                                }
                                if (isAdmin) {
                                    CircleManagementActivity.this.binding.ivEdit.setVisibility(View.VISIBLE);
                                } else {
                                    CircleManagementActivity.this.binding.ivEdit.setVisibility(View.GONE);
                                }
                            }
                            list.add(new UserBean(circleUserInfoBean.getUserId(), circleUserInfoBean.getToken(), circleUserInfoBean.getNickName(), circleUserInfoBean.getFilePath(), null, null));
                        }
                        final CircleUserInfoBean inviteItem = new CircleUserInfoBean();
                        inviteItem.setViewType(2);
                        CircleManagementActivity.this.circleUsers.add(0, inviteItem);
                        CircleManagementActivity.this.memberAdapter.setItems(CircleManagementActivity.this.circleUsers);
                        CircleManagementActivity.this.avatarAdapter.setItems(list2);
                    }
                } else {
                    // A non-1 code gets the same fallback as a transport failure.
                    CircleManagementActivity.this.hideLoading();
                    CircleManagementActivity.refreshFromCache(CircleManagementActivity.this);
                }
            }
        };
        apiRequest.getCircleUsers(this, this.circleId);
    }

    /**
     * Switches the header and member section between the premium and standard looks according to
     * isVipCircle. Both branches set the same views, so calling it again after isVipCircle changes
     * restyles the screen.
     */
    public final void applyTitleStyle() {
        if (this.isVipCircle) {
            this.binding.ivBg.setImageResource(R.mipmap.icon_vip_circle_management_title_bg);
            // The cast assumes clEdit sits inside a ConstraintLayout; its top margin is 63 dp
            // under the premium header and 21 dp under the standard one.
            final ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.binding.clEdit.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(this, 63.0f);
            this.binding.clEdit.setLayoutParams(layoutParams);
            // The premium look shows the remaining-days row and people count and hides the upgrade
            // entry and bottom banner; the standard branch reverses each of these.
            this.binding.clVipDate.setVisibility(View.VISIBLE);
            this.binding.tvMembers.setTextColor(Color.parseColor("#000000"));
            this.binding.tvPeopleCount.setVisibility(View.VISIBLE);
            this.binding.tvPeopleCount.setTextColor(Color.parseColor("#D1B283"));
            this.binding.tvSetAdmin.setTextColor(Color.parseColor("#000000"));
            this.binding.clUpgradeCircle.setVisibility(View.GONE);
            this.binding.ivBottomBanner.setVisibility(View.GONE);
            this.binding.ivEdit.setImageResource(R.mipmap.icon_vip_circle_edit_circle_name);
            this.binding.tvTitle.setText(R.string.premium_circle);
            this.binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            this.binding.tvCircleName.setTextColor(Color.parseColor("#8B5D18"));
            this.binding.ivNext.setImageResource(R.mipmap.icon_vip_circle_next);
            this.binding.ivBack.setImageResource(R.mipmap.icon_vip_circle_back);
            this.binding.ivMore.setImageResource(R.mipmap.icon_vip_circle_more);
            // The avatar ring's inner shape is 86 by 86 dp in both looks; only the ring color
            // differs.
            final Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_head_portrait_inner_shape);
            this.binding.selectOuterView.setSelect(true);
            this.binding.selectOuterView.setInnerShape(DensityUtils.dp2px(this, 86.0f), DensityUtils.dp2px(this, 86.0f), decodeResource);
            this.binding.selectOuterView.setColor(Color.parseColor("#C59733"));
        }
        else {
            this.binding.ivBg.setImageResource(R.mipmap.icon_circle_management_title_bg);
            final ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)this.binding.clEdit.getLayoutParams();
            layoutParams2.topMargin = DensityUtils.dp2px(this, 21.0f);
            this.binding.clEdit.setLayoutParams(layoutParams2);
            this.binding.clVipDate.setVisibility(View.GONE);
            this.binding.tvMembers.setTextColor(Color.parseColor("#241D7A"));
            this.binding.tvPeopleCount.setVisibility(View.GONE);
            this.binding.tvSetAdmin.setTextColor(Color.parseColor("#923DFF"));
            this.binding.clUpgradeCircle.setVisibility(View.VISIBLE);
            this.binding.ivBottomBanner.setVisibility(View.VISIBLE);
            this.binding.ivEdit.setImageResource(R.mipmap.icon_edit_circle_name);
            this.binding.tvTitle.setText(R.string.circle_name);
            this.binding.tvTitle.setTextColor(Color.parseColor("#D2AFFF"));
            this.binding.tvCircleName.setTextColor(Color.parseColor("#FFFFFF"));
            this.binding.ivNext.setImageResource(R.mipmap.icon_next);
            this.binding.ivBack.setImageResource(R.mipmap.icon_back_white);
            this.binding.ivMore.setImageResource(R.mipmap.icon_more);
            final Bitmap decodeResource2 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_head_portrait_inner_shape);
            this.binding.selectOuterView.setSelect(true);
            this.binding.selectOuterView.setInnerShape(DensityUtils.dp2px(this, 86.0f), DensityUtils.dp2px(this, 86.0f), decodeResource2);
            this.binding.selectOuterView.setColor(Color.parseColor("#B983FF"));
        }
    }

    /**
     * Only the invite entry (view type 2) does anything; taps on member cells are ignored here.
     */
    @Override
    public void onItemClick(final int position) {
        if (this.memberAdapter.items.get(position).getViewType() == 2) {
            Analytics.logEvent("circle_management_page_click", "invite_member");
            // Reads the selected circle from preferences rather than circleId, then requests an
            // invite code; InviteMemberCallback gets the activity and that id to handle the
            // result.
            final String selectedCircleId = SpUtils.getString(this, "home_select_circle_id", "");
            this.showLoading();
            final ApiRequest apiRequest = new ApiRequest();
            apiRequest.callback = new InviteMemberCallback(this, this, selectedCircleId);
            apiRequest.getInviteCode(this, selectedCircleId);
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the view updates in loadCircleUsers's
     * results need; only code 12289 triggers a reload, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(final EventMessage eventMessage) {
        if (eventMessage.code == 12289) {
            this.loadCircleUsers();
        }
    }

    /**
     * Reads binding, so it relies on inflateContentView having assigned it; it registers for
     * events, logs the entry source, shows the passed name, wires both grids and starts in the
     * standard look.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        StatusBarUtils.fitStatusBar(this, this.binding.clCircleManagementTitle);
        // "isDrawerJump" changes only the analytics label: "drawer" when true, and "main_page"
        // when false or absent.
        if (this.getIntent().getBooleanExtra("isDrawerJump", false)) {
            Analytics.logEvent("circle_management_page_display", "drawer");
        }
        else {
            Analytics.logEvent("circle_management_page_display", "main_page");
        }
        // The name from the launching intent shows at once, before server or held data arrives; a
        // missing extra sets null, which shows no text.
        final String stringExtra = this.getIntent().getStringExtra("circleName");
        this.binding.tvCircleName.setText((CharSequence)stringExtra);
        (this.memberAdapter = new CircleManagementRecyclerViewAdapter(this)).memberClickListener = this;
        this.memberAdapter.listener = this;
        // The member grid has four columns and the avatar preview two, so four preview members
        // form a two-by-two block.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.binding.recyclerView.setAdapter(this.memberAdapter);
        this.avatarAdapter = new CircleAvatarRecyclerViewAdapter(this);
        this.binding.rvCircleAvatar.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.rvCircleAvatar.setAdapter(this.avatarAdapter);
        final Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_head_portrait_inner_shape);
        this.binding.selectOuterView.setSelect(true);
        this.binding.selectOuterView.setInnerShape(DensityUtils.dp2px(this, 86.0f), DensityUtils.dp2px(this, 86.0f), decodeResource);
        // This ring color is replaced right away by the standard-look color in applyTitleStyle.
        this.binding.selectOuterView.setColor(Color.parseColor("#C59733"));
        // Starts in the standard look; refreshFromCache can raise it once circle data is known.
        this.isVipCircle = false;
        // These two views are registered through setClickViews, and onClick has a branch for each
        // of their ids.
        this.setClickViews(new View[] { this.binding.clUpgradeCircle, this.binding.tvRenew });
        this.applyTitleStyle();
    }

    /**
     * Inflates the layout without a parent and checks each required view in turn. The id being
     * looked up is kept in i, so the thrown exception names the first missing view; for example,
     * it names cl_edit when the title block exists but cl_edit does not. The root is returned only
     * after binding is built.
     */
    @Override
    public ConstraintLayout inflateContentView() {
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_circle_management, (ViewGroup)null, false);
        int i = R.id.cl_circle_management_title;
        ConstraintLayout clCircleManagementTitle = (ConstraintLayout) inflate.findViewById(R.id.cl_circle_management_title);
        if (clCircleManagementTitle != null) {
            i = R.id.cl_edit;
            ConstraintLayout cl_edit = (ConstraintLayout) inflate.findViewById(R.id.cl_edit);
            if (cl_edit != null) {
                i = R.id.cl_member;
                ConstraintLayout cl_member = (ConstraintLayout) inflate.findViewById(R.id.cl_member);
                if (cl_member != null) {
                    i = R.id.cl_member_title;
                    ConstraintLayout cl_member_title = (ConstraintLayout) inflate.findViewById(R.id.cl_member_title);
                    if (cl_member_title != null) {
                        i = R.id.cl_set_admin;
                        ConstraintLayout cl_set_admin = (ConstraintLayout) inflate.findViewById(R.id.cl_set_admin);
                        if (cl_set_admin != null) {
                            i = R.id.cl_upgrade_circle;
                            ConstraintLayout cl_upgrade_circle = (ConstraintLayout) inflate.findViewById(R.id.cl_upgrade_circle);
                            if (cl_upgrade_circle != null) {
                                i = R.id.cl_vip_date;
                                ConstraintLayout cl_vip_date = (ConstraintLayout) inflate.findViewById(R.id.cl_vip_date);
                                if (cl_vip_date != null) {
                                    i = R.id.iv_back;
                                    ImageView iv_back = (ImageView) inflate.findViewById(R.id.iv_back);
                                    if (iv_back != null) {
                                        i = R.id.iv_bg;
                                        ImageView iv_bg = (ImageView) inflate.findViewById(R.id.iv_bg);
                                        if (iv_bg != null) {
                                            i = R.id.iv_bottom_banner;
                                            ImageView iv_bottom_banner = (ImageView) inflate.findViewById(R.id.iv_bottom_banner);
                                            if (iv_bottom_banner != null) {
                                                i = R.id.iv_btn_bg;
                                                ImageView iv_btn_bg = (ImageView) inflate.findViewById(R.id.iv_btn_bg);
                                                if (iv_btn_bg != null) {
                                                    i = R.id.iv_edit;
                                                    ImageView iv_edit = (ImageView) inflate.findViewById(R.id.iv_edit);
                                                    if (iv_edit != null) {
                                                        i = R.id.iv_more;
                                                        ImageView iv_more = (ImageView) inflate.findViewById(R.id.iv_more);
                                                        if (iv_more != null) {
                                                            i = R.id.iv_next;
                                                            ImageView iv_next = (ImageView) inflate.findViewById(R.id.iv_next);
                                                            if (iv_next != null) {
                                                                i = R.id.recyclerView;
                                                                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                                                                if (recyclerView != null) {
                                                                    i = R.id.rv_circle_avatar;
                                                                    RecyclerView rv_circle_avatar = (RecyclerView) inflate.findViewById(R.id.rv_circle_avatar);
                                                                    if (rv_circle_avatar != null) {
                                                                        i = R.id.selectOuterView;
                                                                        SelectOuterView selectOuterView = (SelectOuterView) inflate.findViewById(R.id.selectOuterView);
                                                                        if (selectOuterView != null) {
                                                                            i = R.id.tv_circle_name;
                                                                            TextView tv_circle_name = (TextView) inflate.findViewById(R.id.tv_circle_name);
                                                                            if (tv_circle_name != null) {
                                                                                i = R.id.tv_date;
                                                                                TextView tv_date = (TextView) inflate.findViewById(R.id.tv_date);
                                                                                if (tv_date != null) {
                                                                                    i = R.id.tv_members;
                                                                                    TextView tv_members = (TextView) inflate.findViewById(R.id.tv_members);
                                                                                    if (tv_members != null) {
                                                                                        i = R.id.tv_people_count;
                                                                                        TextView tv_people_count = (TextView) inflate.findViewById(R.id.tv_people_count);
                                                                                        if (tv_people_count != null) {
                                                                                            i = R.id.tv_renew;
                                                                                            TextView tv_renew = (TextView) inflate.findViewById(R.id.tv_renew);
                                                                                            if (tv_renew != null) {
                                                                                                i = R.id.tv_set_admin;
                                                                                                TextView tv_set_admin = (TextView) inflate.findViewById(R.id.tv_set_admin);
                                                                                                if (tv_set_admin != null) {
                                                                                                    i = R.id.tv_title;
                                                                                                    TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                                                                                                    if (tv_title != null) {
                                                                                                        i = R.id.tv_upgrade_circle;
                                                                                                        TextView tv_upgrade_circle = (TextView) inflate.findViewById(R.id.tv_upgrade_circle);
                                                                                                        if (tv_upgrade_circle != null) {
                                                                                                            i = R.id.tv_upgrade_circle_hint;
                                                                                                            TextView tv_upgrade_circle_hint = (TextView) inflate.findViewById(R.id.tv_upgrade_circle_hint);
                                                                                                            if (tv_upgrade_circle_hint != null) {
                                                                                                                this.binding = new ActivityCircleManagementBinding((ConstraintLayout) inflate, clCircleManagementTitle, cl_edit, cl_member, cl_member_title, cl_set_admin, cl_upgrade_circle, cl_vip_date, iv_back, iv_bg, iv_bottom_banner, iv_btn_bg, iv_edit, iv_more, iv_next, recyclerView, rv_circle_avatar, selectOuterView, tv_circle_name, tv_date, tv_members, tv_people_count, tv_renew, tv_set_admin, tv_title, tv_upgrade_circle, tv_upgrade_circle_hint);
                                                                                                                return (ConstraintLayout)inflate;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the view's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Dispatches each tap by view id; an id without a branch does nothing.
     */
    @OnClick
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.iv_more) {
            // Only an owner (isCurrentUserAdmin) gets the delete-circle label and the others get
            // an empty label; onMenuItemClick handles any item other than the delete label as
            // leaving.
            if (this.isCurrentUserAdmin) {
                final MoreMenuDialog moreMenuDialog = new MoreMenuDialog();
                moreMenuDialog.listener = this;
                moreMenuDialog.showMenu(this, this.getResources().getString(R.string.delete_circle), this.binding.ivMore);
            }
            else {
                final MoreMenuDialog moreMenuDialog2 = new MoreMenuDialog();
                moreMenuDialog2.listener = this;
                moreMenuDialog2.showMenu(this, "", this.binding.ivMore);
            }
        }
        else if (id == R.id.iv_edit) {
            // The rename dialog's Save calls renameCircle with the entered name, and Cancel does
            // nothing.
            Analytics.logEvent("circle_management_page_click", "edit_name");
            final EditCircleNameDialog editCircleNameDialog = new EditCircleNameDialog(this);
            editCircleNameDialog.buttonClickListener = new EditCircleNameDialog.OnDialogButtonClickListener() {
                @Override
                public void onSave(String newCircleName) {
                    CircleManagementActivity.renameCircle(CircleManagementActivity.this, newCircleName);
                }

                @Override
                public void onCancel() {
                }
            };
            // The current header text prefills the dialog after it is shown and is fully selected,
            // so typing replaces it. The counter shows its length against 30, so "Family" gives
            // "6/30"; an empty header leaves the dialog as shown.
            final String string = this.binding.tvCircleName.getText().toString();
            editCircleNameDialog.show();
            if (!TextUtils.isEmpty((CharSequence)string)) {
                editCircleNameDialog.binding.etCircleName.setText((CharSequence)string);
                editCircleNameDialog.binding.etCircleName.setSelectAllOnFocus(true);
                editCircleNameDialog.binding.etCircleName.selectAll();
                if (TextUtils.isEmpty((CharSequence)string)) {
                    editCircleNameDialog.binding.tvLength.setText((CharSequence)"0/30");
                }
                else {
                    editCircleNameDialog.binding.tvLength.setText((CharSequence)(string.length() + "/30"));
                }
            }
        }
        else if (id == R.id.iv_back) {
            this.finish();
        }
        else if (id == R.id.cl_upgrade_circle) {
            // The upgrade entry and the renew link both open the subscription screen; only the
            // "buriedPointParameters" extra differs, which tells the two entry points apart.
            Analytics.logEvent("circle_management_page_click", "upgrade_circle");
            final Intent intent = new Intent(this, VipCircleSubscribeActivity.class);
            intent.putExtra("buriedPointParameters", "circle_management_page_upgrade");
            this.startActivity(intent);
        }
        else if (id == R.id.tv_renew) {
            Analytics.logEvent("circle_management_page_click", "renew");
            final Intent intent2 = new Intent(this, VipCircleSubscribeActivity.class);
            intent2.putExtra("buriedPointParameters", "circle_management_page_renew");
            this.startActivity(intent2);
        }
        else if (id == R.id.cl_set_admin) {
            Analytics.logEvent("circle_management_page_click", "set_administrator");
            // A non-premium circle stops here with the upgrade dialog, whose confirm opens the
            // subscription screen tagged "set_administrator".
            if (!this.isVipCircle) {
                Analytics.logEvent("set_administrator_fail_dialog_display", "not_premium_circle");
                final UpgradeCircleDialog notPremiumDialog = new UpgradeCircleDialog(this);
                notPremiumDialog.listener = () -> {
                    final Intent upgradeIntent = new Intent(this, VipCircleSubscribeActivity.class);
                    upgradeIntent.putExtra("buriedPointParameters", "set_administrator");
                    this.startActivity(upgradeIntent);
                };
                notPremiumDialog.show();
                return;
            }
            // isAdmin stays false when the list is empty or the current user is not found, so the
            // not-admin dialog shows.
            boolean isAdmin = false;
            this.adminUser = null;
            final String userId = SpUtils.getString(this, "save_user_id", "");
            if (this.circleUsers != null && this.circleUsers.size() > 0) {
                // scan until the current user is reached, remembering the owner seen so far
                for (int i = 0; i < this.circleUsers.size(); ++i) {
                    final CircleUserInfoBean user = this.circleUsers.get(i);
                    if (user.getCircleUserType() == 2) {
                        this.adminUser = user;
                    }
                    if (userId != null && userId.equals(user.getUserId())) {
                        // The role comes from AppUtils.isAdminType on the current user's own
                        // entry, and the loop stops there. With entries invite, owner, current
                        // user, adminUser ends up as the owner; if the owner comes after the
                        // current user, it stays null.
                        isAdmin = AppUtils.isAdminType(user.getCircleUserType());
                        break;
                    }
                }
            }
            if (!isAdmin) {
                Analytics.logEvent("set_administrator_fail_dialog_display", "not_administrator");
                final NotAdminDialog notAdminDialog = new NotAdminDialog(this);
                notAdminDialog.listener = new NotAdminDialog.NotAdminListener() {};
                notAdminDialog.show();
                return;
            }
            // The screen opens only when the list is non-empty.
            final Intent intent3 = new Intent(this, SetAdministratorActivity.class);
            if (this.circleUsers != null && this.circleUsers.size() > 0) {
                // Removing the placeholder changes circleUsers itself, so later code sees only
                // members; the view-type check keeps a second tap from removing a real member.
                if (this.circleUsers.get(0).getViewType() == 2) {
                    this.circleUsers.remove(0);
                }
                // An ArrayList resolves putExtra to its Serializable overload, so circleUsers must
                // be an ArrayList for the cast and its members must be serializable.
                intent3.putExtra("mCircleUserInfoList", (ArrayList)this.circleUsers);
                this.startActivity(intent3);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with init's registration so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDeleteMember(final CircleUserInfoBean user) {
        Analytics.logEvent("circle_management_page_click", "delete_member");
        // An admin removing another member passes isSelf false, while leaving passes true.
        CircleManagementActivity.removeCircleUser(this, user.getUserId(), false);
    }

    /**
     * Renames the selected circle (administrators only, 403 otherwise). On success the header
     * shows the new name and the home screen reloads its circles (event 6).
     */
    public static void renameCircle(final CircleManagementActivity activity, final String circleName) {
        activity.showLoading();
        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(final Object o) {
                activity.hideLoading();
                // Codes other than 1 and 403 hide the loading state without any message or change.
                final int code = ((ApiResultBean) o).getCode();
                if (code == 1) {
                    // The header updates only after the server accepts, using the name that was
                    // passed in.
                    activity.binding.tvCircleName.setText((CharSequence) circleName);
                    EventBus.getDefault().post(new EventMessage<>(6));
                } else if (code == 403) {
                    Toast.makeText(activity, R.string.you_don_t_have_access_please_ask_circle_owner_to_set_you_as_an_administrator_first, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(final String s) {
                activity.hideLoading();
                Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
            }
        };
        // Circle and operator come from preferences, not from circleId, and the new name is added
        // as a third field.
        final HashMap<String, String> params = HttpUtils.buildParams("circleId", SpUtils.getString(activity, "home_select_circle_id", ""), "operatorId", SpUtils.getString(activity, "save_user_id", ""));
        params.put("circleName", circleName);
        apiRequest.post(activity, "/circle/updateCircleName", params, ApiResultBean.class);
    }

    /**
     * The More menu's pick: the owner's "Delete circle" deletes the circle on the server, anyone
     * else's "Leave circle" removes the user from it; either success goes home as after leaving.
     */
    @Override
    public void onMenuItemClick(final String item) {
        // The current user is the operator in both branches and is also the user removed when
        // leaving.
        final String userId = SpUtils.getString(this, "save_user_id", "");
        if (item.equals(this.getString(R.string.delete_circle))) {
            Analytics.logEvent("circle_management_page_click", "delete_circle");
            this.showLoading();
            final ApiRequest apiRequest = new ApiRequest();
            apiRequest.callback = new RemoveUserCallback(this, true, userId);
            // Deletion uses circleId from the last load, with RemoveUserCallback given isSelf
            // true.
            apiRequest.post(this, "/circle/deleteCircle", HttpUtils.buildParams("circleId", this.circleId, "operatorId", userId), ApiResultBean.class);
        } else {
            Analytics.logEvent("circle_management_page_click", "leave_circle");
            CircleManagementActivity.removeCircleUser(this, userId, true);
        }
    }

    @Override
    public void onReloadRequested() {
        // Loading is shown before the reload; loadCircleUsers's fallback paths hide it.
        this.showLoading();
        this.loadCircleUsers();
    }
}
