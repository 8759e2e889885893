/*
 * Spaces a horizontal list by adding itemSpacing pixels to the right of every item, plus a wider
 * left margin before the first item.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SuggestedPlacesSpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing; //固定item之间的间距,像素

    public SuggestedPlacesSpacesItemDecoration(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division runs first: itemSpacing 20 gives 20 / 6 = 3, then 3 * 13 = 39, and any
        // spacing below 6 gives 0.
        if (parent.getChildLayoutPosition(view) == 0) {
            // 第一个item左侧留出更宽的间距
            outRect.left = itemSpacing / 6 * 13;
        }
        outRect.right = itemSpacing; // 中间和右侧设置间距
    }
}
