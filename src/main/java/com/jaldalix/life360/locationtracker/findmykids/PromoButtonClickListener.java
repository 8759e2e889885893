package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;

/** The promotion's button: the same as a click on its layout. */
public class PromoButtonClickListener extends PromoLayoutClickListener {
    public PromoButtonClickListener(Activity activity, String slot) {
        super(activity, slot);
    }
}
