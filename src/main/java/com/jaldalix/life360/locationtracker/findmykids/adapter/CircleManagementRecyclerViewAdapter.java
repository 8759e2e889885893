/*
 * Lists circle members for management, with each item's own viewType deciding its layout: type 2
 * is the add-member row and every other type is a member row. Binding a member row sizes the
 * avatar, marks admins and decides whether the delete icon shows. That decision uses the isAdmin
 * and isOwner flags set from outside and the user id read from SpUtils at construction. Delete
 * taps go to DeleteMemberClickListener, which receives this adapter; MemberItemClickListener
 * declares onDeleteMember for a member object.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.DeleteMemberClickListener;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public class CircleManagementRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    /**
     * Only read in onBindViewHolder, so a change shows only after the rows are rebound.
     */
    public boolean isAdmin = false;
    public boolean isOwner = false;

    public MemberItemClickListener memberClickListener;

    public String currentUserId;

    public CircleManagementRecyclerViewAdapter(Context context) {
        super(context);
        currentUserId = SpUtils.getString(context, "save_user_id", "");
    }

    @Override
    public int getItemViewType(int position) {
        CircleUserInfoBean circleUserInfoBean = items.get(position);
        // The bean carries its own view type, so the caller decides where the add-member row sits
        // in the list.
        return circleUserInfoBean.getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType ==2){
            return createHolder(parent, R.layout.item_add_circle_member_layout);
        }
        return createHolder(parent, R.layout.item_circle_user_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder recyclerViewHolder = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean circleUserInfoBean = items.get(position);
        // Add-member rows have nothing to bind here.
        if(circleUserInfoBean.getViewType()!=2) {
            TextView tv_admin = (TextView) recyclerViewHolder.findView(R.id.tv_admin);

            AvatarImageView circleUserAvatar = (AvatarImageView) recyclerViewHolder.findView(R.id.avatarImageView);
            int avatarImageWidth = DensityUtils.dpToPx(context, 64.0F);
            int avatarImageHeight = DensityUtils.dpToPx(context, 64.0F);
            circleUserAvatar.circleWidth = avatarImageWidth;
            circleUserAvatar.circleHeight = avatarImageHeight;
            circleUserAvatar.setRingColor(Color.parseColor("#F5F5FD"));
            // Here the ring width is converted from 2dp, unlike the raw width used in the avatar
            // strip.
            circleUserAvatar.setWhiteRingWidth(DensityUtils.dpToPx(context, 2.0F));
            circleUserAvatar.setPhotoUrl(circleUserInfoBean.getFilePath());

            // INVISIBLE rather than GONE keeps the badge's space, so non-admin rows line up with
            // admin rows.
            if (AppUtils.isAdminType(circleUserInfoBean.getCircleUserType())) {
                tv_admin.setVisibility(View.VISIBLE);
            } else {
                tv_admin.setVisibility(View.INVISIBLE);
            }

            ImageView iv_delete_member = (ImageView)recyclerViewHolder.findView(R.id.iv_delete_member);
            // Non-admins never see the delete icon. Admins see it except on their own row, and a
            // non-owner admin also loses it on other admins' rows. For example, a non-owner admin
            // viewing an admin row gets GONE, while an owner viewing the same row gets VISIBLE.
            // getUserId must not be null here.
            if (isAdmin) {
                iv_delete_member.setVisibility(View.VISIBLE);
                if (circleUserInfoBean.getUserId().equals(currentUserId) || (!isOwner && AppUtils.isAdminType(circleUserInfoBean.getCircleUserType()))) {
                    iv_delete_member.setVisibility(View.GONE);
                }
            } else {
                iv_delete_member.setVisibility(View.GONE);
            }
            // The listener is attached even when the icon is hidden; the tag holds the bind-time
            // position.
            iv_delete_member.setTag(position);
            iv_delete_member.setOnClickListener(new DeleteMemberClickListener(this));
        }
    }


    public interface MemberItemClickListener{
        void onDeleteMember(CircleUserInfoBean user);
    }

}
