/*
 * Runs after circleUsers is loaded and walks it once. The signed-in user's switch comes from the
 * fetched configuration through SafetySettingsHelper.valueOf. Every other member keeps the sharing
 * flag the member list carried. A non-1 code is handled like a network failure: loading hides, a
 * toast shows, and the lists are left as they were.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Who shares their location in the circle: each member as the server reports it, the user by their own
 * setting (on unless set to 0). The user's row and switch show it; the others are split into the
 * sharing and not-sharing grids.
 */
public class LocationSharingSettingsCallback implements ApiRequest.ApiCallback {
    public final LocationSharingActivity activity;

    public LocationSharingSettingsCallback(LocationSharingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ConfigureResultBean bean = (ConfigureResultBean) result;
        if (bean.getCode() != 1) {
            onError(bean.getMessage());
            return;
        }
        activity.hideLoading();
        String userId = SpUtils.getString(activity, "save_user_id", "");
        List<CircleUserInfoBean> on = new ArrayList<>();
        List<CircleUserInfoBean> off = new ArrayList<>();
        for (CircleUserInfoBean user : activity.circleUsers) {
            if (userId.equals(user.getUserId())) {
                // Only an explicit 0 turns the user's switch off; 1, 2 or any other value leaves
                // it on.
                user.setChecked(SafetySettingsHelper.valueOf(bean, userId) != 0);
                // The user's own row is kept as selectedUser and bound separately, so it never
                // appears in either grid.
                activity.selectedUser = user;
                LocationSharingActivity.bindUserItem(activity, user);
            } else {
                // Checked is the inverse of isCloseLocationSharing, so a member who closed sharing
                // lands in the off grid.
                user.setChecked(!user.isCloseLocationSharing());
                (user.isChecked() ? on : off).add(user);
            }
        }
        activity.turnOnAdapter.setItems(on);
        activity.turnOffAdapter.setItems(off);
        activity.binding.tvTurnOn.setVisibility(on.isEmpty() ? View.GONE : View.VISIBLE);
        activity.binding.tvTurnOff.setVisibility(off.isEmpty() ? View.GONE : View.VISIBLE);
        // Each header hides when its grid is empty. The member area gives way to the empty view
        // only when both grids are empty, for example when the user is alone in the circle.
        boolean others = !on.isEmpty() || !off.isEmpty();
        activity.binding.groupShowMember.setVisibility(others ? View.VISIBLE : View.GONE);
        activity.binding.clCircleMemberEmpty.getRoot().setVisibility(others ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
    }
}
