/*
 * Bundles a type code with a target and an argument so a single Runnable class can stand in for up
 * to thirty deferred calls into AppLovin, Android job, Guava, Firebase and InMobi code. run()
 * casts both objects to the types the selected case expects and passes them on, so whoever creates
 * one must pair each type code with matching objects. Most cases forward to a static method; a few
 * do the work inline, such as finishing a job or renaming a thread around a task.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.ae;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.inmobi.ads.InMobiBanner;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

// Runs one of several deferred calls, chosen by type, on the target and argument.
public final class SwitchDispatchRunnable implements Runnable {
    public final Object argument;
    /**
     * Valid codes are 0 to 28; any other value, negative ones included, falls to the default case.
     */
    public final int type;
    /**
     * Usually the object the call acts on; for case 13 it is an ImageView and for the default case
     * a Context.
     */
    public final Object target;

    /**
     * No checks happen here; a mismatched target or argument only surfaces as a ClassCastException
     * when run() reaches its case.
     */
    public SwitchDispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        // A null target or argument passes any cast and is handed on unchanged, except where a
        // case dereferences it directly, as cases 23 through 26 do.
        switch (type) {
            case 0:
                // Cases 0 and 1 share the aa target, 3 and 4 share ae, and 6 and 7 share m,
                // differing only in the argument type.
                com.applovin.impl.sdk.aa.a((com.applovin.impl.sdk.aa) target, (String) argument);
                return;
            case 1:
                com.applovin.impl.sdk.aa.d((com.applovin.impl.sdk.aa) target, (GetTopicsRequest) argument);
                return;
            case 2:
                com.applovin.impl.sdk.ad_2.b((com.applovin.impl.sdk.ad_2) target, (WeakReference) argument);
                return;
            case 3:
                ae.b((ae) target, (String) argument);
                return;
            case 4:
                ae.a((ae) target, (WebView) argument);
                return;
            case 5:
                com.applovin.impl.sdk.j.i((com.applovin.impl.sdk.j) target, (View) argument);
                return;
            case 6:
                com.applovin.impl.sdk.m.a((com.applovin.impl.sdk.m) target, (Activity) argument);
                return;
            case 7:
                com.applovin.impl.sdk.m.b((com.applovin.impl.sdk.m) target, (String) argument);
                return;
            case 8:
                com.applovin.impl.sdk.nativeAd.e.c((com.applovin.impl.sdk.nativeAd.e) target, (AppLovinNativeAdImpl) argument);
                return;
            case 9:
                com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) target, (AppLovinBidTokenCollectionListener) argument);
                return;
            case 10:
                com.applovin.impl.sdk.p.a((com.applovin.impl.sdk.p) target, (AppLovinBidTokenCollectionListener) argument);
                return;
            case 11:
                com.applovin.impl.sdk.u.a((com.applovin.impl.sdk.u) target, (Long) argument);
                return;
            case 12:
                com.applovin.impl.sdk.utils.f.a((com.applovin.impl.sdk.utils.f) target, (Runnable) argument);
                return;
            case 13:
                // Unlike its neighbours, case 13 takes a view and a bitmap with no SDK object as
                // target.
                com.applovin.impl.sdk.utils.l.b((ImageView) target, (Bitmap) argument);
                return;
            case 14:
                // Cases 14 to 19 pass a listener, paired with an ad, native ad, string or error,
                // to static methods on utils.m.
                com.applovin.impl.sdk.utils.m.D((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) argument);
                return;
            case 15:
                com.applovin.impl.sdk.utils.m.j((AppLovinAdClickListener) target, (AppLovinAd) argument);
                return;
            case 16:
                com.applovin.impl.sdk.utils.m.J((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument);
                return;
            case 17:
                com.applovin.impl.sdk.utils.m.B((AppLovinAdDisplayListener) target, (String) argument);
                return;
            case 18:
                com.applovin.impl.sdk.utils.m.P((AppLovinPostbackListener) target, (String) argument);
                return;
            case 19:
                com.applovin.impl.sdk.utils.m.S((AppLovinNativeAdLoadListener) target, (AppLovinError) argument);
                return;
            case 20:
                com.applovin.impl.sdk.utils.u.a((Context) target, (String) argument);
                return;
            case 21:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 22:
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 23:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int ignored = JobInfoSchedulerService.a;
                // Passes wantsReschedule as false, so the platform does not reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 24:
                Supplier supplier = (Supplier) target;
                Runnable runnable = (Runnable) argument;
                Thread currentThread = Thread.currentThread();
                // The name is captured before Callables.a runs so the finally block can pass it
                // back.
                String name = currentThread.getName();
                // The returned boolean gates the restore: a false result means the finally block
                // leaves the thread name alone.
                boolean renamed = Callables.a((String) supplier.get(), currentThread);
                try {
                    // Any exception from the task still passes through the finally block before it
                    // propagates.
                    runnable.run();
                    return;
                } finally {
                    // Restore the original thread name if it was changed.
                    if (renamed) {
                        Callables.a(name, currentThread);
                    }
                }
            case 25:
                TokenProvider.TokenChangeListener tokenChangeListener = (TokenProvider.TokenChangeListener) target;
                // Only the token field a reaches the listener; a null argument throws here before
                // the listener is called.
                String token = ((InternalTokenResult) argument).a;
                tokenChangeListener.a(token);
                return;
            case 26:
                ((RolloutsStateSubscriber) target).a();
                return;
            case 27:
                // Cases 27 and 28 and the default all call static a methods on InMobi types; 28
                // and the default differ in which slot holds the a_2 controller.
                InMobiBanner.a((InMobiBanner) target, (Function0) argument);
                return;
            case 28:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) target, (com.inmobi.media.vc) argument);
                return;
            default:
                com.inmobi.ads.controllers.a_2.a((Context) target, (com.inmobi.ads.controllers.a_2) argument);
                return;
        }
    }
}
