/*
 * Runs once the SOS alerts are loaded. It flags each listed member who has a live alert to the
 * signed-in user in the shown circle. Only if at least one member matched does it start the blink,
 * refresh the adapter and update the hint bar.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;

import java.util.List;

/**
 * Marks the home map's members whose SOS to this user in the shown circle is still on, and makes
 * the map blink for them.
 */
public class UserListCallback {
    public final HomePageFragment fragment;
    public final List<CircleUserInfoBean> users;

    public UserListCallback(HomePageFragment fragment, List<CircleUserInfoBean> users) {
        this.fragment = fragment;
        this.users = users;
    }

    public void onSosLoaded(List<SosBean> sosList) {
        // A detached fragment, no shown circle or a null list means nothing to mark; flags set
        // earlier stay as they are.
        if (fragment.getActivity() == null || fragment.circleInfo == null || sosList == null) {
            return;
        }
        String userId = SpUtils.getString(fragment.getActivity(), "save_user_id", "");
        boolean any = false;
        // Every member is checked against every alert. Flags are only ever set here, never
        // cleared, so a member with two matching alerts is simply set twice.
        for (CircleUserInfoBean user : users) {
            for (SosBean sos : sosList) {
                // All three must hold. Example: an alert from A to me in circle C marks A only
                // while C is the circle on screen.
                if (user.getUserId() != null && user.getUserId().equals(sos.getFromId()) && userId.equals(sos.getToId())
                        && fragment.circleInfo.getCircleId().equals(sos.getCircleId())) {
                    user.setSos(true);
                    any = true;
                }
            }
        }
        if (any) {
            fragment.startBlink(fragment.binding.clSosMask);
            fragment.adapter.setItems(fragment.adapter.items);
            fragment.updateHintBar();
        }
    }
}
