/*
 * Adds bottomSpacing pixels under the rows at adapter positions 1, 2, 3, 6, 7, 8 and 9; every
 * other position gets no bottom offset from this decoration.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SubscribeItemDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpacing; //固定item之间的间距,像素

    public SubscribeItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The positions are fixed, so with bottomSpacing 20, rows 3 and 6 get 20 px below them
        // while rows 4 and 5 get none. The list order must match these indexes.
        if (parent.getChildLayoutPosition(view) == 1 ||
                parent.getChildLayoutPosition(view) == 2 ||
                parent.getChildLayoutPosition(view) == 3 ||
                parent.getChildLayoutPosition(view) == 6 ||
                parent.getChildLayoutPosition(view) == 7 ||
                parent.getChildLayoutPosition(view) == 8 ||
                parent.getChildLayoutPosition(view) == 9) {
            outRect.bottom = bottomSpacing;
        }
    }
}
