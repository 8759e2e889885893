/*
 * Adds bottom spacing after the last item of a RecyclerView, leaving all other items without extra
 * offset.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SafetySpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing; // Spacing in pixels

    public SafetySpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Compares the child's layout position with the adapter's item count. With 5 items, only
        // position 4 gets the bottom spacing.
        int fullSpaceCount = parent.getAdapter().getItemCount();
        int position = parent.getChildLayoutPosition(view);

        if (position == fullSpaceCount - 1) {
            outRect.bottom = spacing;
        }
    }
}
