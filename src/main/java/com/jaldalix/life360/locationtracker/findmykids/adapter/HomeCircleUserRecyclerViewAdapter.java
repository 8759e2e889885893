/*
 * Binds the home screen's row of circle members plus a trailing entry with view type 1, which
 * inflates an add-friends layout. setItems drops every entry whose view type is not 0 and may
 * append that add entry. getItemViewType maps bean view types to holder types: 2 for empty, 3 for
 * add, 1 for a checked member, 0 otherwise. onCreateViewHolder picks the layout from that number.
 * Member rows show a selection background or a colored border, a VIP badge, and a photo loaded
 * through Glide.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;

import java.util.Iterator;
import java.util.List;

public class HomeCircleUserRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {

    /**
     * Read once at construction from stored preferences under save_user_id, defaulting to an empty
     * string; compared with each member's id so the signed-in user can get the VIP badge.
     */
    public final String currentUserId;

    public HomeCircleUserRecyclerViewAdapter(Context context) {
        super(context);
        currentUserId = SpUtils.getString(context, "save_user_id", "");
    }

    @Override
    public void setItems(List items) {
        this.items = items;
        size = items.size();
        if (this.items != null && this.items.size() > 0) {
            // Iterator.remove lets entries be dropped while looping; e.g. entries with view types
            // 0, 1, 0 leave 0, 0.
            for (Iterator it = this.items.iterator(); it.hasNext(); ) {
                CircleUserInfoBean temp = (CircleUserInfoBean) it.next();
                if (temp.getViewType() != 0) {
                    it.remove();
                }
            }
            // An add entry with view type 1 is appended when the entry HttpUtils.getListItem
            // returns for index 1 is not already of type 1.
            if (((CircleUserInfoBean) HttpUtils.getListItem(this.items, 1)).getViewType() != 1) {
                CircleUserInfoBean addBean = new CircleUserInfoBean();
                addBean.setViewType(1);
                this.items.add(addBean);
            }
        }
        // Runs for an empty list as well, so the view redraws after every call.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getViewType() == 2) {
            return 2;
        } else if (items.get(position).getViewType() == 1) {
            return 3;
        } else if (items.get(position).isChecked()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder h = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean bean = items.get(position);
        // The add entry needs no data, so nothing is bound for it.
        if (bean.getViewType() == 1) {

        } else {
            CircleTextImageView circleTextImageView = (CircleTextImageView) h.findView(R.id.circleTextImageView);
            ImageView ivBg = (ImageView) h.findView(R.id.iv_bg);
            ImageView ivVipIcon = (ImageView) h.findView(R.id.iv_vip_icon);

            // A checked member shows a background, the SOS version when the member is in SOS or
            // disconnected. An unchecked member hides the background and sets the border instead:
            // pink for SOS or disconnected, white otherwise.
            if (bean.isChecked()) {
                ivBg.setVisibility(View.VISIBLE);
                if (bean.isSos() || bean.isDisconnect()) {
                    ivBg.setImageResource(R.drawable.shape_sos_checked_bg);
                } else {
                    ivBg.setImageResource(R.drawable.shape_friend_checked_bg);
                }
            } else {
                ivBg.setVisibility(View.GONE);
                if (bean.isSos() || bean.isDisconnect()) {
                    circleTextImageView.setBorderColor(Color.parseColor("#FE4387"));
                } else {
                    circleTextImageView.setBorderColor(Color.WHITE);
                }
            }
            // The badge shows for user type 1, or for the signed-in user when AppUtils.isVip
            // reports the local account as VIP.
            if (bean.getUserType() == 1) {
                ivVipIcon.setVisibility(View.VISIBLE);
            } else {
                ivVipIcon.setVisibility(View.GONE);
                if (currentUserId.equals(bean.getUserId()) && AppUtils.isVip(context)) {
                    ivVipIcon.setVisibility(View.VISIBLE);
                }
            }

            // Glide loads the file path into the avatar with a default placeholder, automatic disk
            // caching and the memory cache left on; into() replaces any earlier request on the
            // same view.
            RequestBuilder<android.graphics.drawable.Drawable> glideRequestBuilder = Glide.with(context).load(bean.getFilePath())
                    .placeholder(R.mipmap.icon_new_user_default_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false);
            glideRequestBuilder.into(circleTextImageView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holder type 2 gets the empty layout, 3 the add layout, and 0 or 1 the member layout.
        if (viewType == 2) {
            return createHolder(parent, R.layout.item_empty_friends_layout);
        } else if (viewType == 3) {
            return createHolder(parent, R.layout.item_add_friends_layout);
        } else {
            return createHolder(parent, R.layout.item_friends_layout);
        }
    }
}
