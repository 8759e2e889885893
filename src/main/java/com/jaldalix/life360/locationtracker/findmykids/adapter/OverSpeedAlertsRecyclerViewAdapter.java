/*
 * Lists circle members for over-speed alerts. Each row shows the avatar with a default image, the
 * nickname, a badge when the user type is 1, and a speed label whose text, font and color depend
 * on the bean's checked flag. Every row uses the same layout, because onCreateViewHolder ignores
 * viewType and getItemViewType is not overridden.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class OverSpeedAlertsRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {
    public OverSpeedAlertsRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_over_speed_alerts_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder holder1 = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean bean = items.get(position);
        //title
        AvatarImageView avatarImageView = holder1.findView(R.id.avatarImageView);
        // The avatar is 48 dp converted to pixels and written into the view's public fields before
        // the ring, the default image and the photo URL are applied.
        int avatarWidth = DensityUtils.dp2px(context, 48);
        int avatarHeight = DensityUtils.dp2px(context, 48);
        avatarImageView.avatarWidth = avatarWidth;
        avatarImageView.avatarHeight = avatarHeight;
        avatarImageView.setRingColor(Color.parseColor("#F5F5FD"));
        avatarImageView.setWhiteRingWidth(DensityUtils.dp2px(context, 2));
        avatarImageView.setDefaultBitmap(R.mipmap.icon_safety_list_default_avatar);
        avatarImageView.setPhotoUrl(bean.getFilePath());

        //name
        holder1.setText2(R.id.tv_name, bean.getNickName());

        ImageView iv_vip = holder1.findView(R.id.iv_vip);
        // The else branch is needed because holders are recycled. Without it, a row could keep a
        // badge from an earlier member.
        if (bean.getUserType() == 1) {
            //vip
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            //普通
            iv_vip.setVisibility(View.GONE);
        }

        //speed
        TextView tv_speed = holder1.findView(R.id.tv_speed);
        // Checked rows show the stored over-speed value with an mph suffix, so 60 becomes "60mph"
        // in bold with the first color. Unchecked rows show the setting string in the medium font
        // with the other color. Text, font and color are set in both branches, so a recycled row
        // never mixes the two styles.
        if(bean.isChecked()){
            tv_speed.setText(bean.getOverSpeed()+"mph");
            tv_speed.setTypeface(ResourcesCompat.getFont(context, R.font.outfit_bold));
            tv_speed.setTextColor(Color.parseColor("#12C299"));
        }else{
            tv_speed.setText(R.string.setting);
            tv_speed.setTypeface(ResourcesCompat.getFont(context, R.font.outfit_medium));
            tv_speed.setTextColor(Color.parseColor("#625C9F"));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }
}
