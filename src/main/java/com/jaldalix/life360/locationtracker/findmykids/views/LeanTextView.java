package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn slanted (rotated by -45 degrees about its centre), as on a corner ribbon.
 */
public class LeanTextView extends AppCompatTextView {
    public float degrees = -45;

    public LeanTextView(Context context) {
        super(context);
    }

    public LeanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
