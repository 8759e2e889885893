/*
 * Fetches Firebase Remote Config and saves the Splash_C string into preferences under
 * save_ab_test_v1.14, but only while no non-empty value is saved there yet. This keeps a user on
 * the first variant they were assigned. The switch lists variant names, but every branch breaks
 * without doing anything.
 */
package com.jaldalix.life360.locationtracker.findmykids.application;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.util.PrefHelper;

import promote.core.ConfigApplication;

class SplashAbTestCallback extends ConfigApplication.ABTestCallBack {

    @Override
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().a().addOnSuccessListener(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                String abStr = FirebaseRemoteConfig.getInstance().getString("Splash_C");
                // A missing or empty saved value counts as the first update. Once a non-empty
                // string is saved, later fetches return early without overwriting it.
                boolean isFirstUpdateConfigData = TextUtils.isEmpty(PrefHelper.getString(ConfigApplication.appContext, "save_ab_test_v1.14"));
                if (!isFirstUpdateConfigData) {
                    return;
                }
                switch (abStr) {
                    case "Origin":
                        break;
                    case "Splash_A":
                        break;
                    case " Splash_B":
                        break;
                    case " Splash_C":
                        break;
                }
                // Saves whatever value came back, including one that matches no case. If that
                // value is empty, the check above stays true and a later fetch can still write.
                PrefHelper.putString(ConfigApplication.appContext, "save_ab_test_v1.14", abStr);

            }
        });
    }
}
