/*
 * Binds one circle member row. The border and checked background reflect selection and alert
 * state. The VIP badge follows the member's user type, or, on the signed-in user's own row, the
 * local VIP status. The avatar is loaded with Glide from the bean's file path.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.BaseViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemFriendsLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;

public class UserViewHolder extends BaseViewHolder {

    /**
     * Cached signed-in user id, filled from preferences on the first bind and reused by later
     * binds of this holder. An empty result is fetched again on the next bind.
     */
    public String currentUserId = "";

    public UserViewHolder(@NonNull ItemFriendsLayoutBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bind(Context context, Object obj) {
        CircleUserInfoBean bean = (CircleUserInfoBean) obj;
        // Checked rows show ivBg. Members in SOS or disconnected state get the #FE4387 border and
        // the SOS background, others a white border and the normal checked background.
        if (bean.isChecked()) {
            ((ItemFriendsLayoutBinding) binding).ivBg.setVisibility(View.VISIBLE);
            if (bean.isSos() || bean.isDisconnectNetwork()) {
                ((ItemFriendsLayoutBinding) binding).circleTextImageView.setBorderColor(Color.parseColor("#FE4387"));
                ((ItemFriendsLayoutBinding) binding).ivBg.setImageResource(R.drawable.shape_sos_checked_bg);
            } else {
                ((ItemFriendsLayoutBinding) binding).circleTextImageView.setBorderColor(Color.WHITE);
                ((ItemFriendsLayoutBinding) binding).ivBg.setImageResource(R.drawable.shape_friend_checked_bg);
            }
        } else {
            ((ItemFriendsLayoutBinding) binding).ivBg.setVisibility(View.GONE);
            // Unchecked rows hide ivBg but keep the same border rule, so an alert state stays
            // visible without selection.
            if (bean.isSos() || bean.isDisconnectNetwork()) {
                ((ItemFriendsLayoutBinding) binding).circleTextImageView.setBorderColor(Color.parseColor("#FE4387"));
            } else {
                ((ItemFriendsLayoutBinding) binding).circleTextImageView.setBorderColor(Color.WHITE);
            }
        }
        // TextUtils.isEmpty covers both null and "", so either triggers a fresh read from
        // PrefUtils.
        if (TextUtils.isEmpty(currentUserId)) {
            currentUserId = PrefUtils.getUserId(context);
        }
        // Other members show the badge only when userType is 1. The signed-in user's own row
        // ignores userType and uses CommonUtils.isVipUser instead.
        if (!currentUserId.equals(bean.getUserId())) {
            if (bean.getUserType() == 1) {
                ((ItemFriendsLayoutBinding) binding).ivVipIcon.setVisibility(View.VISIBLE);
            } else {
                ((ItemFriendsLayoutBinding) binding).ivVipIcon.setVisibility(View.GONE);
            }
        } else {
            if (CommonUtils.isVipUser()) {
                ((ItemFriendsLayoutBinding) binding).ivVipIcon.setVisibility(View.VISIBLE);
            } else {
                ((ItemFriendsLayoutBinding) binding).ivVipIcon.setVisibility(View.GONE);
            }
        }
        // Avatar image comes from the bean's file path, with the default avatar resource passed
        // through the k call before loading into circleTextImageView.
        Glide.with(context).load(bean.getFilePath()).k(R.mipmap.icon_new_user_default_avatar).into(((ItemFriendsLayoutBinding) binding).circleTextImageView);
    }
}
