package com.jaldalix.life360.locationtracker.findmykids;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import promote.core.ConfigApplication;

/** Firebase Remote Config values; getInstance() is null while Firebase is not set up. */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        if (ConfigApplication.appContext == null || FirebaseApp.getApps(ConfigApplication.appContext).isEmpty()) {
            return null;
        }
        return INSTANCE;
    }

    /** The value of key ("" when it has none). */
    public String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
