/*
 * A dialog dismiss listener whose mode selects what the stored target does on dismissal. Modes 0
 * and 1 forward the dialog to static handlers on a_2 and on NativeAdPresenter, and mode 2 resets
 * an UpdateManager. Any other mode casts the target to UpdateManager$5 and then throws null, which
 * raises a NullPointerException.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.DialogInterface;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

import promote.core.update.AppUpdateListener;
import promote.core.update.UpdateManager;
import promote.core.update.UpdateManager$5;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;
    public DismissListener(Object lambda,int i) {
        this.mode = i;
        this.target = lambda;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode){
            case 0:
                com.applovin.impl.mediation.debugger.ui.a.a_2.c((com.applovin.impl.mediation.debugger.ui.a.a_2) this.target,dialogInterface);
                break;
            case 1:
                NativeAdPresenter.a((NativeAdPresenter) this.target, dialogInterface);
                break;
            case 2:
                UpdateManager updateManager = (UpdateManager) this.target;
                // c_3 is reset to false even when no update listener is attached.
                updateManager.c_3.set(false);
                byte[] encoded = {-59, -10, 16, 24, 42, -54, 81, 7, -47, -17, 54, 5, 39, -40, 86, 35, -9, -10, 6, 2, 20,
                        -48, 86, 46, -27, -6, 5, 20, 54, -43, 86};
                com.obdatra.app.lib.ads.c.a.getClass();
                StringFogImpl.a(encoded, new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
                AppUpdateListener appUpdateListener = updateManager.h;
                // The listener gets d and then b, and the h field is cleared afterwards in every
                // case, so a later dismissal finds no listener to notify.
                if (appUpdateListener != null) {
                    appUpdateListener.d();
                    updateManager.h.b();
                }
                updateManager.h = null;
                break;
            default:
                ((UpdateManager$5) this.target).getClass();
                throw null;
        }

    }
}
