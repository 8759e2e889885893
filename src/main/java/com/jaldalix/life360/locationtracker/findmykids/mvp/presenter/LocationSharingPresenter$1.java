package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.SafetyConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for loading location sharing configs. It writes the flags onto DataCenterManager's
 * shared member list, then fills the screen.
 */
class LocationSharingPresenter$1 implements OkHttpResponseCallback<List<SafetyConfigureBean>> {
    public final LocationSharingPresenter presenter;

    public LocationSharingPresenter$1(LocationSharingPresenter locationSharingPresenter) {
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
        // The beans are changed in place, so every holder of this list sees the new flags.
        List<CircleUserInfoBean> users = DataCenterManager.getInstance().members;
        if (configs != null && configs.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                for (int j = 0; j < configs.size(); j++) {
                    SafetyConfigureBean bean = configs.get(j);
                    // A config matches a user when objectId equals userId. A user with no matching
                    // config keeps its earlier flag. Only value1 == 1 means on; any other value
                    // turns sharing off.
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
        // With no view the flags are still updated, but nothing is shown.
        if (this.presenter.view != null) {
            String currentUserId = PrefUtils.getCurrentUserId(this.presenter.view);
            // The current user is looked up in the full list, before filterOtherUsers narrows the
            // list used for the two groups.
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
            // When both groups are empty, the empty state set by loadMembers stays. Each non-empty
            // group shows the member area and hides the empty state. An empty group only hides its
            // own heading.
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
            // The switch mirrors the current user's flag, and switchSharing later receives that
            // state.
            this.presenter.view.binding.cbSwitch.setChecked(this.presenter.selectedMember.isOpenLocationShare());
            LocationSharingActivity activity = this.presenter.view;
            CircleUserInfoBean member = this.presenter.selectedMember;
            ((RequestBuilder) Glide.c(activity).c(activity).l(member.getFilePath()).k(R.mipmap.icon_user_default_avatar))
                    .B(activity.binding.customShapeImageView);
            activity.binding.tvName.setText(member.getNickName());
            // The VIP badge shows when the member's userType is 1 or the app user is VIP.
            // INVISIBLE keeps the badge's layout space.
            if (this.presenter.selectedMember.getUserType() == 1 || CommonUtils.isVipUser()) {
                this.presenter.view.binding.ivVip.setVisibility(View.VISIBLE);
            } else {
                this.presenter.view.binding.ivVip.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A failed load changes nothing, so the empty state from loadMembers remains.
     */
    @Override
    public void onFailure(int i, String str) {
    }
}
