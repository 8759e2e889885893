/*
 * Shows suggested place types as tiles. onCreateViewHolder always inflates the suggested-places
 * layout. onBindViewHolder takes every visual from the SuggestedPlacesBean: the name text, the
 * icon resource, the tile background and the name color. The adapter keeps no state beyond the
 * base class's items and context.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.SuggestedPlacesBean;

public class PlaceSuggestedPlacesRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<SuggestedPlacesBean, RecyclerView.ViewHolder> {
    public PlaceSuggestedPlacesRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_places_suggested_places_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder holder1 = (AbsBaseRecyclerViewHolder) holder;
        SuggestedPlacesBean bean = items.get(position);
        // tv_name is looked up here only for its text color, while setText2 on the holder sets its
        // text by id.
        TextView tv_name = holder1.findView(R.id.tv_name);
        ConstraintLayout cl_root = holder1.findView(R.id.cl_root);
        holder1.setText2(R.id.tv_name, bean.getFenceTypeName());

        // The icon, background and name color come straight from the bean as resource ids and a
        // color int. All of them are applied on every bind, so a recycled tile takes on the new
        // bean's look entirely.
        int fenceTypeImageResource = bean.getFenceTypeImageResource();
        ImageView iv_fence_icon = holder1.findView(R.id.iv_fence_icon);
        iv_fence_icon.setImageResource(fenceTypeImageResource);

        //bg
        cl_root.setBackgroundResource(bean.getFenceTypeBackgroundResource());

        //text color
        tv_name.setTextColor(bean.getFenceTypeNameColor());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }
}
