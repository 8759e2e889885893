package com.jaldalix.life360.locationtracker.findmykids;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** Shows the circle's name in the join notice in the accent colour, not underlined. */
public class CircleNameSpan extends ClickableSpan {
    public final CircleJoinDialog dialog;

    public CircleNameSpan(CircleJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#923DFF"));
        ds.setUnderlineText(false);
    }
}
