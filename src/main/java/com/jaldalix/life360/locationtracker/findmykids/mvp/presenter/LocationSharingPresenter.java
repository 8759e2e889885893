/*
 * Drives a screen where the current user sees which circle members share their location and turns
 * their own sharing on or off. loadMembers puts the screen in its empty state and asks the server
 * for the circle's sharing configs. SharingConfigsCallback then writes a share flag onto each
 * cached member, picks the current user as selectedMember, and fills the on and off lists, the
 * user's header and the switch. switchSharing flips the switch at once and sends only
 * selectedMember's new value. SaveSharingCallback stores that value locally on success or flips
 * the switch back on failure, so switchSharing depends on a load having set selectedMember first.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.SafetyConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetyDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.LocationSharingContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.LocationSharingModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;
import java.util.List;

public class LocationSharingPresenter extends BasePresenter<LocationSharingModel, LocationSharingActivity> implements LocationSharingContract.Presenter {
    /**
     * Current user's entry, found by id in SharingConfigsCallback.onSuccess; switchSharing sends
     * nothing while it is still null.
     */
    public CircleUserInfoBean selectedMember;

    /**
     * Starts from the empty state so the member list only appears once the callback finds members
     * to show; in demo mode or without a circle no request is made and the empty state stays.
     */
    public final void loadMembers() {
        view.binding.groupShowMember.setVisibility(View.GONE);
        view.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
        if (MainActivity.isDemoMode) {
            return;
        }
        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
        if (circleInfoBean != null) {
            ApiManager.getLocationSharingConfigs(model.tag, circleInfoBean.getCircleId(), new SharingConfigsCallback(this));
        }
    }

    /**
     * state is the switch's value before the tap, and the switch is set to the opposite right
     * away: true gives value1 0 (turn off), false gives 1 (turn on). If the save fails,
     * SaveSharingCallback sets it back.
     */
    public final void switchSharing(boolean state) {
        int value1;
        if (state) {
            Analytics.logEvent("location_sharing_page_click", "turn_off");
            view.binding.cbSwitch.setChecked(false);
            value1 = 0;
        } else {
            Analytics.logEvent("location_sharing_page_click", "turn_on");
            view.binding.cbSwitch.setChecked(true);
            value1 = 1;
        }
        // Only the current user's config is sent, wrapped in a one-element list; with no
        // selectedMember the switch still changes on screen but nothing is saved.
        if (selectedMember != null) {
            ArrayList<CircleUserInfoBean> users = new ArrayList<>();
            users.add(selectedMember);

            CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
            String circleId = circleInfoBean.getCircleId();
            // The circle and value are handed to the callback so it stores exactly what this
            // request sent.
            ApiManager.setSafetyConfigs(value1, model.tag, new SaveSharingCallback(this, circleInfoBean, value1), circleId, "LOCATION_SHARING", users);
        }
    }

    static class SharingConfigsCallback implements OkHttpResponseCallback<List<SafetyConfigureBean>> {
        public final LocationSharingPresenter presenter;

        public SharingConfigsCallback(LocationSharingPresenter locationSharingPresenter) {
            this.presenter = locationSharingPresenter;
        }

        @Override
        public void onStart() {
            if (this.presenter.isViewAttached()) {
                this.presenter.view.showLoading();
            }
        }

        @Override
        public void onFinish() {
            if (this.presenter.isViewAttached()) {
                this.presenter.view.hideLoading();
            }
        }

        @Override
        public void onSuccess(List<SafetyConfigureBean> configs) {
            // The flags are written onto the member objects held by DataCenterManager, so any
            // other code reading those members sees the new values too.
            List<CircleUserInfoBean> users = DataCenterManager.getInstance().members;
            // When configs exist, a member matching a config's objectId is set on for value1 1 and
            // off for anything else, and a member with no match keeps its previous flag. For users
            // A and B with configs [A:0], A becomes off and B is unchanged.
            if (configs != null && configs.size() > 0) {
                for (int i = 0; i < users.size(); i++) {
                    for (int j = 0; j < configs.size(); j++) {
                        SafetyConfigureBean bean = configs.get(j);
                        if (users.get(i).getUserId().equals(bean.getObjectId())) {
                            if (bean.getValue1() == 1) {
                                users.get(i).setOpenLocationShare(true);
                            } else {
                                users.get(i).setOpenLocationShare(false);
                            }
                        }
                    }
                }
            } else {
                // no saved configs: sharing defaults to on for everyone
                for (int i = 0; i < users.size(); i++) {
                    users.get(i).setOpenLocationShare(true);
                }
            }
            if (this.presenter.view != null) {
                String currentUserId = PrefUtils.getCurrentUserId(this.presenter.view);
                // The current user is looked up in the full list before it is passed to
                // filterOtherUsers, and only the filtered list is split into the on and off
                // groups.
                this.presenter.selectedMember = CommonUtils.findUserById(currentUserId, users);
                users = CommonUtils.filterOtherUsers(users);
                ArrayList<CircleUserInfoBean> openLocationMembers = new ArrayList<>();
                ArrayList<CircleUserInfoBean> closeLocationMembers = new ArrayList<>();
                for (int i2 = 0; i2 < users.size(); i2++) {
                    if (users.get(i2).isOpenLocationShare()) {
                        openLocationMembers.add(users.get(i2));
                    } else {
                        closeLocationMembers.add(users.get(i2));
                    }
                }
                // If both groups are empty nothing here changes, so the empty state from
                // loadMembers stays. Each non-empty group shows the list area, hides the empty
                // view, shows its label and fills its adapter; an empty group only hides its
                // label.
                if (openLocationMembers.size() > 0 || closeLocationMembers.size() > 0) {
                    if (openLocationMembers.size() == 0) {
                        this.presenter.view.binding.tvTurnOn.setVisibility(View.GONE);
                    } else {
                        LocationSharingActivity activity = this.presenter.view;
                        activity.binding.groupShowMember.setVisibility(View.VISIBLE);
                        activity.binding.clCircleMemberEmpty.getRoot().setVisibility(View.GONE);
                        activity.binding.tvTurnOn.setVisibility(View.VISIBLE);
                        activity.turnOnAdapter.setData(openLocationMembers);
                    }
                    if (closeLocationMembers.size() == 0) {
                        this.presenter.view.binding.tvTurnOff.setVisibility(View.GONE);
                    } else {
                        LocationSharingActivity activity = this.presenter.view;
                        activity.binding.groupShowMember.setVisibility(View.VISIBLE);
                        activity.binding.clCircleMemberEmpty.getRoot().setVisibility(View.GONE);
                        activity.binding.tvTurnOff.setVisibility(View.VISIBLE);
                        activity.turnOffAdapter.setData(closeLocationMembers);
                    }
                }
                // The switch mirrors the current user's own sharing flag, not those of the listed
                // members.
                this.presenter.view.binding.cbSwitch.setChecked(this.presenter.selectedMember.isOpenLocationShare());
                LocationSharingActivity activity = this.presenter.view;
                CircleUserInfoBean member = this.presenter.selectedMember;
                ((RequestBuilder) Glide.c(activity).c(activity).l(member.getFilePath()).k(R.mipmap.icon_user_default_avatar))
                        .B(activity.binding.customShapeImageView);
                activity.binding.tvName.setText(member.getNickName());
                // The badge shows for userType 1 or when CommonUtils.isVipUser() is true;
                // INVISIBLE keeps its space in the layout.
                if (this.presenter.selectedMember.getUserType() == 1 || CommonUtils.isVipUser()) {
                    this.presenter.view.binding.ivVip.setVisibility(View.VISIBLE);
                } else {
                    this.presenter.view.binding.ivVip.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onFailure(int i, String str) {
        }
    }

    /**
     * Persists the sharing value after a successful save, or undoes the switch change made in
     * switchSharing after a failure.
     */
    static class SaveSharingCallback implements OkHttpResponseCallback<BaseResponse> {
        public final LocationSharingPresenter presenter;
        public final CircleInfoBean circleInfoBean;
        public final int value;

        public SaveSharingCallback(LocationSharingPresenter locationSharingPresenter, CircleInfoBean circleInfoBean, int i) {
            this.presenter = locationSharingPresenter;
            this.circleInfoBean = circleInfoBean;
            this.value = i;
        }

        @Override
        public void onStart() {
            if (this.presenter.isViewAttached()) {
                this.presenter.view.showLoading();
            }
        }

        @Override
        public void onFinish() {
            if (this.presenter.isViewAttached()) {
                this.presenter.view.hideLoading();
            }
        }

        @Override
        public void onSuccess(BaseResponse baseResponse) {
            if (this.presenter.isViewAttached()) {
                // Both writes take the view as context, so they happen only while the view is
                // attached; the value is stored under the circle id captured when the request was
                // made.
                SafetyDatabaseUtils.saveLocationShareState(this.presenter.view, this.circleInfoBean.getCircleId(), this.value);
                SafetyDatabaseUtils.saveLocationShareCache(this.presenter.view, this.circleInfoBean.getCircleId(), this.value);
            }
        }

        @Override
        public void onFailure(int i, String str) {
            if (!this.presenter.isViewAttached()) {
                return;
            }
            // restore the switch to its state before the failed change
            if (this.value == 1) {
                this.presenter.view.binding.cbSwitch.setChecked(false);
            } else {
                this.presenter.view.binding.cbSwitch.setChecked(true);
            }
            // Code -404 gets the message asking to check the network; any other code gets the
            // general save failure message.
            if (i == -404) {
                this.presenter.view.showToast(R.string.failed_to_save_check_network);
            } else {
                this.presenter.view.showToast(R.string.failed_to_save);
            }
        }
    }
}
