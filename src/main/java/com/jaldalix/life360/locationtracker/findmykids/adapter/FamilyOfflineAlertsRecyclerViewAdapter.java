/*
 * Binds circle members into rows of an offline-alert list, all built from one layout. Each row
 * shows a 48 dp avatar with a light ring and a default bitmap, the nickname, a VIP badge for user
 * type 1, and a switch mirroring the bean's checked flag. The switch is only set from the data
 * here, and this adapter attaches no listener to it, so toggling it does not change the bean
 * through this code.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class FamilyOfflineAlertsRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    public FamilyOfflineAlertsRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createOfflineAlertHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_family_offline_alerts_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder h = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean bean = items.get(position);
        AvatarImageView avatarImageView = (AvatarImageView) h.findView(R.id.avatarImageView);
        // Width and height are both 48 dp converted to pixels and written straight into the view's
        // fields before the ring, default bitmap and photo are set.
        int sizeWidth = DensityUtils.dpToPx(context, 48.0F);
        int sizeHeight = DensityUtils.dpToPx(context, 48.0F);
        avatarImageView.width = sizeWidth;
        avatarImageView.height = sizeHeight;
        avatarImageView.setRingColor(Color.parseColor("#F5F5FD"));
        // Ring width is 2 dp converted to pixels, so it scales with screen density.
        avatarImageView.setWhiteRingWidth(DensityUtils.dpToPx(context, 2.0F));
        avatarImageView.setDefaultBitmap(R.mipmap.icon_safety_list_default_avatar);
        avatarImageView.setPhotoUrl(bean.getFilePath());

        h.setText2(R.id.tv_name, bean.getNickName());
        ImageView ivVip = (ImageView) h.findView(R.id.iv_vip);
        // User type 1 shows the VIP badge; any other value hides it with GONE.
        if (bean.getUserType() == 1) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        CheckBox cbSwitch = (CheckBox) h.findView(R.id.cb_switch);
        // Both branches set the state explicitly, so a recycled row never keeps the switch
        // position of the member it showed before.
        if (bean.isChecked()) {
            cbSwitch.setChecked(true);
        } else {
            cbSwitch.setChecked(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createOfflineAlertHolder(parent);
    }
}
