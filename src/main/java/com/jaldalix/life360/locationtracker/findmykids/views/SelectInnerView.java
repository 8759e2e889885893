/*
 * An image view that, once a mask bitmap is set, draws sourceBitmap and then the mask into the
 * bounds rectangle on top of its normal image. The mask is drawn with colorPaint's SRC_IN mode on
 * a software layer, so within bounds it is kept only where earlier pixels exist. setBitmap
 * supplies the mask and redraws, and setColor changes colorPaint's color.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectInnerView extends AppCompatImageView {

    public final Paint bitmapPaint;
    public final Paint colorPaint;
    public RectF bounds;
    public Bitmap sourceBitmap;
    public Bitmap maskBitmap;

    public SelectInnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectInnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        bitmapPaint = new Paint();

        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
        colorPaint = new Paint();
        colorPaint.setFilterBitmap(true);
        colorPaint.setAntiAlias(true);
        colorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public void setBitmap(Bitmap bitmap) {
        this.maskBitmap = bitmap;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // sourceBitmap and bounds must be set before a mask is given, since they are used whenever
        // maskBitmap is non-null.
        if (maskBitmap != null) {
            canvas.drawBitmap(sourceBitmap, null, bounds, bitmapPaint);
            canvas.drawBitmap(maskBitmap, null, bounds, colorPaint);
        }
    }

    /**
     * Does not invalidate, so the new color shows at the next draw.
     */
    public void setColor(int color) {
        colorPaint.setColor(color);
    }
}
