/*
 * Adds a left inset before the first item of a RecyclerView so the list starts with a gap, while
 * later items get no extra offset.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HomeSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing; // Spacing in pixels

    public HomeSpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // RecyclerView zeroes outRect before calling this, so every item except position 0 keeps
        // no offset at all.
        int position = parent.getChildLayoutPosition(view);
        //第一个留出空间
        if (position == 0) {
            outRect.left = spacing; 
        }
    }
}
