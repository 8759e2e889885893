/*
 * Builds a share-code callback for the circle shown on the management screen, passing null and
 * that screen's circle name to ShareCodeCallback and keeping the owner and circle id.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

import com.jaldalix.life360.locationtracker.findmykids.activity.CircleManagementActivity;

/** Shows the managed circle's share code for inviting a member. */
public class InviteMemberCallback extends ShareCodeCallback {
    public final CircleManagementActivity owner;
    public final String circleId;

    public InviteMemberCallback(CircleManagementActivity owner, Activity activity, String circleId) {
        // The name is copied from the title view once, when the callback is constructed.
        super(null, activity, owner.binding.tvCircleName.getText().toString());
        this.owner = owner;
        this.circleId = circleId;
    }
}
