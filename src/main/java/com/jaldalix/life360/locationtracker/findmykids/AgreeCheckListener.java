package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;

/** Logs accepting or withdrawing the terms; withdrawing shows the hint to accept them. */
public class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public AgreeCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Analytics.logEvent("sign_in_page_click", isChecked ? "accept_policy" : "cancel_policy");
        if (!isChecked) {
            Toast.makeText(activity, R.string.please_accept_the_terms_of_use_and_privacy_policy, Toast.LENGTH_SHORT).show();
        }
    }
}
