/*
 * Binds each circle into a card showing the circle name, a VIP badge for circle type 1, an unread
 * count and a decorated outer ring. The card also holds a nested two-column grid of member
 * avatars, driven by its own HomeCircleAvatarRecyclerViewAdapter. The ring's inner-shape bitmap is
 * decoded once in the constructor and reused on every bind. The nested adapter and grid layout
 * manager are rebuilt on each bind. All positions share one layout, so onCreateViewHolder ignores
 * the view type.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView;

import java.util.List;

public class CircleRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleInfoBean, RecyclerView.ViewHolder> {

    /**
     * Decoded once per adapter instance and handed to every bound SelectOuterView, so binding does
     * not reread the resource.
     */
    public final Bitmap innerShapeBitmap;

    public CircleRecyclerViewAdapter(Context context) {
        super(context);
        innerShapeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_head_portrait_inner_shape);
    }

    /**
     * Inflates item_circle_layout through the base createHolder; this is the only layout circle
     * rows use.
     */
    @NonNull
    public AbsBaseRecyclerViewHolder createCircleHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_circle_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder h = (AbsBaseRecyclerViewHolder) holder;
        CircleInfoBean bean = items.get(position);
        ImageView ivVip = (ImageView) h.findView(R.id.iv_vip);
        ImageView ivCheckedCircle = (ImageView) h.findView(R.id.iv_checked_circle);
        TextView tvUnreadCount = (TextView) h.findView(R.id.tv_unread_count);
        TextView tvCircleName = (TextView) h.findView(R.id.tv_circle_name);
        RecyclerView rvCircleAvatar = (RecyclerView) h.findView(R.id.rv_circle_avatar);
        SelectOuterView selectOuterView = (SelectOuterView) h.findView(R.id.selectOuterView);
        // The ring is always drawn selected, with a 50 by 50 dp inner shape converted to pixels
        // for the current density and a fixed light grey color.
        selectOuterView.setSelect(true);
        selectOuterView.setInnerShape(DensityUtils.dpToPx(context, 50.0F), DensityUtils.dpToPx(context, 50.0F), innerShapeBitmap);
        selectOuterView.setColor(Color.parseColor("#DDDDED"));
        tvCircleName.setText(bean.getCircleName());
        List<CircleUserInfoBean> lastList = bean.getUserList();
        // A new nested adapter and two-column GridLayoutManager are attached on each bind, so a
        // recycled card starts from a fresh adapter rather than the one holding its previous
        // circle's members.
        AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> adapter = new HomeCircleAvatarRecyclerViewAdapter(context);
        rvCircleAvatar.setLayoutManager(new GridLayoutManager(context, 2));
        rvCircleAvatar.setAdapter(adapter);
        // setItems is only called for a non-null, non-empty member list; otherwise the fresh
        // adapter gets no items from this method.
        if (lastList != null && lastList.size() > 0) {
            adapter.setItems(lastList);
        }

        // Only circle type 1 shows the badge; any other value uses GONE, so the badge takes no
        // space.
        if (bean.getCircleType() == 1) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        int unreadCount = bean.getUnReadCount();
        // How the count is formatted and whether the badge shows are left to
        // AppUtils.setUnreadText.
        AppUtils.setUnreadText(context, tvUnreadCount, unreadCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCircleHolder(parent);
    }
}
