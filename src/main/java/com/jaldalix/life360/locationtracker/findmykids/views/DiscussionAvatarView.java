package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jaldalix.life360.locationtracker.findmykids.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of overlapping round avatars, one per path in picPathList. In a places row it shows at
 * most 3 smaller avatars, otherwise at most 5.
 */
public class DiscussionAvatarView extends LinearLayout {
    public List<String> picPathList = new ArrayList<>();
    public boolean places;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setPlaces(boolean places) {
        this.places = places;
    }

    public void showAvatars() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) ((places ? 20 : 30) * density);
        int overlap = size / 3;
        int max = places ? 3 : 5;
        List<String> paths = picPathList == null ? new ArrayList<>() : picPathList;
        for (int i = 0; i < paths.size() && i < max; i++) {
            AvatarShapeImageView avatar = new AvatarShapeImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = -overlap;
            }
            addView(avatar, params);
            Glide.with(getContext().getApplicationContext()).load(paths.get(i))
                    .placeholder(R.mipmap.icon_user_default_avatar)
                    .error(R.mipmap.icon_user_default_avatar)
                    .into(avatar);
        }
    }

    public void refreshAvatars() {
        showAvatars();
    }
}
