/*
 * Shows each CircleUserInfoBean as one avatar in a RecyclerView. onCreateViewHolder ignores
 * viewType and always inflates the location-sharing member layout through createItemViewHolder.
 * onBindViewHolder then styles that row's AvatarImageView and points it at the bean's file path.
 * The items list and the context come from AbsBaseRecyclerViewAdapter.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class LocationSharingMemberRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {
    public LocationSharingMemberRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_location_sharing_member_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder holder1 = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean bean = items.get(position);
        AvatarImageView avatarImageView = holder1.findView(R.id.avatarImageView);
        // Width and height are written straight into the view's public fields as 43 dp converted
        // by DensityUtils.dp2px. The ring color and a 2 dp white ring follow, and the photo URL is
        // set last. All of this repeats on every bind.
        int avatarWidth = DensityUtils.dp2px(context, 43);
        int avatarHeight = DensityUtils.dp2px(context, 43);
        avatarImageView.avatarWidth = avatarWidth;
        avatarImageView.avatarHeight = avatarHeight;
        avatarImageView.setRingColor(Color.parseColor("#F5F5FD"));
        avatarImageView.setWhiteRingWidth(DensityUtils.dp2px(context, 2));

        avatarImageView.setPhotoUrl(bean.getFilePath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }
}
