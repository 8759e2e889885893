package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jaldalix.life360.locationtracker.findmykids.ClipView;

/**
 * Crop screen's photo area: the pan-and-zoom photo (clipView) filling the layout.
 */
public class ClipPhotoLayout extends FrameLayout {
    public final ClipView clipView;

    public ClipPhotoLayout(Context context) {
        this(context, null);
    }

    public ClipPhotoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clipView = new ClipView(context);
        addView(clipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        clipView.setImageBitmap(bitmap);
    }
}
