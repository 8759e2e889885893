package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.view.View;

import usoul.lib.StudioUtil;

/** The underlined "Privacy policy" link: opens the privacy page. */
public class PrivacyPolicySpan extends TermsOfUseSpan {

    public PrivacyPolicySpan(Context context) {
        super(context);
    }

    @Override
    public void onClick(View widget) {
        StudioUtil.openUrl(context, "https://www.studio.example/privacy.html");
    }
}
