/*
 * Binds circle members as small avatars for the nested grid inside each circle card. Every row
 * uses one layout and shows the member's photo from its file path. The avatar size is written
 * straight into the view's width and height fields before the photo URL is set.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class HomeCircleAvatarRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    public HomeCircleAvatarRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createAvatarHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_home_circle_avatar_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder h = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean bean = items.get(position);
        AvatarImageView avatarImageView = (AvatarImageView) h.findView(R.id.avatarImageView);
        // Both sides are 18 dp converted through DensityUtils.dpToPx, which makes these the
        // smallest avatars among these lists.
        int size = DensityUtils.dpToPx(context, 18.0F);
        int size2 = DensityUtils.dpToPx(context, 18.0F);
        avatarImageView.width = size;
        avatarImageView.height = size2;
        // The ring width is a raw 2 passed without dpToPx, unlike the 2 dp rings in the other
        // member lists.
        avatarImageView.setWhiteRingWidth(2);
        avatarImageView.setPhotoUrl(bean.getFilePath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAvatarHolder(parent);
    }
}
