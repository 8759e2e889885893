package promote.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

// Base application of the in-house libraries: tracks activities and the process foreground state, fans both out to
// lifecycleCallbacks / lifecycleListeners, and brings up Firebase Remote Config offline (no fetch: values are the defaults),
// then answers the registered ConfigCallbacks.
public class ConfigApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static ConfigApplication instance;
    public static ConfigApplication INSTANCE;
    public static Context appContext;
    // 1 created, 2 started, 3 resumed, 4 paused, 5 stopped (process level)
    public static int appState;

    public final ArrayList<ApplicationLifecycleListener> lifecycleListeners = new ArrayList<>();
    public final ArrayList<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();
    public int activityCount;

    private final ArrayList<ConfigCallback> configCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Boolean configReady;
    private int startedCount;
    private int resumedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
        appContext = getApplicationContext();
        appState = 1;
        registerActivityLifecycleCallbacks(this);
        initRemoteConfig();
    }

    private void initRemoteConfig() {
        try {
            if (FirebaseApp.getApps(this).isEmpty()) {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApplicationId("1:0:android:0")
                        .setProjectId("offline")
                        .setApiKey("AIzaOfflinePlaceholderNotAKey0000000000")
                        .build();
                FirebaseApp.initializeApp(this, options);
            }
            FirebaseRemoteConfig.getInstance().activate()
                    .addOnCompleteListener(task -> onConfigReady(true));
        } catch (RuntimeException e) {
            e.printStackTrace();
            onConfigReady(false);
        }
    }

    private void onConfigReady(boolean success) {
        ArrayList<ConfigCallback> callbacks;
        synchronized (configCallbacks) {
            configReady = success;
            callbacks = new ArrayList<>(configCallbacks);
            configCallbacks.clear();
        }
        for (ConfigCallback callback : callbacks) {
            answer(callback, success);
        }
    }

    public void registerConfigCallback(ConfigCallback callback) {
        synchronized (configCallbacks) {
            if (configReady == null) {
                configCallbacks.add(callback);
                return;
            }
        }
        boolean success = configReady;
        mainHandler.post(() -> answer(callback, success));
    }

    private static void answer(ConfigCallback callback, boolean success) {
        if (success) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    private void dispatch(int state) {
        appState = state;
        for (ApplicationLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            switch (state) {
                case 2:
                    listener.onStart();
                    break;
                case 3:
                    listener.onResume();
                    break;
                case 4:
                    listener.onPause();
                    break;
                default:
                    listener.onStop();
                    break;
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activityCount++;
        for (Application.ActivityLifecycleCallbacks callbacks : new ArrayList<>(lifecycleCallbacks)) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedCount++ == 0) {
            dispatch(2);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : new ArrayList<>(lifecycleCallbacks)) {
            callbacks.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (resumedCount++ == 0) {
            dispatch(3);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : new ArrayList<>(lifecycleCallbacks)) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (--resumedCount == 0) {
            dispatch(4);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : new ArrayList<>(lifecycleCallbacks)) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (--startedCount == 0) {
            dispatch(5);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : new ArrayList<>(lifecycleCallbacks)) {
            callbacks.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (Application.ActivityLifecycleCallbacks callbacks : new ArrayList<>(lifecycleCallbacks)) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityCount--;
        for (Application.ActivityLifecycleCallbacks callbacks : new ArrayList<>(lifecycleCallbacks)) {
            callbacks.onActivityDestroyed(activity);
        }
    }

    public interface ConfigCallback {
        void onSuccess();

        void onFailure();
    }
}
