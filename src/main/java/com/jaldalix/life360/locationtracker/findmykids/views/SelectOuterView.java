/*
 * An image view that, while selected, draws its shape bitmap into bounds and then floods the
 * canvas with maskPaint's color, white by default, using SRC_IN. SRC_IN keeps the new color only
 * where pixels already exist, so everything the view has drawn, shape included, is tinted that
 * color. setInnerShape or setBitmap supplies the bitmap and its size, and setSelect and setColor
 * turn the tint on and pick its color.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectOuterView extends AppCompatImageView {

    public final Paint bitmapPaint;
    public final Paint maskPaint;
    public boolean selected = false;
    public RectF bounds;
    public Bitmap bitmap;

    public SelectOuterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectOuterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        // With a software layer, the view's own pixels form the destination that the SRC_IN fill
        // blends with.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskPaint.setAntiAlias(true);
        maskPaint.setFilterBitmap(true);
        maskPaint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        maskPaint.setColor(color);
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // bitmap and bounds must already be set through setInnerShape or setBitmap whenever this
        // runs while selected.
        if (selected) {
            canvas.drawBitmap(bitmap, null, bounds, bitmapPaint);
            canvas.drawPaint(maskPaint);
        }
    }

    /** The shape drawn when selected: bitmap scaled to width x height from the top left. */
    public void setInnerShape(int width, int height, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bounds = new RectF(0, 0, width, height);
    }

    public void setBitmap(int width, int height, Bitmap bitmap) {
        setInnerShape(width, height, bitmap);
    }

    public void setSelect(boolean selected) {
        // Only stores the flag; unlike setColor it does not invalidate, so the change shows at the
        // next draw.
        this.selected = selected;
    }
}
