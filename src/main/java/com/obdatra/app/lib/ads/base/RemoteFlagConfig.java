/*
 * Holds ad settings and an enable flag that Firebase Remote Config can override.
 */
package com.obdatra.app.lib.ads.base;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.util.StringUtils;

public abstract class RemoteFlagConfig {
    public boolean enabled = true;//DEFAULT.

    public final int timeoutMs = 60000;
    public boolean cachedFlag = true;

    public abstract long getInterval();

    /**
     * With a remote key configured, the remote boolean is stored in cachedFlag; otherwise the last
     * stored value, true initially, is returned.
     */
    public final boolean isRemoteEnabled() {
        AdConfigBuilder.Builder config = AdAdmobBuilder.instance.getConfigBuilder();

        if (config != null && StringUtils.isNotEmpty(config.remoteFlagKey)) {
            cachedFlag = FirebaseRemoteConfig.getInstance().getBoolean(config.remoteFlagKey);
        }

        return cachedFlag;
    }
}
