/*
 * Displays circle members as a strip of avatars, using one layout for every item. Each bind sizes
 * the AvatarImageView to 32dp converted to pixels by DensityUtils, sets a white ring width of 4
 * and loads the member's file path as its photo.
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

public class CircleAvatarRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    public CircleAvatarRecyclerViewAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and this always builds the same holder, so every row has the avatar
        // layout.
        return  createAvatarHolder(parent);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createAvatarHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_circle_avatar_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder recyclerViewHolder = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean circleUserInfoBean = items.get(position);
        
        AvatarImageView circleUserAvatar = (AvatarImageView)recyclerViewHolder.findView(R.id.avatarImageView);

        // Both dimensions use the same dp value, so the avatar is square.
        int avatarImageWidth = DensityUtils.dpToPx(context, 32.0F);
        int avatarImageHeight = DensityUtils.dpToPx(context, 32.0F);
        circleUserAvatar.circleWidth = avatarImageWidth;
        circleUserAvatar.circleHeight = avatarImageHeight;
        // The ring width 4 is passed without dp conversion, and it is assigned along with the size
        // fields before setPhotoUrl runs.
        circleUserAvatar.setWhiteRingWidth(4);
        circleUserAvatar.setPhotoUrl(circleUserInfoBean.getFilePath());
    }


}
