/*
 * Lists circle members for low-battery alerts. Each row shows the member's avatar with a default
 * image, the nickname, a badge when the user type is 1, and a switch that reflects the bean's
 * checked flag. getItemViewType reports the bean's view type, but onCreateViewHolder ignores it,
 * so every row uses the same low-battery layout and the same binding code.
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

public class LowBatteryAlertsRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {
    public LowBatteryAlertsRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_low_battery_alerts_layout);
    }

    @Override
    public int getItemViewType(int position) {
        // The type only separates RecyclerView's recycling pools here, since every type inflates
        // the same layout.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder holder1 = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean bean = items.get(position);
        //title
        AvatarImageView avatarImageView = holder1.findView(R.id.avatarImageView);
        // The avatar is 48 dp converted to pixels and stored on the view before the ring, the
        // default image and the photo URL are applied.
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
        // Both branches set visibility because holders are recycled. Without the else, a row for a
        // user type other than 1 could keep a badge shown for an earlier member.
        if (bean.getUserType() == 1) {
            //vip
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            //普通
            iv_vip.setVisibility(View.GONE);
        }


        //switcher
        CheckBox checkBox = holder1.findView(R.id.cb_switch);
        // The switch mirrors bean.isChecked() only. No change listener is attached here, so a user
        // toggle is not written back to the bean by this adapter.
        if(bean.isChecked()){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }
}
