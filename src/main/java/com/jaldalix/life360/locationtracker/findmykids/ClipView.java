package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.views.ClipPhotoView;

/**
 * The crop screen's photo view; viewWidth and viewHeight follow its size.
 */
public class ClipView extends ClipPhotoView {
    public int viewWidth;
    public int viewHeight;

    public ClipView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }
}
