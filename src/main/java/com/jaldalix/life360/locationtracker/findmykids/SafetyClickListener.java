/*
 * Handles clicks on the four safety-tab entries of SafetyFragment. Each kind logs a
 * safety_tab_click analytics event naming its entry, then opens the matching activity only when
 * DataCenterManager holds a userInfo. Kinds 0 and 2 and the default case also need
 * CommonUtils.handleVisitorLogin to return false first, while kind 1 skips that check. The
 * fragment's presenter is cast to SafetyPresenter and the presenter's view to SafetyFragment, and
 * each new activity is started from that view.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.SafetyPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.FamilyOfflineAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment.SafetyFragment;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.obdatra.app.lib.promote.Analytics;

/** @noinspection ALL*/
public final class SafetyClickListener implements View.OnClickListener {

    public final SafetyFragment fragment;

    /**
     * Chooses the entry: 0 is location sharing, 1 is low battery, 2 is over speed and any other
     * value is offline alerts.
     */
    public final int kind;

    @Override
    public final void onClick(View sender) {
        switch (kind) {
            case 0:
                int defaultValue = SafetyFragment.defaultValue;
                SafetyPresenter presenter = (SafetyPresenter) fragment.presenter;
                // Throws NullPointerException if the presenter is null, before the event is
                // logged.
                presenter.getClass();
                // The event is logged before any check, so it is recorded even when no activity
                // opens.
                Analytics.logEvent("safety_tab_click", "location_sharing");
                // The && short-circuits: handleVisitorLogin runs first, and userInfo is read only
                // when it returns false.
                if (!CommonUtils.handleVisitorLogin(((SafetyFragment) presenter.view).getActivity()) && DataCenterManager.getInstance().userInfo != null) {
                    SafetyFragment safetyFragment = (SafetyFragment) presenter.view;
                    safetyFragment.getClass();
                    // The Intent takes the view's activity as its context and names the target
                    // screen by class.
                    safetyFragment.startActivity(new Intent(safetyFragment.getActivity(), LocationSharingActivity.class));
                }
                return;
            case 1:
                int defaultValue1 = SafetyFragment.defaultValue;
                SafetyPresenter presenter1 = (SafetyPresenter) fragment.presenter;
                presenter1.getClass();
                Analytics.logEvent("safety_tab_click", "low_battery");
                // Unlike the other entries, this one skips handleVisitorLogin, so a stored
                // userInfo is all it needs.
                if (DataCenterManager.getInstance().userInfo != null) {
                    SafetyFragment safetyFragment1 = (SafetyFragment) presenter1.view;
                    safetyFragment1.getClass();
                    safetyFragment1.startActivity(new Intent(safetyFragment1.getActivity(), LowBatteryAlertsActivity.class));
                }
                return;
            case 2:
                int defaultValue2 = SafetyFragment.defaultValue;
                SafetyPresenter presenter2 = (SafetyPresenter) fragment.presenter;
                presenter2.getClass();
                Analytics.logEvent("safety_tab_click", "over_speed");
                if (!CommonUtils.handleVisitorLogin(((SafetyFragment) presenter2.view).getActivity()) && DataCenterManager.getInstance().userInfo != null) {
                    SafetyFragment safetyFragment2 = (SafetyFragment) presenter2.view;
                    safetyFragment2.getClass();
                    safetyFragment2.startActivity(new Intent(safetyFragment2.getActivity(), OverSpeedAlertsActivity.class));
                }
                return;
            default:
                int defaultValue3 = SafetyFragment.defaultValue;
                SafetyPresenter presenter3 = (SafetyPresenter) fragment.presenter;
                presenter3.getClass();
                // The fallback case serves every kind other than 0, 1 and 2, such as 3 or -1, and
                // opens the offline alerts screen.
                Analytics.logEvent("safety_tab_click", "offline_alert");
                if (!CommonUtils.handleVisitorLogin(((SafetyFragment) presenter3.view).getActivity()) && DataCenterManager.getInstance().userInfo != null) {
                    SafetyFragment safetyFragment3 = (SafetyFragment) presenter3.view;
                    safetyFragment3.getClass();
                    safetyFragment3.startActivity(new Intent(safetyFragment3.getActivity(), FamilyOfflineAlertsActivity.class));
                }
        }
    }

    public SafetyClickListener(SafetyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
