/*
 * Item decoration that sets a zero top offset on every row and a zero bottom offset on the last
 * row, using the adapter's current item count.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = parent.getAdapter().getItemCount();
        outRect.top = 0;
        if (parent.getChildLayoutPosition(view) == size - 1) {
            outRect.bottom = 0;
        }
    }
}
