/*
 * Application entry point that publishes itself as a static singleton. On creation it wires up
 * global services: a silent RxJava error handler, the billing manager with its subscription
 * product ids, background ad setup and Umeng analytics. It also installs a reflective hook that
 * gives the main thread's Handler an SpCallbacks callback. attachBaseContext installs MultiDex
 * before onCreate runs. getInstance works only after onCreate has set instance and throws before
 * that.
 */
package com.jaldalix.life360.locationtracker.findmykids.application;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.android.billingclient.api.Purchase;
import com.billing.pay.BillingPayManager;
import com.billing.pay.listener.IVipProcess;
import com.jaldalix.life360.locationtracker.findmykids.ad.AdInitConfigManager;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.utils.SpCallbacks;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.obdatra.app.lib.promote.Analytics;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import promote.core.ConfigApplication;

public class MyApplication extends ConfigApplication {

    /**
     * Set once in onCreate and null before that; getInstance turns that null into an exception.
     */
    public static MyApplication instance;

    public static MyApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("app not init...");
        }
        return instance;
    }

    /**
     * Returns the Application itself as the Context, so it has the same precondition as
     * getInstance.
     */
    public static Context getAppContext() {
        return getInstance();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // during startup.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Every error routed to RxJava's global handler is dropped silently instead of going to
        // the default handling, which can crash the process.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) throws Exception {
            }
        });

        final BillingPayManager.Builder builder = new BillingPayManager.Builder();
        builder.configName = "db_link360";
        // Three subscription product ids go to primaryUrls and three more to backupUrls. The empty
        // inApp array makes extraUrls an empty list.
        String[] p = {"personal_premium_monthly", "personal_premium_quarterly_new", "personal_premium_yearly"};
        builder.primaryUrls = new ArrayList(Arrays.asList(p));
        String[] backups = {"circle_upgrade_month", "circle_upgrade_quarter", "circle_upgrade_year"};
        builder.backupUrls = new ArrayList(Arrays.asList(backups));
        String[] inApp = {};
        builder.extraUrls = new ArrayList(Arrays.asList(inApp));
        builder.logTag = "TAG_Link360";
        builder.apiKey = "YOUR_GOOGLE_PLAY_PUBLIC_KEY";
        // processVip passes the billing library's isVip flag through unchanged and ignores both
        // purchase lists. vipStatusRefresh does nothing.
        builder.vipProcess = new IVipProcess() {
            @Override
            public boolean processVip(boolean isVip, @NonNull List<? extends Purchase> validPurchases, @NonNull List<? extends Purchase> expiredPurchases) {
                return isVip;
            }

            @Override
            public void vipStatusRefresh() {

            }
        };
        // These checks make sure the manager gets non-null lists even if the assignments above are
        // changed to leave one unset.
        if (builder.backupUrls == null) {
            builder.backupUrls = new ArrayList<>();
        }
        if (builder.primaryUrls == null) {
            builder.primaryUrls = new ArrayList<>();
        }
        if (builder.extraUrls == null) {
            builder.extraUrls = new ArrayList<>();
        }
        // Published through a static field so other code can reach the billing manager without a
        // reference to the application.
        BillingPayManager.instance = new BillingPayManager(builder, this);

        // Ad setup runs on a background thread so it does not hold up onCreate on the main thread.
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                AdInitConfigManager.initAds(MyApplication.this);
            }
        });

        MobclickAgent.PageMode pageMode = MobclickAgent.PageMode.AUTO;
        Analytics.context = this;
        // Initializes Umeng with its app key, the channel name Link360, device type 1 and an empty
        // push secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Link360", 1, "");
        MobclickAgent.setPageCollectionMode(pageMode);
        // The analytics state is set to 3 only after UMConfigure.init has returned.
        Analytics.umInitState = 3;

        // Install SpCallbacks as the callback of the main thread's handler
        try {
            // Reflection reaches ActivityThread's private mH handler and sets its mCallback, so
            // SpCallbacks sees each main-thread message before the handler's own handleMessage.
            // Any failure, such as hidden API limits, is swallowed and startup goes on without the
            // hook.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method getMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            Object activityThreadObj = getMethod.invoke(null);
            Field mHField = activityThreadClass.getDeclaredField("mH");
            mHField.setAccessible(true);
            Handler mH = (Handler) mHField.get(activityThreadObj);
            Field mCallbackField = Handler.class.getDeclaredField("mCallback");
            mCallbackField.setAccessible(true);
            mCallbackField.set(mH, new SpCallbacks());
        } catch (Exception e) {
        }
    }

}
