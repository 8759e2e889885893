package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Chat bubble around a message's map; its map callback reads bubbleType.
 */
public class MultiTypeChatBubbleView extends FrameLayout {
    public int bubbleType;

    public MultiTypeChatBubbleView(Context context) {
        super(context);
    }

    public MultiTypeChatBubbleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
