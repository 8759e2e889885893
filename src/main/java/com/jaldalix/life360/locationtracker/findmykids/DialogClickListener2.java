/*
 * Serves as a single dialog click listener for four unrelated handlers. The kind picks the
 * handler, data is cast to the type that handler expects, and the dialog and the pressed button
 * index are forwarded unchanged.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.mediation.debugger.b_2;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

/** @noinspection ALL*/
public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Its runtime type must match the cast for the chosen kind (b_2 for 0, Uri for 1, Runnable for
     * 2, NativeAdPresenter otherwise), or onClick throws ClassCastException.
     */
    public final Object data;

    public DialogClickListener2(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                b_2.a((b_2) data, dialog, which);
                return;
            case 1:
                com.applovin.impl.privacy.a.c.c((Uri) data, dialog, which);
                return;
            case 2:
                com.applovin.impl.sdk.b.b.e((Runnable) data, dialog, which);
                return;
            default:
                NativeAdPresenter.b((NativeAdPresenter) data, dialog, which);
        }
    }
}
