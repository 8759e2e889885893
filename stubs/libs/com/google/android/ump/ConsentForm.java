// Stand-in for UMP's ConsentForm (the consent service can't be had here): only its dismissed listener is used; no form ever exists.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
