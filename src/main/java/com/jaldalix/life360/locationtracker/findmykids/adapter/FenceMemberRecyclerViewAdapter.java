/*
 * Binds circle members into rows of a geofence notification list. Each row shows an avatar, a
 * nickname, a VIP badge and two on/off toggles, one for leaving and one for arriving. Each
 * toggle's text and background come from a bean flag, where 1 means on. Before a click listener is
 * attached, each toggle gets its adapter position as a tag. The listener is built around this
 * adapter, so a click can be tied back to both the item and the adapter.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.FenceArrivingClickListener;
import com.jaldalix.life360.locationtracker.findmykids.FenceLeavingClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class FenceMemberRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    public MemberActionListener listener2;

    public FenceMemberRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createFenceMemberHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_fence_get_notified_when_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder h = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean userInfoBean = items.get(position);
        ImageView ivVip = (ImageView) h.findView(R.id.iv_vip);
        AvatarImageView avatarImageView = (AvatarImageView) h.findView(R.id.avatarImageView);
        // The avatar is 52 dp square in pixels with a 2 dp ring; unlike the offline-alert list, no
        // ring color or default bitmap is set here.
        int sizeWidth = DensityUtils.dpToPx(context, 52.0F);
        int sizeHeight = DensityUtils.dpToPx(context, 52.0F);
        avatarImageView.width = sizeWidth;
        avatarImageView.height = sizeHeight;
        avatarImageView.setWhiteRingWidth(DensityUtils.dpToPx(context, 2.0F));
        avatarImageView.setPhotoUrl(userInfoBean.getFilePath());

        TextView tvName = (TextView) h.findView(R.id.tv_name);
        // A null or empty nickname sets an empty string rather than skipping the call, so a
        // recycled row drops the previous member's name.
        if (TextUtils.isEmpty(userInfoBean.getNickName())) {
            tvName.setText("");
        } else {
            tvName.setText(userInfoBean.getNickName());
        }

        TextView tvLeaving = (TextView) h.findView(R.id.tv_leaving);
        // Only the value 1 counts as on, with the checked background; 0 or any other value shows
        // off with the normal background.
        if (userInfoBean.getIsOnLeaving() == 1) {
            tvLeaving.setText(R.string.on);
            tvLeaving.setBackgroundResource(R.drawable.shape_cb_fence_setting_checked_bg);
        } else {
            tvLeaving.setText(R.string.off);
            tvLeaving.setBackgroundResource(R.drawable.shape_cb_fence_setting_normal_bg);
        }
        TextView tvArriving = (TextView) h.findView(R.id.tv_arriving);
        // Same rule as leaving: 1 is on, anything else is off.
        if (userInfoBean.getIsOnArriving() == 1) {
            tvArriving.setText(R.string.on);
            tvArriving.setBackgroundResource(R.drawable.shape_cb_fence_setting_checked_bg);
        } else {
            tvArriving.setText(R.string.off);
            tvArriving.setBackgroundResource(R.drawable.shape_cb_fence_setting_normal_bg);
        }

        // Non-VIP hides the badge with INVISIBLE, which keeps its layout space, unlike the GONE
        // used by the other lists here.
        if (userInfoBean.getUserType() == 1) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.INVISIBLE);
        }

        // Each tag stores the position as of this bind, and a new listener object wrapping this
        // adapter is created on every bind for both toggles.
        tvArriving.setTag(position);
        tvArriving.setOnClickListener(new FenceArrivingClickListener(this));
        tvLeaving.setTag(position);
        tvLeaving.setOnClickListener(new FenceLeavingClickListener(this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFenceMemberHolder(parent);
    }

    public interface MemberActionListener {
    }
}
