package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Round avatar of a circle (group).
 */
public class CircleAvatarView extends AvatarShapeImageView {

    public CircleAvatarView(Context context) {
        super(context);
    }

    public CircleAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
