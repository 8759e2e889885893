/*
 * Adds a fixed bottom gap below every list item except the last, so no space trails the final row.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FenceSpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public FenceSpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Reads the adapter count on each call; e.g. with 5 items and spacing 16, positions 0 to 3
        // get bottom 16 and position 4 gets 0.
        int itemCount = parent.getAdapter().getItemCount();
        outRect.bottom = spacing;
        if (parent.getChildLayoutPosition(view) == itemCount - 1) {  //最后一项不加底部间距
            outRect.bottom = 0;
        }
    }
}
