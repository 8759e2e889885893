package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.view.View;

/**
 * A click on an in-house promotion slot (e.g. "betterlife_locator_drawer"). The promoted app comes from the
 * promotion config, which StringFog hides, so no store page is known to open; the click is logged.
 */
public class PromoLayoutClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String slot;

    public PromoLayoutClickListener(Activity activity, String slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent("in_app_ad_click", slot);
    }
}
