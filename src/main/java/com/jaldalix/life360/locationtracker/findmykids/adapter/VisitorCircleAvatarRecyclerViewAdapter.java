/*
 * Fills each row of item_home_circle_avatar_layout with the same avatar bitmap from
 * AppUtils.getVisitorAvatar, sized from DensityUtils.dp2px of 18. The picture does not depend on
 * the row's CircleUserInfoBean, so the number of items decides how many identical avatars appear.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class VisitorCircleAvatarRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    public VisitorCircleAvatarRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createVisitorCircleAvatarHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_home_circle_avatar_layout);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createVisitorCircleAvatarHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder absHolder = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean infoBean = items.get(position);
        AvatarImageView avatarImageView = (AvatarImageView) absHolder.findView(R.id.avatarImageView);
        // Width and height go through DensityUtils.dp2px, but the ring width of 2 is passed as is,
        // unlike the administrator list, which converts 2 before setting it.
        avatarImageView.viewWidth = DensityUtils.dp2px(context, 18.0F);
        avatarImageView.viewHeight = DensityUtils.dp2px(context, 18.0F);
        avatarImageView.setWhiteRingWidth(2);
        // AppUtils.getVisitorAvatar(context) is called again on every bind, once for each row that
        // is bound.
        avatarImageView.setBitmap(AppUtils.getVisitorAvatar(context));
    }
}
