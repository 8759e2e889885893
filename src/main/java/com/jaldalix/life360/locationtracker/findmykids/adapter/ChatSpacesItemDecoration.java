/*
 * Gives only the last adapter position a bottom offset of space pixels, so the list ends with a
 * gap; every other item keeps zero offsets.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChatSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int space;
    public ChatSpacesItemDecoration(int spacing) {
        this.space = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Needs an attached adapter, because the count is read on every call.
        int itemCount = parent.getAdapter().getItemCount();
            //最后一个条目,给粗点
            if(parent.getChildLayoutPosition(view) == itemCount-1){
                outRect.bottom = space;
            }

    }
}
