/*
 * Shows each circle member as an avatar plus nickname, with every row using the same
 * item_circle_members_layout. Binding sizes the AvatarImageView to 52dp converted to pixels, sets
 * the ring width to 0, loads the member's file path as its photo, and writes getNickName into
 * tv_member_name. The adapter keeps no state of its own beyond the inherited items and context.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class CircleMembersRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    public CircleMembersRecyclerViewAdapter(Context context) {
        super(context);
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_head_portrait_inner_shape);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the member layout from createMemberHolder.
        return  createMemberHolder(parent);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createMemberHolder(@NonNull ViewGroup parent) {
        return createHolder(parent,R.layout.item_circle_members_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder recyclerViewHolder = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean circleUserInfoBean = items.get(position);
        AvatarImageView circleUserAvatar = (AvatarImageView)recyclerViewHolder.findView(R.id.avatarImageView);

        // Both dimensions use the same dp value, so the avatar is square and larger than the 32dp
        // strip avatars.
        int avatarImageWidth = DensityUtils.dpToPx(context, 52.0F);
        int avatarImageHeight = DensityUtils.dpToPx(context, 52.0F);
        circleUserAvatar.circleWidth = avatarImageWidth;
        circleUserAvatar.circleHeight = avatarImageHeight;
        // Ring width 0 here, unlike 4 in the avatar strip; it is set along with the size fields
        // before setPhotoUrl runs.
        circleUserAvatar.setWhiteRingWidth(0);
        circleUserAvatar.setPhotoUrl(circleUserInfoBean.getFilePath());

        TextView tv_member_name = (TextView)recyclerViewHolder.findView(R.id.tv_member_name);
        // The nickname is written on every bind, so a reused holder never keeps a previous
        // member's name.
        tv_member_name.setText(circleUserInfoBean.getNickName());


    }


}
