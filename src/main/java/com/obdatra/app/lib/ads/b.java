package com.obdatra.app.lib.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Activity hook of the ads library: when the start-up init was held back for the consent form, the first resumed
// activity starts it.
public class b implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AdAdmobBuilder builder = AdAdmobBuilder.INSTANCE;
        if (!builder.b_3.get() && builder.initListener != null) {
            builder.initAds(builder.adConfig, activity, builder.initListener);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
