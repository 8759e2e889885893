/*
 * Wraps a deferred two-argument call in one Runnable: taskType picks which static method is
 * called, and first and second are cast to that method's parameter types when it runs. The 30
 * branches (cases 0 to 28 plus default) start with AndroidX helpers for trusted web activity
 * connections, motion transitions, font callbacks, fragment strict mode, lifecycle dispatch,
 * profile installation and Room invalidation. They go on to AppLovin player, ad view, mediation,
 * privacy and SDK calls. A caller must pair each taskType with objects of exactly the types its
 * case casts to, or run throws ClassCastException.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

import com.applovin.exoplayer2.l.w;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class BinaryCallbackRunnable implements Runnable {
    /**
     * Any value outside 0 to 28, negatives included, reaches the default branch.
     */
    public final int taskType;
    /**
     * Typed as Object so one class serves every case; the real type depends on taskType, and in
     * case 8 the Runnable comes first and the other object second.
     */
    public final Object first;
    public final Object second;

    public BinaryCallbackRunnable(int taskType, Object first, Object second) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object second = this.second;
        Object first = this.first;
        // Each case returns right after its single call, so one run performs exactly one call.
        switch (taskType) {
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) first, (Uri) second);
                return;
            case 1:
                ViewTransition.a((ViewTransition) first, (View[]) second);
                return;
            case 2:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) first, (Typeface) second);
                return;
            case 3:
                FragmentStrictMode.a((FragmentStrictMode.Policy) first, (Violation) second);
                return;
            case 4:
                // Unlike case 3, first is a String here, not a policy object.
                FragmentStrictMode.b((String) first, (Violation) second);
                return;
            case 5:
                // The second argument is itself a Runnable, passed on unchanged.
                DispatchQueue.a((DispatchQueue) first, (Runnable) second);
                return;
            case 6:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) first, (Context) second);
                return;
            case 7:
                MultiInstanceInvalidationClient$callback$1.V((MultiInstanceInvalidationClient) first, (String[]) second);
                return;
            case 8:
                // The argument order is the reverse of case 5: the Runnable is first and the
                // executor second.
                TransactionExecutor.a((Runnable) first, (TransactionExecutor) second);
                return;
            case 9:
                // From here on the targets are AppLovin classes, and several cases share a target
                // type and differ only in the method and the second argument, as 11 to 13 do.
                com.applovin.exoplayer2.b.g.a_2.b((com.applovin.exoplayer2.b.g.a_2) first, (String) second);
                return;
            case 10:
                w.a((w) first, (w.b) second);
                return;
            case 11:
                com.applovin.exoplayer2.m.n.a_2.j((com.applovin.exoplayer2.m.n.a_2) first, (com.applovin.exoplayer2.m.o) second);
                return;
            case 12:
                com.applovin.exoplayer2.m.n.a_2.d((com.applovin.exoplayer2.m.n.a_2) first, (Exception) second);
                return;
            case 13:
                com.applovin.exoplayer2.m.n.a_2.b((com.applovin.exoplayer2.m.n.a_2) first, (String) second);
                return;
            case 14:
                com.applovin.impl.adview.activity.b.a_2.f((com.applovin.impl.adview.activity.b.a_2) first, (String) second);
                return;
            case 15:
                // Cases 15 to 17 all call the same ad view class and differ only in the method and
                // in whether an ad, a WebView or a MotionEvent is passed.
                com.applovin.impl.adview.b.n((com.applovin.impl.adview.b) first, (AppLovinAd) second);
                return;
            case 16:
                com.applovin.impl.adview.b.s((com.applovin.impl.adview.b) first, (WebView) second);
                return;
            case 17:
                com.applovin.impl.adview.b.l((com.applovin.impl.adview.b) first, (MotionEvent) second);
                return;
            case 18:
                com.applovin.impl.adview.l.b((com.applovin.impl.adview.l) first, (ComponentName) second);
                return;
            case 19:
                com.applovin.impl.adview.s.f((com.applovin.impl.adview.s) first, (AppLovinAd) second);
                return;
            case 20:
                com.applovin.impl.adview.s.d((com.applovin.impl.adview.s) first, (Context) second);
                return;
            case 21:
                com.applovin.impl.mediation.d.a_2.c((com.applovin.impl.mediation.d.a_2) first, (com.applovin.impl.mediation.b.f) second);
                return;
            case 22:
                com.applovin.impl.mediation.d.e.c((com.applovin.impl.mediation.d.e) first, (MaxErrorImpl) second);
                return;
            case 23:
                com.applovin.impl.mediation.d.f.i((com.applovin.impl.mediation.d.f) first, (MaxErrorImpl) second);
                return;
            case 24:
                com.applovin.impl.mediation.debugger.ui.b.a_2.b((com.applovin.impl.mediation.debugger.ui.b.a_2) first, (Context) second);
                return;
            case 25:
                com.applovin.impl.privacy.a.c.h((com.applovin.impl.privacy.a.c) first, (Activity) second);
                return;
            case 26:
                // The second argument has the same type that case 14 takes as its first.
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) first, (com.applovin.impl.adview.activity.b.a_2) second);
                return;
            case 27:
                com.applovin.impl.sdk.a.b.c((com.applovin.impl.sdk.a.b) first, (WebView) second);
                return;
            case 28:
                com.applovin.impl.sdk.a.b.g((com.applovin.impl.sdk.a.b) first, (String) second);
                return;
            // Every taskType not listed above ends here, and its arguments are cast to aa and
            // List.
            default:
                com.applovin.impl.sdk.aa.b((com.applovin.impl.sdk.aa) first, (List) second);
                return;
        }
    }
}
