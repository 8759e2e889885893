/*
 * Shows SuggestedPlacesTypeBean fence types as rows with a name and an icon, all using one layout.
 * Each bind sets the text and image from the bean and applies AppUtils.applyClickEffect to the
 * root. It then attaches a SuggestedPlacesTypeClickListener built with this adapter, with the
 * row's position stored as the root's tag.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SuggestedPlacesTypeClickListener;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.SuggestedPlacesTypeBean;

public class SuggestedPlacesTypeRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<SuggestedPlacesTypeBean, RecyclerView.ViewHolder> {

    public SuggestedPlacesTypeRecyclerViewAdapter(Context context) {
        super(context);
    }

    public interface SuggestedPlacesTypeListener {

    }
    public SuggestedPlacesTypeListener placeTypeListener;


    @NonNull
    public AbsBaseRecyclerViewHolder createSuggestedPlacesTypeHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_suggested_places_type_layout);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSuggestedPlacesTypeHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder absHolder = (AbsBaseRecyclerViewHolder) holder;
        SuggestedPlacesTypeBean item = items.get(position);
        absHolder.setText2(R.id.tv_suggested_places, item.getFenceTypeName());
        // getFenceTypeImageResource is passed directly to setImageResource, so it must be a valid
        // drawable or mipmap resource id.
        int fenceTypeImageResId = item.getFenceTypeImageResource();
        ImageView ivFenceType = (ImageView) absHolder.findView(R.id.iv_fence_type);
        ivFenceType.setImageResource(fenceTypeImageResId);
        ConstraintLayout mainLayout = (ConstraintLayout) absHolder.findView(R.id.cl_root);
        // The click effect is applied on every bind, including to recycled roots that already had
        // it applied.
        AppUtils.applyClickEffect(mainLayout);
        // The tag and listener are replaced on every bind, so a recycled root always carries its
        // current position rather than the one it was first bound with.
        mainLayout.setTag(position);
        mainLayout.setOnClickListener(new SuggestedPlacesTypeClickListener(this));
    }
}
