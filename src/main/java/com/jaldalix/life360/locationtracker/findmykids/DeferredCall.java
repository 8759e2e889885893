/*
 * Wraps a one-argument call as a Runnable so it can be run later: taskType picks one of 30
 * branches (cases 0 to 28 plus default), and target is cast to the type that branch needs. Most
 * cases call a static method on the target's class. A few act on the target directly, such as
 * notifyDataSetChanged or a SharedPreferences editor commit, and one hands off further work. The
 * targets span AndroidX, AppLovin, Firebase and InMobi code. If a taskType is paired with the
 * wrong target type, run throws ClassCastException.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.dd;
import com.inmobi.media.gb;
import com.inmobi.media.h2$b$a;

import java.util.Map;

public final class DeferredCall implements Runnable {
    public final int taskType;
    /**
     * Its real type depends on taskType; in cases 24 and 27 it is a String or a Map rather than an
     * object of the class whose method is called.
     */
    public final Object target;

    public DeferredCall(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 0:
                Carousel.a((Carousel) target);
                return;
            case 1:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 2:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            case 3:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.o((com.applovin.exoplayer2.a.a_2) target);
                return;
            case 5:
                com.applovin.exoplayer2.m.a.i.a((com.applovin.exoplayer2.m.a.i) target);
                return;
            case 6:
                com.applovin.exoplayer2.ui.d.a((com.applovin.exoplayer2.ui.d) target);
                return;
            case 7:
                ((com.applovin.impl.a.a.b.a.b) target).notifyDataSetChanged();
                return;
            case 8:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) target);
                return;
            case 9:
                ((com.applovin.impl.mediation.debugger.ui.b.b) target).notifyDataSetChanged();
                return;
            case 10:
                ((com.applovin.impl.mediation.debugger.ui.d.d) target).notifyDataSetChanged();
                return;
            case 11:
                com.applovin.impl.mediation.nativeAds.a.c.a((com.applovin.impl.mediation.nativeAds.a.c) target);
                return;
            case 12:
                ((SharedPreferences.Editor) target).commit();
                return;
            case 13:
                com.applovin.impl.sdk.d.d.a((com.applovin.impl.sdk.d.d) target);
                return;
            case 14:
                com.applovin.impl.sdk.e.f.c((com.applovin.impl.sdk.e.f) target);
                return;
            case 15:
                com.applovin.impl.sdk.e.s.c((com.applovin.impl.sdk.e.s) target);
                return;
            case 16:
                MaxNativeAdView.a((MaxNativeAdView) target);
                return;
            case 17:
                MaxAdPlacer.b((MaxAdPlacer) target);
                return;
            case 18:
                WorkInitializer workInitializer = (WorkInitializer) target;
                workInitializer.getClass();
                // This case does not act directly: it builds a CriticalSectionTask with code 13
                // around the same initializer and passes it to b on the initializer's d field.
                workInitializer.d.b(new CriticalSectionTask(workInitializer, 13));
                return;
            case 19:
                Object obj = FirebaseInstallations.m;
                ((FirebaseInstallations) target).b(false);
                return;
            case 20:
                InMobiAudio.a((InMobiAudio) target);
                return;
            case 21:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) target);
                return;
            case 22:
                com.inmobi.media.a_2.b((com.inmobi.media.a_2) target);
                return;
            case 23:
                // The target here is cast to g, not to a1, the class whose method is called.
                com.inmobi.media.a1.b((com.inmobi.media.g) target);
                return;
            case 24:
                // Here the target is a plain String.
                com.inmobi.media.a1.c((String) target);
                return;
            case 25:
                com.inmobi.media.b0.a((com.inmobi.media.b0) target);
                return;
            case 26:
                com.inmobi.media.be.a((com.inmobi.media.be) target);
                return;
            case 27:
                dd.a((Map) target);
                return;
            case 28:
                gb.a((gb) target);
                return;
            default:
                // Every unlisted taskType also ends here and expects a WebView.
                h2$b$a.a((WebView) target);
                return;
        }
    }
}
