/*
 * Handles the answer to deleting a place. Both outcomes first hide the list's loading view. On
 * success it posts two reload events and closes the list only if the deleted place was its last
 * one.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The answer to removing a place: the home screen (event 1) and the lists (event 20481) reload; after
 * the last place the list closes.
 */
public class FenceDeleteCallback implements ApiRequest.ApiCallback {
    public final PlacesActivity activity;

    public FenceDeleteCallback(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Runs before the code check, so the loading view goes away on every outcome.
        activity.dismissLoading();
        if (((ApiResultBean<?>) result).getCode() != 1) {
            // A code other than 1 is handled as a failure; onFailure ignores the message and shows
            // the generic network toast.
            onFailure(((ApiResultBean<?>) result).getMessage());
            return;
        }
        EventBus.getDefault().post(new EventMessage<>(1));
        EventBus.getDefault().post(new EventMessage<>(20481));
        // Otherwise the list stays open and refreshes itself on event 20481.
        if (activity.onlyOneFence) {
            activity.finish();
        }
    }

    @Override
    public void onFailure(String error) {
        activity.dismissLoading();
        Toast.makeText(activity, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
    }
}
