/*
 * Serves as a single View.OnClickListener for several unrelated click targets. On each click, the
 * stored object is cast to the type that matches the mode and handed, together with the clicked
 * view, to that type's click handler. A mismatch between mode and object type surfaces as a
 * ClassCastException at click time, not at construction.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdView;

import usoul.lib.BaseAppUpdateDialog;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickDispatchListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.a.a.a_2.f((com.applovin.impl.a.a.a_2) obj, view);
                return;
            case 1:
                com.applovin.impl.a.a.b.a.c.a((com.applovin.impl.a.a.b.a.c) obj, view);
                return;
            case 2:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            case 3:
                com.inmobi.media.i9.a((com.inmobi.media.i9) obj, view);
                return;
            case 4:
                com.inmobi.media.s4.a((com.inmobi.media.s4) obj, view);
                return;
            case 5:
                com.inmobi.media.u7.a((com.inmobi.media.u7) obj, view);
                return;
            case 6:
                // Mode 6 passes the ad view's own nativeAd field to handleClick, so the clicked
                // View argument plays no part in this branch.
                PCNativeAdView pCNativeAdView = (PCNativeAdView) obj;
                pCNativeAdView.handleClick(pCNativeAdView.nativeAd);
                return;
            default:
                // The default branch covers every mode above 6 and below 0, and its only effect is
                // dismissing the update dialog.
                Dialog dialog = (BaseAppUpdateDialog) obj;
                int i2 = BaseAppUpdateDialog.classInit;
                dialog.dismiss();
                return;
        }
    }
}
