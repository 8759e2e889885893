/*
 * A RecyclerView decoration that reserves no space around any item. When drawn, it walks the
 * attached children and reads each one's right edge plus its right margin.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration  {

    static final int colorNormal = Color.parseColor("#efefef");

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Zero on all four sides, so items are laid out as if no decoration were attached.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int t = parent.getPaddingTop();
        int height = parent.getMeasuredHeight();
        int bottom = parent.getPaddingBottom();
        int count = parent.getChildCount();
        // getChildCount covers only the children currently attached, not every adapter item.
        for(int i = 0; i < count; i++){
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)child.getLayoutParams();
            final int childRight = child.getRight() + lp.rightMargin;
        }
    }
}
