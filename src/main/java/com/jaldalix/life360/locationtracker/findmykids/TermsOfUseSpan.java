/*
 * A clickable span for the terms text. A tap opens the terms page through StudioUtil.openUrl, and
 * the drawn text gets the privacy colour and an underline.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import usoul.lib.StudioUtil;

/** The underlined "Terms of use" link: opens the terms page. */
public class TermsOfUseSpan extends ClickableSpan {
    public final Context context;

    public TermsOfUseSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        StudioUtil.openUrl(context, "https://www.studio.example/termsofuse.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's own link colour is not applied; colour and
        // underline are both set here instead.
        ds.setColor(context.getResources().getColor(R.color.textPrivacy));
        ds.setUnderlineText(true);
    }
}
