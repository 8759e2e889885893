package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.inmobi.media.h2;
import com.inmobi.media.h2$b$a;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.protos.Sdk;
import com.obdatra.app.lib.ads.base.IShowCallback;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.openAd.AppOpenAdShowConfig;
import com.obdatra.app.lib.ads.openAd.OnAppOpenAdShowCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.Lazy;

/**
 * Holds up to five untyped arguments for one deferred static call. Mode fixes how each is cast, so
 * the caller must pass exactly the types cast in that branch.
 */
public final class DelayedActionRunnable implements Runnable {
    public final Object target;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;
    public final Object obj4;
    public final int mode;
    public DelayedActionRunnable(Object o1,Object o2,Object o3,Object o4,Object o5,int i) {
        this.mode=i;
        this.target=o1;
        this.obj1=o2;
        this.obj2=o3;
        this.obj3=o4;
        this.obj4=o5;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                com.applovin.impl.a.a.a_2.g((com.applovin.impl.a.a.a_2) this.target,
                        (FrameLayout) this.obj1,(View) this.obj2,(ViewTreeObserver) this.obj3,(ViewTreeObserver.OnGlobalLayoutListener) this.obj4);
                return;
            case 1:
                MediationServiceImpl.c((MediationServiceImpl) this.target,
                        (com.applovin.impl.mediation.b.c) this.obj1,(com.applovin.impl.mediation.g) this.obj2,(Activity) this.obj3,(com.applovin.impl.mediation.ads.a_2.a_3) this.obj4);
                return;
            case 2:
                h2$b$a.a((h2$b$a) this.target, (com.inmobi.media.f2) this.obj1,(Handler) this.obj2,(h2.b) this.obj3,(WebView) this.obj4);
                return;
            case 3:
                // In mode 3 the first argument is an error reason, and the other four must all be
                // strings.
                AnalyticsClient.b((Sdk.SDKError.Reason) this.target, (String) this.obj1,(String) this.obj2,(String) this.obj3,(String) this.obj4);
                return;
            case 4:
                VungleInitializer.d((Context) this.target,(String) this.obj1,(VungleInitializer) this.obj2,(InitializationListener) this.obj3,(Lazy) this.obj4);
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                AppOpenAdShowConfig adShowConfig = (AppOpenAdShowConfig) this.obj1;
                Reference weak = (WeakReference) obj2;
                OnAppOpenAdShowCallback loadCallback = (OnAppOpenAdShowCallback) obj3;
                // obj4 is cast to OnAppOpenAdShowCallback, so it must be that type even though
                // only IShowCallback methods are used.
                IShowCallback showCallback = (OnAppOpenAdShowCallback) obj4;

                AppOpenAdManager instance = AppOpenAdManager.x;
                appOpenAdManager.getClass();
                // The config's dialog is dismissed first, whether or not the activity still
                // exists.
                adShowConfig.f.dismiss();
                // The activity is held weakly. If it has been collected, the show is abandoned and
                // the callback is told with null and false.
                if (weak.get() != null) {
                    appOpenAdManager.C((Activity) weak.get(), adShowConfig, loadCallback);
                } else {
                    // The callback may be null; then nothing reports the abandoned show.
                    if (showCallback != null) {
                        showCallback.a(null);
                        showCallback.c(false);
                    }
                }
                return;
        }
    }
}
