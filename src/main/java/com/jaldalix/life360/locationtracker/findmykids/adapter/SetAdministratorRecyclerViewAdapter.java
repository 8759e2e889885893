/*
 * Shows CircleUserInfoBean members as rows with an avatar, a nickname, an admin label, the iv_vip
 * icon and a checkbox. Each bind first sizes and styles the avatar and then sets every conditional
 * view in both directions, so a recycled row never keeps the previous member's state. The checkbox
 * only displays a state derived from getCircleUserType.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class SetAdministratorRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    public SetAdministratorRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createAdministratorHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_set_administrator_layout);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAdministratorHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder absHolder = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean infoBean = items.get(position);

        AvatarImageView avatarImageView = (AvatarImageView) absHolder.findView(R.id.avatarImageView);
        // Width, height, ring color and ring width are all assigned before setPhotoUrl. The sizes
        // go through DensityUtils.dp2px with 48, and the ring width goes through it with 2.
        avatarImageView.viewWidth = DensityUtils.dp2px(context, 48.0F);
        avatarImageView.viewHeight = DensityUtils.dp2px(context, 48.0F);
        avatarImageView.setRingColor(Color.parseColor("#F5F5FD"));
        avatarImageView.setWhiteRingWidth(DensityUtils.dp2px(context, 2.0F));
        avatarImageView.setPhotoUrl(infoBean.getFilePath());
        absHolder.setText2(R.id.tv_name, infoBean.getNickName());
        ImageView iv_vip = (ImageView) absHolder.findView(R.id.iv_vip);
        TextView tvAdmin = (TextView) absHolder.findView(R.id.tv_admin);
        // AppUtils.isAdministrator decides from the circle user type whether the admin label
        // shows. GONE removes the label from the layout instead of leaving a gap.
        if (AppUtils.isAdministrator(infoBean.getCircleUserType())) {
            tvAdmin.setVisibility(View.VISIBLE);
        } else {
            tvAdmin.setVisibility(View.GONE);
        }
        // Only a user type of exactly 1 shows iv_vip; every other value, including 0, hides it.
        if (infoBean.getUserType() == 1) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        CheckBox cbSwitch = (CheckBox) absHolder.findView(R.id.cb_switch);
        // There are three cases on the circle user type. A value of 2 makes the checkbox
        // INVISIBLE, which keeps its space so the row does not shift. A value of 1 shows it
        // checked, and any other value shows it unchecked. setChecked is called in both visible
        // branches because a recycled checkbox keeps its last checked state.
        if (infoBean.getCircleUserType() == 2) {
            cbSwitch.setVisibility(View.INVISIBLE);
        } else if (infoBean.getCircleUserType() == 1) {
            cbSwitch.setVisibility(View.VISIBLE);
            cbSwitch.setChecked(true);
        } else {
            cbSwitch.setVisibility(View.VISIBLE);
            cbSwitch.setChecked(false);
        }
    }
}
