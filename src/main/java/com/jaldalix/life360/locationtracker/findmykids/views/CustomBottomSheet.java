package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Bottom panel with a peek height, a maximum height and a draggable switch.
 */
public class CustomBottomSheet extends FrameLayout {
    public int peekHeight;
    public int maxHeight;
    public boolean draggable = true;

    public CustomBottomSheet(Context context) {
        super(context);
    }

    public CustomBottomSheet(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        requestLayout();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
